/*
 * Builds the tariff and advantage lists for a virtual card offer and runs the card's network
 * steps: opening it, saving its PIN, loading card designs, fetching user info and checking a
 * barcode. Each result is posted to its own LiveData for the screen to observe. cardTariffs
 * chooses the data source. KUN cards in currency 980 and KDV cards take their lists from the
 * Parcelable in args; every other card gets a fixed list built from string resources. setPin and
 * the EDS callbacks rely on confirmation state held by the base class, so the PIN request carries
 * whatever confirmRef the base holds when setPin runs.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.CoreProvider
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.repository.CardDesignRepository
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.virtualCard.models.CheckBarcodeModel
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.TariffInfo
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SessionData

/**
 * The use cases, repository and providers are kept as fields for the requests below. The
 * confirmation, EDS and security dependencies are only passed to the base class.
 */
class VirtualCardTariffsViewModelImpl(
    private val args: Bundle?,
    private val virtualCardUseCase: VirtualCardUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val secretUseCase: SecretUseCase,
    private val cardDesignRepository: CardDesignRepository,
    private val coreProvider: CoreProvider,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : VirtualCardTariffsViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Typed as List<Any> because the fixed branch mixes String section titles with TariffInfo
     * rows, so observers must check each item's type. The Bundle branch posts only TariffInfo
     * rows.
     */
    override val tariffsLD = MutableLiveData<List<Any>>()
    override val advantagesLD = MutableLiveData<List<TariffInfo>>()
    override val cardSkinLiveData = MutableLiveData<Pair<CardDesignModel, Card>>()
    override val userInfoDataLiveData = MutableLiveData<ToolsLogin>()
    override val setPinLiveData = MutableLiveData<SetPinModel>()
    override val signStateLiveData = MutableLiveData<SignState>()
    override val checkBarcodeLiveData = MutableLiveData<CheckBarcodeModel>()

    /**
     * Both EDS callbacks post SignState through postValue, so they can be called off the main
     * thread. The Boolean marks success or failure and the message is passed through unchanged.
     */
    override fun confirmationEdsSuccess(message: String?) {
        signStateLiveData.postValue(SignState(true, message))
    }

    override fun confirmationEdsError(message: String?) {
        signStateLiveData.postValue(SignState(false, message))
    }

    /**
     * Returns null when args is null, the key is missing, the stored object is not a
     * VirtualCardInfo, or reading throws. On API 33 and up the typed getParcelable is used. Older
     * versions use the untyped call with a safe cast.
     */
    private fun getVirtualCardInfo(): VirtualCardInfo? {
        var data: VirtualCardInfo? = null
        try {
            data = args?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(VIRTUAL_CARD_INFO, VirtualCardInfo::class.java)
                } else {
                    getParcelable(VIRTUAL_CARD_INFO) as? VirtualCardInfo
                }
            }
        } catch (e: Exception) {
            // Unreadable arguments are treated as missing card info
        }
        return data
    }

    override fun cardTariffs(context: Context, virtualCard: CardData) {
        // currencyCode is compared as text, so this works whatever its type. For example, KUN with
        // 980 reads the Bundle, KUN with 840 falls through to the fixed list, and KDV reads the
        // Bundle in any currency. On the Bundle paths, nothing is posted if args hold no card
        // info.
        if (virtualCard.cardType == "KUN" && virtualCard.currencyCode.toString() == "980") {
            getVirtualCardInfo(context)
        } else if (virtualCard.cardType == "KDV") {
            getVirtualCardInfo(context)
        } else {
            // Order is the display order: 14 items, three of them section titles, each title
            // followed by its rows.
            val tariffs = mutableListOf<Any>()
            tariffs.apply {
                add(context.getString(R.string.virtual_card_tariff_title_1))
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_tariff_1),
                        context.getString(R.string.free),
                        R.drawable.ic_check_success
                    )
                )
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_tariff_2),
                        context.getString(R.string.free),
                        R.drawable.ic_check_success
                    )
                )
                add(context.getString(R.string.virtual_card_tariff_title_2))
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_tariff_3),
                        context.getString(R.string.free),
                        R.drawable.ic_check_success
                    )
                )
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_tariff_4),
                        context.getString(R.string.free),
                        R.drawable.ic_check_success
                    )
                )
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_tariff_5),
                        context.getString(R.string.free),
                        R.drawable.ic_check_success
                    )
                )
                // Built from a title alone, so no value text or icon is passed for this row.
                add(
                    TariffInfo(context.getString(R.string.virtual_card_tariff_10))
                )
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_tariff_6),
                        context.getString(R.string.free),
                        R.drawable.ic_check_success
                    )
                )
                // This row and the next show a value string instead of "free" and pass no icon.
                add(
                    TariffInfo(context.getString(R.string.virtual_card_tariff_11),
                        context.getString(R.string.virtual_card_tariff_value_3))
                )
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_tariff_7),
                        context.getString(R.string.virtual_card_tariff_value_2)
                    )
                )
                add(context.getString(R.string.virtual_card_tariff_title_3))
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_tariff_8),
                        context.getString(R.string.free),
                        R.drawable.ic_check_success
                    )
                )
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_tariff_9),
                        context.getString(R.string.free),
                        R.drawable.ic_check_success
                    )
                )
            }

            // Advantage rows have an empty value and only a text and an icon.
            val advantages = mutableListOf<TariffInfo>()
            advantages.apply {
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_advantages_1),
                        "",
                        R.drawable.ic_new_repetition
                    )
                )
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_advantages_2),
                        "",
                        R.drawable.ic_new_cash
                    )
                )
                add(
                    TariffInfo(
                        context.getString(R.string.virtual_card_advantages_3),
                        "",
                        R.drawable.ic_new_pink_gift
                    )
                )
            }
            // Both lists are posted only after both are fully built. The fixed branch always sends
            // three advantages.
            tariffsLD.postValue(tariffs)
            advantagesLD.postValue(advantages)
        }
    }

    /**
     * If the Bundle has no card info, neither LiveData changes. Tariff rows keep the iteration
     * order of info.tariffs' values, and a null map gives an empty list.
     */
    override fun getVirtualCardInfo(context: Context) {
        getVirtualCardInfo()?.let { info ->
            val tariffs = info.tariffs?.values?.map { tariff ->
                TariffInfo(
                    tariff.title,
                    tariff.text,
                    R.drawable.ic_check_success
                )
            } ?: listOf()
            // Icons are resolved by name at runtime. For example, an image "IC_CASH" is looked up
            // as drawable "ic_cash" in this package. Resources.getIdentifier returns 0 when no
            // such drawable exists.
            val advantages = info.body.map { advantage ->
                TariffInfo(
                    advantage.text,
                    "",
                    context.resources.getIdentifier(
                        advantage.image.lowercase(),
                        "drawable",
                        context.packageName
                    )
                )
            }
            tariffsLD.postValue(tariffs)
            advantagesLD.postValue(advantages)
        }
    }

    /**
     * Any other product type returns without a request. The currency name is converted with
     * CardsUtils before sending, and the response goes to the base class's
     * confirmationRequiredEds.
     */
    override fun openCard(currency: String, paymentSystem: String?, productType: String?, product: String?) {
        if (productType != "KUN" && productType != "KDV") return
        getInfo(
            virtualCardUseCase.openVirtualCard(productType, CardsUtils.getCcyNameNumber(currency), product, paymentSystem),
            ::confirmationRequiredEds
        )
    }

    override fun setPin(
        productType: String,
        currencyCode: String,
        paymentSystem: String?,
        pinCode: String,
        product: String?,
        showLoader: Boolean
    ) {
        // Catches throwables that escape runCatching, such as ones thrown from inside onFailure.
        // It repeats the same end-progress and error handling.
        val exceptionHandler = CoroutineExceptionHandler { _, t ->
            if (showLoader) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(t)
            // onEndProgress is both posted and set directly. Setting value works here because
            // viewModelScope dispatches on the main thread.
            onEndProgress.postValue(Unit)
            onEndProgress.value = Unit
        }
        // The loader is shown and hidden only when showLoader is true. The error-path updates to
        // onEndProgress at the end of the handlers run either way.
        viewModelScope.launch(exceptionHandler) {
            if (showLoader) {
                onStartProgress.value = Unit
            }
            // If no IV is stored, the block yields null and onSuccess posts null to
            // setPinLiveData, so observers must handle a null model.
            runCatching {
                // Without a stored IV the PIN is neither saved nor sent
                val setPinModel = sharedPreferencesProvider.getIv()?.let {
                    // The PIN is saved through SecretUseCase under the current session id and the
                    // IV. virtualCardUseCase.setPin then receives the resulting operationId, not
                    // pinCode.
                    val operationId = secretUseCase.saveData(SessionData.sid, pinCode, SaveSecretType.PIN, it)
                        .operationId

                    // confirmRef is read from baseConfirm at this moment, so it is the reference
                    // held by the base class when the request is built.
                    virtualCardUseCase.setPin(
                        productType, currencyCode, paymentSystem, operationId, baseConfirm.confirmRef, product
                    )
                }

                // Progress ends before the result returns, so the loader is hidden before
                // setPinLiveData is posted.
                if (showLoader) {
                    onEndProgress.value = Unit
                }
                setPinModel
            }.onSuccess {
                setPinLiveData.postValue(it)
            }.onFailure { t ->
                if (showLoader) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(t)
                onEndProgress.postValue(Unit)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Unlike setPin, this always shows and hides progress.
     */
    override fun getCardDesigns(card: Card, theme: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, t ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(t)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            runCatching {
                // The design variant passed to the repository comes from CoreProvider, based on
                // the stored new-design flag.
                val design = coreProvider.getDesign(sharedPreferencesProvider.isNewDesign())
                val model = cardDesignRepository.getCardDesignsNew(card.hashPan, theme, design)
                onEndProgress.value = Unit
                model
            }.onSuccess {
                // The designs are paired with the requested card, so the observer knows which card
                // they belong to.
                cardSkinLiveData.postValue(it to card)
            }.onFailure { t ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(t)
                onEndProgress.value = Unit
            }
        }
    }

    override fun getUserInfo() {
        // showProgress = false makes this lookup run without the loader.
        getInfo(
            getToolsUseCase().getToolsLogin(),
            { toolsLogin -> userInfoDataLiveData.postValue(toolsLogin) },
            showProgress = false
        )
    }

    override fun checkBarcode(
        productType: String,
        currency: String,
        product: String?,
        code: String
    ) {
        // consumeOn from the base class routes the barcode result into checkBarcodeLiveData. The
        // currency is converted the same way as in openCard.
        consumeOn(
            virtualCardUseCase.checkBarcode(
                productType,
                CardsUtils.getCcyNameNumber(currency),
                product,
                code
            ),
            checkBarcodeLiveData
        )
    }

    companion object {
        /**
         * The Parcelable passed in args must be stored under this key for the Bundle branch of
         * cardTariffs to find it.
         */
        const val VIRTUAL_CARD_INFO = "virtual_card_info"
    }
}
