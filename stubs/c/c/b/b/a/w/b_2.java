package c.c.b.b.a.w;

/**
 * Stand-in for the ads SDK's initialization status (shrunk name).
 */
public interface b_2 {
}
