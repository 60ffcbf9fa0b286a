/*
 * Abstract contract extending BaseConfirmViewModel, which receives the confirm, EDS and security
 * dependencies unchanged; a subclass supplies every action and LiveData.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.virtualCard.models.CheckBarcodeModel
import com.example.domain.virtualCard.models.SetPinModel
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.TariffInfo

/**
 * Contract for the tariffs and card opening screens. Each action reports its result only through
 * the matching LiveData.
 */
abstract class VirtualCardTariffsViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract fun cardTariffs(context: Context, virtualCard: CardData)

    /**
     * Typed as List<Any>, so observers have to check each item's type themselves.
     */
    abstract val tariffsLD: LiveData<List<Any>>

    abstract val advantagesLD: LiveData<List<TariffInfo>>

    abstract val checkBarcodeLiveData: LiveData<CheckBarcodeModel>

    /**
     * SetPinModel is the type that goToCardTokenized receives as model.
     */
    abstract val setPinLiveData: LiveData<SetPinModel>

    /**
     * Defaults on an abstract function apply to every override, which cannot redeclare them;
     * because product follows productType, a caller who omits productType must pass product by
     * name.
     */
    abstract fun openCard(
        currency: String,
        paymentSystem: String?,
        productType: String? = null,
        product: String?,
    )

    /**
     * showLoader is true for every caller that does not pass it explicitly.
     */
    abstract fun setPin(
        productType: String,
        currencyCode: String,
        paymentSystem: String?,
        pinCode: String,
        product: String?,
        showLoader: Boolean = true
    )

    abstract fun checkBarcode(
        productType: String,
        currency: String,
        product: String?,
        code: String
    )

    abstract fun getVirtualCardInfo(context: Context)

    /**
     * The pair matches the parameters of goToCardDesign: the CardDesignModel first and the Card
     * second.
     */
    abstract val cardSkinLiveData: LiveData<Pair<CardDesignModel, Card>>

    abstract fun getCardDesigns(card: Card, theme: String)

    abstract fun getUserInfo()

    abstract val userInfoDataLiveData: LiveData<ToolsLogin>

    abstract val signStateLiveData: LiveData<SignState>
}
