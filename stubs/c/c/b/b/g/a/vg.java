package c.c.b.b.g.a;

/**
 * Stand-in for the ads SDK's reward item (shrunk name).
 */
public final class vg {
}
