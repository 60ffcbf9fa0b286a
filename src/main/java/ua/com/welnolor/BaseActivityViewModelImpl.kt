/*
 * Backs the activity view model with a SigningScreenUseCase: getInfoSigning loads signing data
 * through getInfo and publishes it paired with its reference, while getSigningScreen turns a
 * recognised action into a one-click quick cash key. Values are set with postValue, so results may
 * come from background threads and observers receive them on the main thread.
 */
package ua.com.welnolor

import androidx.lifecycle.MutableLiveData

import com.example.domain.business.fop.model.FopSignature
import com.example.domain.fast_cash_fop.model.FastCashFopModel
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.virtualCard.models.StateSupportCardInfo

import ua.com.welnolor.utils.SingleLiveEvent

class BaseActivityViewModelImpl(private val signingScreenUseCase: SigningScreenUseCase) :
    BaseActivityViewModel() {

    override val fastCashFopLiveData: SingleLiveEvent<Pair<String, FastCashFopModel>> =
        SingleLiveEvent()
    override val cardInfoLiveData: MutableLiveData<Pair<StateSupportCardInfo, Boolean>> =
        MutableLiveData()
    override val fopSignatureLiveData: MutableLiveData<Pair<String, FopSignature>> =
        MutableLiveData()
    override val oneClickBnKeyLiveData: MutableLiveData<String> =
        MutableLiveData()
    override val dataInfoLiveData = MutableLiveData<Pair<String, OpenSigningScreen>>()
    override fun getInfoSigning(ref: String) {
        getInfo(
            signingScreenUseCase.getInfoData(ref),
            {
                // Pairing the result with ref lets observers tell which reference the loaded data
                // belongs to.
                dataInfoLiveData.postValue(ref to it)
            }
        )
    }

    override fun getSigningScreen(action: String, key: String) {
        // Only "oneClickBN" is handled; any other action string is ignored.
        when (action) {
            "oneClickBN" -> setOneClickQuickCash(key)
        }
    }

    private fun setOneClickQuickCash(key: String) {
        // An empty key is dropped, so observers never receive "".
        if (key.isNotEmpty()) {
            oneClickBnKeyLiveData.postValue(key)
        }
    }

    companion object {
        private const val FOP_SIGNATURE = "fopSignature"
    }
}
