package c.c.b.b.e;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ads SDK's binder object wrapper interface (shrunk name).
 */
public interface a_2 extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    final class a_3 {

        /** The wrapper behind a binder: its local one, or one that hands the binder back. */
        public static a_2 l1(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a_2 ? (a_2) local : () -> binder;
        }
    }
}
