package c.c.b.b.a;

/**
 * Stand-in for the ads SDK's ad listener (shrunk name). Every callback is empty; an interstitial
 * calls d() when it is closed.
 */
public abstract class c_2 {

    public void C() {
    }

    public void d() {
    }

    public void j() {
    }

    public void q(int errorCode) {
    }

    public void v() {
    }

    public void x() {
    }
}
