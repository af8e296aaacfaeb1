package c.c.b.b.g.a;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's settings service (shrunk name); en2.Settings implements it.
 */
public interface wl2 {

    void w1(en2.a_2 listener) throws RemoteException;

    void F3(qa adapters) throws RemoteException;

    void D0() throws RemoteException;

    void z6(String appId, c.c.b.b.e.b_2<?> onStarted) throws RemoteException;
}
