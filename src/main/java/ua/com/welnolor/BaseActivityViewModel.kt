/*
 * Declares what an activity-level view model exposes as read-only LiveData, with payloads matching
 * the arguments of BaseActivityNavigator's methods, plus two requests: loading signing info for a
 * reference and routing a signing-screen action with its key.
 */
package ua.com.welnolor

import androidx.lifecycle.LiveData

import com.example.domain.business.fop.model.FopSignature
import com.example.domain.fast_cash_fop.model.FastCashFopModel
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.virtualCard.models.StateSupportCardInfo

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class BaseActivityViewModel : BaseViewModel() {
    /**
     * Each Pair bundles a key or flag with its model, mirroring the two arguments of the matching
     * navigator method.
     */
    abstract val fastCashFopLiveData: LiveData<Pair<String, FastCashFopModel>>
    abstract val cardInfoLiveData: LiveData<Pair<StateSupportCardInfo, Boolean>>
    abstract val fopSignatureLiveData: LiveData<Pair<String, FopSignature>>
    abstract val oneClickBnKeyLiveData: LiveData<String>
    abstract val dataInfoLiveData: LiveData<Pair<String, OpenSigningScreen>>
    abstract fun getInfoSigning(ref: String)
    abstract fun getSigningScreen(action: String, key: String)
}
