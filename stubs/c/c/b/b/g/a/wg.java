package c.c.b.b.g.a;

/**
 * Stand-in for the ads SDK's rewarded video request (shrunk name).
 */
public final class wg {

    public wg(pj2 request, String adUnitId) {
    }
}
