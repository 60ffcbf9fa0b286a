package android.service.euicc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback through which a carrier app hands the eUICC provisioning flow its activation code
 * (the binder interface of the platform's IGetActivationCodeCallback.aidl, one-way).
 */
public interface IGetActivationCodeCallback extends IInterface {

    String DESCRIPTOR = "android.service.euicc.IGetActivationCodeCallback";

    void onSuccess(String activationCode) throws RemoteException;

    abstract class Stub extends Binder implements IGetActivationCodeCallback {
        static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when in the same process, else a proxy that calls across the binder. */
        public static IGetActivationCodeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IGetActivationCodeCallback) {
                return (IGetActivationCodeCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onSuccess) {
                data.enforceInterface(DESCRIPTOR);
                onSuccess(data.readString());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IGetActivationCodeCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess(String activationCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(activationCode);
                    remote.transact(TRANSACTION_onSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
