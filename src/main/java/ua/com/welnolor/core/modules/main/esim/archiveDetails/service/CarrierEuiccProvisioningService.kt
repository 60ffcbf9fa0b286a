/*
 * Bound service that gives the system eUICC provisioning flow the eSIM QR stored in shared
 * preferences. Both binder methods read the same stored value and pass it to the callback, and the
 * eid argument is ignored.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.service.euicc.ICarrierEuiccProvisioningService
import android.service.euicc.IGetActivationCodeCallback

import com.example.data.facade.SharedPreferencesProvider

import org.koin.android.ext.android.getKoinScope

// Hands the stored eSIM activation code to the system eUICC provisioning flow
class CarrierEuiccProvisioningService : Service() {
    /**
     * Resolved from the Koin scope when the service instance is constructed.
     */
    private val sharedPrefs: SharedPreferencesProvider = getKoinScope().get()
    private val binder = object : ICarrierEuiccProvisioningService.Stub() {
        override fun getActivationCode(callback: IGetActivationCodeCallback?) {
            val eSimQr = sharedPrefs.getESimQr()
            // With a null callback the code is read but delivered nowhere; only onSuccess is ever
            // called.
            callback?.onSuccess(eSimQr)
        }

        override fun getActivationCodeForEid(eid: String?, callback: IGetActivationCodeCallback?) {
            val eSimQr = sharedPrefs.getESimQr()
            callback?.onSuccess(eSimQr)
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }
}
