package c.c.b.b.a.a0;

import c.c.b.b.g.a.vg;

/**
 * Stand-in for the ads SDK's rewarded video listener (shrunk name). A shown video grants its reward
 * through r0 and reports it closed through g0.
 */
public interface c_2 {

    void c0(int errorCode);

    void D();

    void F();

    void g0();

    void i0();

    void j0();

    void q0();

    void r0(vg rewardItem);
}
