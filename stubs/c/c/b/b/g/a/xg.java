package c.c.b.b.g.a;

/**
 * Stand-in for the ads SDK's holder of the rewarded video listener (shrunk name).
 */
public final class xg {

    public c.c.b.b.a.a0.c_2 b;
}
