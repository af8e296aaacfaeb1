package c.c.b.b.g.a;

/**
 * Stand-in for the ads SDK's built request (shrunk name).
 */
public final class xm2 {

    public xm2(an2 builder) {
    }
}
