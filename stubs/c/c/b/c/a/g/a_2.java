package c.c.b.c.a.g;

/**
 * Stand-in for Play's task completion listener (shrunk name).
 */
public interface a_2 {

    void a(r task);
}
