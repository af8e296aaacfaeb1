package c.c.b.b.g.a;

/**
 * Stand-in for one of the ads SDK's feature flags (shrunk name), with its value.
 */
public final class r<T> {

    public final T a;

    public r(T value) {
        a = value;
    }
}
