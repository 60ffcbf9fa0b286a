/*
 * A view model that opens a card and sets its PIN. For product types "KUN" and "KDV", openCard
 * sends the open request through EDS confirmation, whose outcome comes back as a SignState, while
 * openPhysicalCard posts the same request's result straight to openVirtualCardInfo. setPin first
 * stores the PIN as a secret using the saved IV and the session id. It then sends the resulting
 * operationId together with the confirmRef of the inherited baseConfirm. getHowToOpenCard posts a
 * fixed two-step instruction list.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual

import androidx.lifecycle.MutableLiveData

import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase
import com.example.domain.virtualCard.models.CheckBodyModel
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.usecase.VirtualCardUseCase

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.SignState
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SessionData

class ChoosePhysicalOrVirtualCardViewModelImpl(
    private val virtualCardUseCase: VirtualCardUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val secretUseCase: SecretUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : ChoosePhysicalOrVirtualCardViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Every value is published with postValue, so results can be delivered from background
     * threads.
     */
    override val signStateLiveData = MutableLiveData<SignState>()
    override val setPinLiveData = MutableLiveData<SetPinModel>()
    override val showErrorLiveData = MutableLiveData<String>()
    override val openVirtualCardInfo = MutableLiveData<BaseConfirm>()
    override val getHowToCreateLiveData = MutableLiveData<List<CheckBodyModel>>()

    /**
     * Wraps the EDS confirmation result as a successful SignState carrying the optional message.
     */
    override fun confirmationEdsSuccess(message: String?) {
        signStateLiveData.postValue((SignState(true, message)))
    }

    override fun confirmationEdsError(message: String?) {
        signStateLiveData.postValue((SignState(false, message)))
    }

    override fun openCard(
        currency: String,
        productType: String?,
        product: String?,
        paymentSystem: String?
    ) {
        // Any other product type, including null, makes this call do nothing and posts nothing.
        // The currency name is converted to its numeric code before the request is made.
        if (productType == "KUN" || productType == "KDV") {

            getInfo(
                virtualCardUseCase.openVirtualCard(
                    productType,
                    CardsUtils.getCcyNameNumber(currency),
                    product,
                    paymentSystem
                ),
                ::confirmationRequiredEds
            )
        }
    }

    override fun openPhysicalCard(
        currency: String,
        productType: String?,
        product: String?,
        paymentSystem: String?
    ) {
        if (productType == "KUN" || productType == "KDV") {

            // This is the same request as in openCard, but consumeOn delivers its BaseConfirm
            // directly to openVirtualCardInfo instead of passing it on to confirmationRequiredEds.
            consumeOn(
                virtualCardUseCase.openVirtualCard(
                    productType,
                    CardsUtils.getCcyNameNumber(currency),
                    product,
                    paymentSystem
                ),
                openVirtualCardInfo
            )
        }
    }

    override fun setPin(
        productType: String,
        currencyCode: String,
        pinCode: String,
        product: String?,
        paymentSystem: String?,
        showLoader: Boolean
    ) {
        executeRequest(
            showProgress = showLoader,
            onSuccess = { setPinLiveData.postValue(it) },
            onError = { onEndProgress.postValue(Unit) }
        ) {
            // Without a stored IV the PIN cannot be saved, so the request yields null
            val iv = sharedPreferencesProvider.getIv()
            iv?.let {
                val sid = SessionData.sid
                // The returned operationId is what links the stored PIN to the setPin request
                // below.
                val createOperationData =
                    secretUseCase.saveData(sid, pinCode, SaveSecretType.PIN, iv)

                // Takes confirmRef from baseConfirm.
                virtualCardUseCase.setPin(
                    productType = productType,
                    currencyCode = currencyCode,
                    paymentSystem = paymentSystem,
                    operationId = createOperationData.operationId,
                    confirmRef = baseConfirm.confirmRef,
                    product = product
                )
            }
        }
    }


    override fun getHowToOpenCard() {
        // Each entry pairs a localized step text with a drawable resource name given as a string.
        val listData = ArrayList<CheckBodyModel>()

        listData.add(
            CheckBodyModel(
                CoreManager.getString(R.string.scan_card_ukr),
                "ic_close_red",
            )
        )


        listData.add(
            CheckBodyModel(
                CoreManager.getString(R.string.set_pin_ukr),
                "ic_error_yellow",
            )
        )


        getHowToCreateLiveData.postValue(listData)
    }
}
