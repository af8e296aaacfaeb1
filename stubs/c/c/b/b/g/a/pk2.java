package c.c.b.b.g.a;

/**
 * Stand-in for the ads SDK's registry (shrunk name); f reads the feature flags.
 */
public final class pk2 {

    public static final pk2 j = new pk2();

    public final Flags f = new Flags();

    public static final class Flags {

        public <T> T a(r<T> flag) {
            return flag.a;
        }
    }
}
