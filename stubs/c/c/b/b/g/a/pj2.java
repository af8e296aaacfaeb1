package c.c.b.b.g.a;

/**
 * Stand-in for the ads SDK's packed request (shrunk name).
 */
public final class pj2 {
}
