package c.c.b.c.a.g;

/**
 * Stand-in for Play's task (shrunk name). Every task here has completed successfully, so a listener
 * added to it is called at once.
 */
public final class r {

    public final Object result;

    public r(Object result) {
        this.result = result;
    }

    /** Adds a completion listener. */
    public r b(a_2 listener) {
        listener.a(this);
        return this;
    }

    /** The result. */
    public Object e() {
        return result;
    }

    /** Whether the task succeeded. */
    public boolean f() {
        return true;
    }
}
