package c.c.b.b.a.w;

/**
 * Stand-in for the ads SDK's initialization listener (shrunk name).
 */
public interface c_2 {

    void a(b_2 status);
}
