package android.service.euicc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service a carrier app exposes so that the eUICC provisioning flow can ask it for an activation
 * code (the binder interface of the platform's ICarrierEuiccProvisioningService.aidl, one-way).
 */
public interface ICarrierEuiccProvisioningService extends IInterface {

    String DESCRIPTOR = "android.service.euicc.ICarrierEuiccProvisioningService";

    void getActivationCode(IGetActivationCodeCallback callback) throws RemoteException;

    void getActivationCodeForEid(String eid, IGetActivationCodeCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICarrierEuiccProvisioningService {
        static final int TRANSACTION_getActivationCode = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getActivationCodeForEid = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getActivationCode:
                    data.enforceInterface(DESCRIPTOR);
                    getActivationCode(IGetActivationCodeCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case TRANSACTION_getActivationCodeForEid: {
                    data.enforceInterface(DESCRIPTOR);
                    String eid = data.readString();
                    getActivationCodeForEid(eid, IGetActivationCodeCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
