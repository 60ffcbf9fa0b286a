/*
 * Declares the contract a card reissue screen's view model must fulfil on top of the confirmation
 * base class, and only passes the confirm use case, EDS use case and security manager on to the
 * parent constructor. Every operation returns Unit, so results reach the screen only through the
 * exposed LiveData streams that the concrete subclass publishes. Screens observe those streams and
 * call the methods; which method feeds which stream, and in what order the calls are needed, is
 * left to the implementation.
 */
package ua.com.welnolor.core.modules.main.card_reissue.view_model

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.model.old.CardDesignModelOld
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.card_reissure.model.SendCvvModel
import com.example.domain.card_reissure.model.SendNpModel
import com.example.domain.card_reissure.model.SendPanModel
import com.example.domain.card_reissure.model.SuccessModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.secret.model.SaveSecretModel
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class CardReissueViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {


    /**
     * Exposed as read-only LiveData so observers can only watch, never post; each concrete
     * subclass has to supply every one of these streams.
     */
    abstract val checkCardReissueLiveData: LiveData<CardReissueCheck>
    abstract val checkAtbLiveData: LiveData<BaseConfirm>
    abstract val getCardsLiveData: LiveData<GetCardsModel>
    abstract val sendPanLiveData: LiveData<List<SendPanModel>>
    abstract val sendNpLiveData: LiveData<SendNpModel>
    abstract val createVirtualLiveData: LiveData<List<CardCreate>>
    abstract val createRealLiveData: LiveData<List<SuccessModel>>
    abstract val cardSkinLiveData: LiveData<CardDesignModel>
    abstract val cardSkinOldLiveData: LiveData<CardDesignModelOld>
    abstract val saveSecretLiveData: LiveData<SaveSecretModel>
    abstract val sendCvvLiveData: LiveData<List<SendCvvModel>>
    /**
     * These Unit-typed streams carry no payload, so an emission is itself the whole signal.
     */
    abstract val sendPanErrorLiveData: LiveData<Unit>
    abstract val confirmSuccesLiveData: LiveData<Unit>

    abstract fun deleteCachedItemsSince(cards: List<Card>)
    abstract fun checkCardReissue(cardId: String)
    abstract fun getCards(cardId:String?,  source:String?)
    abstract fun confirmAtb(pan: String, type: String?)

    /**
     * Only type and refScs may be null; pan and cvv are always required by the signature.
     */
    abstract fun checkAtb(pan: String, cvv: String, type: String?, refScs: String?)
    abstract fun sendPan( panOld: String, panNew: String)
    abstract fun cardCreateReal(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?
    )

    abstract fun cardCreateVirtual(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?
    )
    abstract fun getCardDesigns( card: Card, theme: String)
    abstract fun getCardDesignsOld(hashPan: String?)
    abstract fun saveData(cvc: String,iVector: String)
    abstract fun sendCvv(cvv: String, refScs: String?)
    abstract fun sendNp(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        hashPan: String,
        source: String?
    )

}
