package c.c.b.b.a.a0;

/**
 * Stand-in for the ads SDK's rewarded video ad (shrunk name); c.c.b.b.g.a.yg implements it.
 */
public interface b_2 {
}
