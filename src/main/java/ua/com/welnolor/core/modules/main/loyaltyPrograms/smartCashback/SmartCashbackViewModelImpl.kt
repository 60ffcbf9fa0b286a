/*
 * Backs the smart cashback screen: it builds localized promo buttons from a
 * SmartCashbackMainPageModel passed in the screen arguments and loads partners, payouts,
 * withdrawal history, pending operations and partner details. Results are published through
 * LiveData holders. Network calls go through launchRequest, which shows progress and sends
 * failures to onRequestError. Partner search in getCompanies filters the groups already held in
 * partnersLiveData, so getPartners must have succeeded first or the search yields an empty list.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.loyaltyPrograms.usecase.SmartCashbackUseCase
import com.example.domain.universalScreen.model.UniversalScreenModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.credits.model.Badge
import ua.com.welnolor.core.modules.main.credits.model.PayPartsButton
import ua.com.welnolor.core.modules.main.credits.partsPayment.ButtonChangedModel
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SingleLiveEvent

class SmartCashbackViewModelImpl(
    private val args: Bundle,
    private val useCase: SmartCashbackUseCase,
    private val loyaltyProgramsUseCase: LoyaltyProgramsUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
) : SmartCashbackViewModel() {

    override val promoButtonsLiveData = MutableLiveData<List<PayPartsButton>>()
    override val withdrawalHistoryLiveData = MutableLiveData<SmartCashbackWithdrawalHistory>()
    override val promoButtonPressedLiveData = MutableLiveData<ButtonChangedModel>()
    /**
     * Besides being observed, this holder's current value is the only data source for
     * getCompanies.
     */
    override val partnersLiveData = SingleLiveEvent<List<PartPaymentGroup>>()
    override val payoutCashbackLiveData = SingleLiveEvent<CashbackPayoutModel>()
    override val pendingOperationLiveData = SingleLiveEvent<List<SmartCashbackPendingOperation>>()
    override val companiesLiveData = MutableLiveData<List<PartPaymentCompany>>()
    override val partnerInfoLiveData = MutableLiveData<Pair<PartPaymentCompany, UniversalScreenModel>>()

    /**
     * Read from the args Bundle on every access, using the typed getParcelable overload on API 33
     * and later and the deprecated untyped one with a safe cast below it; callers rely on the
     * Bundle holding the model under this key.
     */
    override val smartCashbackMainPageModel: SmartCashbackMainPageModel
        get() = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    "SMART_CASHBACK_MAIN_PAGE_MODEL",
                    SmartCashbackMainPageModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("SMART_CASHBACK_MAIN_PAGE_MODEL") as? SmartCashbackMainPageModel
            }
        } catch (e: Exception) {
            null
        }) as SmartCashbackMainPageModel

    override fun initCashbackMainPage() {
        val appLanguage = sharedPreferencesProvider.getLanguage()
        val promoButtons = smartCashbackMainPageModel.promoList?.map { promo ->
            val text = if (appLanguage == Locales.ENGLISH.raw) {
                promo.texts?.short?.en
            } else {
                promo.texts?.short?.uk
            } ?: ""

            // The badge appears only while the promo is flagged new and its id has not yet been
            // stored by promoButtonAction, so pressing a button hides its badge on later builds
            // too.
            val newBadge = if (promo.isNew && !sharedPreferencesProvider.getPromoButtonCashback(promo.id)) {
                Badge(textRes = R.string.loans_badge_text_new)
            } else {
                null
            }
            val validity =
                if (appLanguage == Locales.ENGLISH.raw) promo.validity?.en else promo.validity?.uk
            PayPartsButton(
                title = text,
                0,
                model = promo,
                badge = newBadge,
                0,
                subtitle = validity.orEmpty()
            )
        } ?: emptyList()
        promoButtonsLiveData.postValue(promoButtons)
    }

    override fun promoButtonAction(button: PayPartsButton) {
        // Compares by model id and posts the index with a badge-free copy, so the view can update
        // that single row; every entry with a matching id posts its own change.
        promoButtonsLiveData.value?.forEachIndexed { index, payPartsButton ->
            if (payPartsButton.model.id == button.model.id){
                promoButtonPressedLiveData.postValue(
                    ButtonChangedModel(
                        index,
                        payPartsButton.copy(badge = null)
                    )
                )
            }
        }
        // Persisting the id is what keeps initCashbackMainPage from showing the new badge for this
        // promo again.
        sharedPreferencesProvider.putPromoButtonCashback(button.model.id)
    }

    override fun getPartners(
        context: Context
    ) {
        // The only request here that passes logError = true; each group's iconKey is resolved to a
        // drawable resource with the given context before publishing.
        launchRequest(
            logError = true,
            block = {
                useCase.getPartners().groups.map { partnersGroup ->
                    partnersGroup.copy(logoRes = CardsUtils.getImageIdRes(partnersGroup.iconKey, context))
                }
            },
            success = { partnersLiveData.value = it },
        )
    }

    override fun payoutSmartCashback(hashPan: String?) {
        launchRequest(
            block = {
                val cardNumber = hashPan.orEmpty()
                loyaltyProgramsUseCase.payoutCashback(hashPan = cardNumber, cbType = "smart_cb", action = "create_cb_out")
            },
            success = { payoutCashbackLiveData.postValue(it) },
        )
    }

    override fun getWithdrawalHistory() {
        launchRequest(
            block = { useCase.getWithdrawalHistory() },
            success = { withdrawalHistoryLiveData.value = it },
        )
    }

    override fun getPendingOperation() {
        launchRequest(
            block = { useCase.getPendingOperation() },
            success = { pendingOperationLiveData.value = it },
        )
    }


    override fun getCompanies(
        query: String,
    ) {
        // Bounds are inclusive: "a" is ignored, while "ab" and a 20-character query are searched.
        if (query.length !in 2..20) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val companies = mutableListOf<PartPaymentCompany>()
            // Groups with categoryId "top_shops" are left out of the search pool; companies from
            // every other group are merged into one list.
            partnersLiveData.value?.filter { it.categoryId != "top_shops" }?.forEach { group -> companies.addAll(group.companies) }
            // Case-insensitive substring match; for example, the query "SHO" matches a company
            // named "Shoes". postValue is used because this runs on the IO dispatcher.
            companiesLiveData.postValue(companies.filter { it.name.lowercase().contains(query.lowercase()) })
        }
    }

    override fun getPartnerInfo(
        company: PartPaymentCompany
    ) {
        launchRequest(
            block = {
                useCase.getPartnerInfo(company.storeId.orEmpty())
            },
            success = { partnerInfoLiveData.postValue(company to it) },
        )
    }

    // Runs a request with progress indication; failures end the progress and go through network error handling.
    private inline fun <T> launchRequest(
        logError: Boolean = false,
        crossinline block: suspend () -> T,
        crossinline success: (T) -> Unit,
    ) {
        // runCatching below wraps only block, so an exception thrown inside success reaches this
        // handler instead.
        val handler = CoroutineExceptionHandler { _, exception -> onRequestError(exception, logError) }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // Progress ends here only when block returns normally; on failure onRequestError
                // ends it.
                block().also { onEndProgress.value = Unit }
            }.onSuccess { success(it) }
                .onFailure { onRequestError(it, logError) }
        }
    }

    private fun onRequestError(exception: Throwable, logError: Boolean) {
        onEndProgress.value = Unit
        // checkNetworkError runs before the exception is parsed, for both values of logError.
        checkNetworkError()
        if (logError) {
            LogUtils.log(parseNetworkError(exception))
        } else {
            parseNetworkError(exception)
        }
        onEndProgress.value = Unit
    }
}
