/*
 * Binder base for the receiver service. asInterface turns an IBinder into a ReceiverService: it
 * returns the in-process object when one is registered under the descriptor, and otherwise a proxy
 * wrapping the binder.
 */
package ipc.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {



    public static ReceiverService asInterface(IBinder obj) {
        // A null binder gives null rather than a proxy.
        if ((obj == null)) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (((iin != null) && (iin instanceof ReceiverService))) {
            return ((ReceiverService) (iin));
        }
        // Not in this process: wrap the remote binder
        ReceiverServiceProxy proxy = new ReceiverServiceProxy();
        proxy.remote = obj;
        return proxy;
    }


    public static ReceiverService getDefaultImpl() {
        return null;
    }
}
