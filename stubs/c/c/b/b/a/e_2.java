package c.c.b.b.a;

/**
 * Stand-in for the ads SDK's ad request (shrunk name), built from its builder a_2.
 */
public final class e_2 {

    /**
     * Ignores the builder, whereas the SDK's request keeps the builder's settings.
     */
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
