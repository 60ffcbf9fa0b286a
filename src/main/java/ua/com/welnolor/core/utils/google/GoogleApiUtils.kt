/*
 * Holds process-wide Google Tap and Pay state: a cached TapAndPay instance, a factory for
 * GoogleApiClient bound to an activity, and the active wallet and stable hardware ids.
 * initWalletId must run before the getters are useful. Its two requests complete asynchronously
 * and only successful results are stored, so each getter returns an empty string until its result
 * arrives.
 */
package ua.com.welnolor.core.utils.google

import androidx.fragment.app.FragmentActivity
import com.example.core.utils.LogUtils
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.android.gms.tapandpay.TapAndPay

/**
 * Utils class for create and use by api.
 */
object GoogleApiUtils {
    private var tapAndPay: TapAndPay? = null

    private var clientId = 0

    private var activeWalletId: String? = null
    private var hardWareId: String? = null

    fun getTapAndPay(): TapAndPay? {
        // Caches the first non-null value so later calls reuse it, and returns null while none is
        // available.
        return tapAndPay ?: TapAndPay.TapAndPay?.also { tapAndPay = it }
    }

    fun getGoogleApi(activity: FragmentActivity): GoogleApiClient {
        // Each call builds a new client with a fresh id from getClientId, auto-managed by the
        // activity. Connection failures are only logged.
        val api = GoogleApiClient.Builder(activity)
            .addApi(TapAndPay.TAP_AND_PAY_API)
            .enableAutoManage(activity, getClientId()) { connectionResult ->
                LogUtils.log(connectionResult.errorMessage)
            }
            .build()
        return api
    }

    fun getApiClient(activity: FragmentActivity): PayClient {
        return Pay.getClient(activity)
    }

    fun initWalletId(activity: FragmentActivity) {
        val googleApiClient = getGoogleApi(activity)
        // Both requests share the one client built just above. A failed status leaves the previous
        // value in place.
        getTapAndPay()?.getActiveWalletId(googleApiClient)?.setResultCallback { result ->
            if (result.status.isSuccess) {
                activeWalletId = result.activeWalletId
            }
        }
        getTapAndPay()?.getStableHardwareId(googleApiClient)?.setResultCallback { result ->
            if (result.status.isSuccess) {
                hardWareId = result.stableHardwareId
            }
        }
    }

    fun getWalletId(): String {
        return activeWalletId.orEmpty()
    }

    fun getHardWareId(): String {
        return hardWareId.orEmpty()
    }

    private fun getClientId(): Int {
        // The pre-increment makes successive ids 1, 2, 3, so no two clients share an id.
        return ++clientId
    }
}
