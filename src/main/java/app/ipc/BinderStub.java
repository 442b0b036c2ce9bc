/*
 * Base for Binder services whose subclasses answer calls by overriding handleTransaction. The
 * constructor attaches this object under the given descriptor; onTransact checks the caller's
 * interface token for codes up to 0xFFFFFF and passes higher codes to Binder first, then routes to
 * handleTransaction, which returns false unless overridden.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {

    public final int mode;

    public BinderStub(String descriptor) {
        mode = 1;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (mode) {
            case 1:
                // Codes above the user range are first offered to Binder's own handling
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Also reached when Binder's own handling declines a code above 0xFFFFFF, so
                // handleTransaction may see such codes with no interface check.
                return handleTransaction(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
