/*
 * Adds the current card to Google Pay and makes it the default card, acting through the view. Each
 * request shows progress on the view and runs a repository call in the view model's scope. On
 * failure, the view model checks and parses the error and emits onEndProgress. getTokenRef fetches
 * a token reference for the card's hashPan and a wallet id and hands it to a listener.
 * makeCardDefault builds on getTokenRef, and addCard turns pass data and card fields into a model
 * for the view.
 */
package ua.com.welnolor.core.modules.main.gpay

import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.google.android.gms.tapandpay.TapAndPay
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.gpay.domain.model.AddToGPayModel
import ua.com.welnolor.core.utils.extensions.orZero

class GPayPresenter : GPayContract.Presenter {

    /**
     * Supplies the coroutine scope, the repository and the error handling for every request.
     */
    var viewModel: BaseViewModel
    var view: GPayContract.View? = null
    override var card: Card? = null

    constructor(view: GPayContract.View?, card: Card?, viewModel: BaseViewModel) {
        this.view = view
        this.card = card
        this.viewModel = viewModel
    }

    override fun getTokenRef(walletId: String, listener: GPayContract.TokenRefListener) {
        view?.enableProgress(true)
        val model = viewModel
        // Errors escaping the request are reported the same way as failed requests
        val handler = CoroutineExceptionHandler { _, exception ->
            model.checkNetworkError()
            model.parseNetworkError(exception)
            view?.enableProgress(false)
            model.onEndProgress.value = Unit
        }
        model.viewModelScope.launch(handler) {
            // runCatching routes request failures to onFailure, so the handler only sees throws
            // from the success branch, such as from listener.complete or view calls.
            val result = runCatching {
                // A null card sends an empty hashPan string rather than skipping the request.
                viewModel.nfcRepository.getToken(card?.hashPan.orEmpty(), walletId)
            }
            result.onSuccess { token ->
                view?.enableProgress(false)
                // The listener is called only on success, so makeCardDefault does nothing more
                // after a failed request.
                listener.complete(token.tokenRef)
            }
            result.onFailure { exception ->
                model.checkNetworkError()
                model.parseNetworkError(exception)
                view?.enableProgress(false)
                // onEndProgress is emitted only here; the success branch just hides the view's
                // progress.
                model.onEndProgress.value = Unit
            }
        }
    }

    override fun addCard(activeWalletId: String, hardwareId: String) {
        view?.enableProgress(true)
        val model = viewModel
        // Errors escaping the request are reported the same way as failed requests
        val handler = CoroutineExceptionHandler { _, exception ->
            model.checkNetworkError()
            model.parseNetworkError(exception)
            view?.enableProgress(false)
            model.onEndProgress.value = Unit
        }
        model.viewModelScope.launch(handler) {
            val result = runCatching {
                // The pass request takes the card's hash, the hardware id and the wallet id.
                viewModel.nfcRepository.pass(card?.hashPan.orEmpty(), hardwareId, activeWalletId)
            }
            result.onSuccess { pass ->
                view?.enableProgress(false)
                // Visa cards pass the Visa values and all others the Mastercard ones, in both slots.
                // makeCardDefault uses the same rule, so keep them in step.
                view?.addCard(AddToGPayModel(
                        pass.opc.toByteArray(),
                        if (card?.isCardVisa == true) TapAndPay.CARD_NETWORK_VISA else TapAndPay.CARD_NETWORK_MASTERCARD,
                        if (card?.isCardVisa == true) TapAndPay.TOKEN_PROVIDER_VISA else TapAndPay.TOKEN_PROVIDER_MASTERCARD,
                        card?.name,
                        card?.number?.substring((card?.number?.length.orZero()) - 4),
                        pass.userAddress
                ))
            }
            result.onFailure { exception ->
                model.checkNetworkError()
                model.parseNetworkError(exception)
                view?.enableProgress(false)
                model.onEndProgress.value = Unit
            }
        }
    }

    override fun makeCardDefault(walletId: String) {
        // Progress and errors for the token lookup are handled inside getTokenRef.
        getTokenRef(walletId, object : GPayContract.TokenRefListener {
            override fun complete(tokenRef: String) {
                view?.makeCardDefault(tokenRef, if (card?.isCardVisa == true) TapAndPay.TOKEN_PROVIDER_VISA else TapAndPay.TOKEN_PROVIDER_MASTERCARD)
            }
        })
    }
}
