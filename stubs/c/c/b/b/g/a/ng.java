package c.c.b.b.g.a;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's rewarded video service (shrunk name); yg.Video implements it.
 */
public interface ng {

    /** Sets the listener. */
    void V(xg listener) throws RemoteException;

    /** Whether a video is loaded. */
    boolean H0() throws RemoteException;

    /** Shows the loaded video. */
    void U() throws RemoteException;

    /** Loads a video. */
    void L4(wg request) throws RemoteException;
}
