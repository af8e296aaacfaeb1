package c.c.b.b.g.a;

/**
 * Stand-in for the ads SDK's mediation adapter creator (shrunk name); there are no adapters.
 */
public final class qa {
}
