package c.c.b.b.e;

/**
 * Stand-in for the ads SDK's object wrapper (shrunk name): holds one value to hand across.
 */
public final class b_2<T> {

    public final T a;

    public b_2(T value) {
        a = value;
    }
}
