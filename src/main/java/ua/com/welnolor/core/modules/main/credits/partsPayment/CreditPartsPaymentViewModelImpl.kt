/*
 * Backs the pay-in-parts screen: it fetches partners, shop search results, point lists and maps,
 * the info page, installment terms and promo buttons, and publishes each result to its own
 * LiveData for the view to observe. Most requests go through use-case calls ending in consumeOn or
 * getInfo, with the session id taken from SessionData or from preferences. Device location is a
 * one-shot subscription to the location repository's subject, shared by getLocation and
 * getUserLocation through a single disposable that is released after the first fix, on error, or
 * when the view model is cleared. Promo-button badges depend on pressed ids stored in preferences.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.data.facade.LocationRepository
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentStage
import com.example.domain.loans.model.LoanModelType
import com.example.domain.loans.model.PartPaymentCompanies
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loans.model.PromoModel
import com.example.domain.loans.usecase.InstallmentUseCase
import com.example.domain.loans.usecase.LoansUseCase
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPointType
import com.example.domain.replenishment.useCase.RefillCardUseCase
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.map.toCoordinates
import ua.com.welnolor.core.modules.main.credits.model.Badge
import ua.com.welnolor.core.modules.main.credits.model.PayPartsButton
import ua.com.welnolor.core.utils.GoogleServiceUtils
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Data comes from the location repository, loan, refill-card and installment use cases, and
 * preferences, which provide the language, session id and which promo buttons were pressed.
 */
class CreditPartsPaymentViewModelImpl(
    private val locationRepository: LocationRepository,
    private val loansUseCase: LoansUseCase,
    private val refillCard: RefillCardUseCase,
    private val installmentUseCase: InstallmentUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : CreditPartsPaymentViewModel() {

    override val locationLiveData = MutableLiveData<LatLng>()
    override val userCurrentLocationLiveData = MutableLiveData<Pair<Coordinates, Coordinates>>()
    override val checkLocationLiveData = MutableLiveData<Boolean>()
    override val pointsMapLiveData = MutableLiveData<PartPaymentPointBlock>()
    /**
     * Page 1 of a paged request is posted here and later pages go to pointsRangeListLiveData, so
     * the view can tell a fresh list from an appended page.
     */
    override val pointsInitListLiveData = MutableLiveData<PartPaymentPointBlock>()
    override val pointsRangeListLiveData = MutableLiveData<PartPaymentPointBlock>()
    override val pointTypeListLiveData = MutableLiveData<PartsPaymentPointType>()
    /**
     * A SingleLiveEvent, unlike the other outputs here, which are plain MutableLiveData.
     */
    override val partnersLiveData = SingleLiveEvent<PartPaymentGroups>()
    override val companiesLiveData = MutableLiveData<PartPaymentCompanies>()
    override val infoLiveData = MutableLiveData<ToolsInfoUrls>()
    override val termsLiveData = MutableLiveData<InstallmentLimitModel>()
    override val promoButtonsLiveData = MutableLiveData<List<PayPartsButton>>()
    override val promoButtonPressedLiveData = MutableLiveData<ButtonChangedModel>()
    /**
     * Holds the single pending location subscription; a new request disposes the previous one
     * first, so only the latest callback can fire.
     */
    private var locationDisposable: Disposable? = null

    override fun setPointType(type: PartsPaymentPointType) = pointTypeListLiveData.postValue(type)
    override fun checkLocationPermissions(force: Boolean) = checkLocationLiveData.postValue(force)

    override fun getLocation(hasPermission: Boolean) {
        if (hasPermission) {
            // Without permission nothing is requested and locationLiveData keeps its last value.
            getLocation { locationLiveData.postValue(it) }
        }
    }

    override fun getPartners(context: Context) {
        loansUseCase.getPartPaymentsPartners(
            CoreManager.getLanguage(), SessionData.getSid()).getInfo({
            // Each group gets a drawable resolved from its iconKey via the given context before it
            // is published.
            val localizedGroups = it.groups.map { item ->
                item.copy(logoRes = CardsUtils.getImageIdRes(item.iconKey, context))
            }
            partnersLiveData.value = it.copy(groups = localizedGroups.toMutableList())
        }, null, true)
        // Reset until the request delivers fresh partners
        partnersLiveData.value = null
    }

    override fun getCompanies(query: String, abAnalytics: ABAnalytics) {
        // Only queries of 2 to 20 characters, inclusive, are searched and logged: "a" is ignored,
        // "ab" sends a request.
        query.length.takeIf { it in 2..20 }?.let {
            abAnalytics.installments.sendClientEvent(
                InstallmentsAnalytics.EventType.SHOP_SEARCH, query)
            loansUseCase.getPartPaymentsCompanies(CoreManager.getLanguage(),
                SessionData.getSid(), query)
                .consumeOn(companiesLiveData)
            // Cleared after the request is subscribed, so observers see null before the new
            // companies arrive.
            companiesLiveData.value = null
        }
    }

    override fun getPointsMap(client: Coordinates, companyName: String?, pageNumber: Int, pageSize: Int) {
        // Only the client position, company name and page are sent; the bounding box and point
        // type stay null.
        loansUseCase.getPartPaymentPoints(null, null, client, pageNumber, pageSize, null, companyName, getSid())
            .consumeOn(if (pageNumber == 1) pointsInitListLiveData
            else pointsRangeListLiveData)
    }

    /**
     * Viewport query: unpaged, unfiltered by type or company, and always published to
     * pointsMapLiveData.
     */
    override fun getPointsMap(topLeft: Coordinates, bottomRight: Coordinates, client: Coordinates) {
        loansUseCase.getPartPaymentPoints(topLeft, bottomRight, client, null, null, null, null, getSid())
            .consumeOn(pointsMapLiveData)
    }

    override fun getPointsList(client: Coordinates, pageNumber: Int, pageSize: Int) =
        getPointsList(client, null, pageNumber, pageSize)

    override fun getPointsList(client: Coordinates, companyName: String?, pageNumber: Int, pageSize: Int) {
        // With no type chosen yet, NOTHING is used, which sends no type filter.
        val chosenType = pointTypeListLiveData.value ?: PartsPaymentPointType.NOTHING

        // SHOP_ALL queries points with that type; every other type queries companies, and NOTHING
        // is mapped to a null filter.
        val request = if (chosenType == PartsPaymentPointType.SHOP_ALL)
            loansUseCase.getPartPaymentPoints(null, null, client, pageNumber, pageSize,
                chosenType, companyName, getSid())
        else
            loansUseCase.getPartPaymentCompanies(null, null, client, pageNumber, pageSize,
                chosenType.takeIf { it != PartsPaymentPointType.NOTHING }, companyName, getSid())

        request.map {
            // Each returned point's type is overwritten: null for NOTHING, otherwise the value of
            // invoking chosenType. A null point list stays null.
            val pointsWithType = it.partPaymentPoints?.map { point ->
                point.copy(type = if (chosenType == PartsPaymentPointType.NOTHING) null else chosenType())
            }
            it.copy(partPaymentPoints = pointsWithType)
        }.consumeOn(if (pageNumber == 1) pointsInitListLiveData else pointsRangeListLiveData)
    }

    override fun getInfo() {
        loansUseCase.getInfoAbout(ToolsInfoType.PAY_IN_PARTS, CoreManager.getLanguage(),
            SessionData.getSid()).consumeOn(infoLiveData, null, true)
    }

    override fun getTerms() {
        onStartProgress.postValue(Unit)
        // The limit request uses the lowercased RASSROCHKA id; the follow-up terms request uses
        // the PREPAID id unchanged.
        installmentUseCase.getLimit(LoanModelType.RASSROCHKA.id.lowercase()).getInfo({ limit ->
            when {
                // At this stage the limit is published as is and no terms are requested.
                limit.stage == InstallmentStage.NEW_TRANSACTION_WAITING -> {
                    onEndProgress.postValue(Unit)
                    termsLiveData.postValue(limit)
                }
                else -> {
                    // The start sum is formatted with its currency and all whitespace is removed,
                    // so a formatted "1 500" is sent as "1500". With no start sum, "0" is sent.
                    val newLimit = limit.newInstallmentStartSum?.getWithCurrency(null)?.replace(Regex("\\s+"), "")
                        ?: "0"
                    installmentUseCase.getTerms(LoanModelType.PREPAID.id, newLimit, null).getInfo({
                        // The result is the original limit with ref, schemes, texts and stage
                        // replaced by those of the terms response.
                        termsLiveData.postValue(limit.copy(ref = it.ref, schemes = it.schemes, texts = it.texts,
                            stage = it.stage))
                    })
                }
            }
        }, { onEndProgress.postValue(Unit) })
    }

    override fun getUserLocation(destination: Coordinates) =
        getLocation { userCurrentLocationLiveData.postValue(it.toCoordinates() to destination) }

    override fun initPromoButtons(promoList: List<PromoModel>) {
        val language = sharedPreferencesProvider.getLanguage()
        val buttons = promoList.map {
            // Only the Ukrainian and English locale values are matched; any other language falls
            // back to the Ukrainian text. A missing text becomes an empty string.
            val title: String = when (language) {
                Locales.UKRAINIAN.raw -> {
                    it.texts?.short?.uk.orEmpty()
                }
                Locales.ENGLISH.raw -> {
                    it.texts?.short?.en.orEmpty()
                }
                else -> it.texts?.short?.uk.orEmpty()
            }

            // The "new" badge shows only for promos flagged isNew whose id has not been stored by
            // promoButtonAction.
            val badge: Badge? = if (it.isNew && !sharedPreferencesProvider.getPromoButton(it.id))
                Badge(textRes = R.string.loans_badge_text_new) else null

            val validity: String = when (language) {
                Locales.UKRAINIAN.raw -> {
                    it.validity?.uk.orEmpty()
                }
                Locales.ENGLISH.raw -> {
                    it.validity?.en.orEmpty()
                }
                else -> it.validity?.uk.orEmpty()
            }

            PayPartsButton(title, model = it, badge = badge, image = 0, subtitle = validity)

        }
        return promoButtonsLiveData.postValue(buttons)
    }

    override fun promoButtonAction(button: PayPartsButton) {
        val promoList = promoButtonsLiveData.value
        // Every button in the current list with the pressed model id is posted with its badge
        // removed, along with its index. The list in promoButtonsLiveData keeps its badge.
        promoList?.forEachIndexed { index, promo ->
            if (promo.model.id == button.model.id) {
                promoButtonPressedLiveData.postValue(ButtonChangedModel(index, promo.copy(badge = null)))
            }
        }
        // Persisting the id keeps the badge off when initPromoButtons runs again.
        sharedPreferencesProvider.putPromoButton(button.model.id)
    }

    /**
     * A missing sid becomes an empty string rather than null.
     */
    private fun getSid() = sharedPreferencesProvider.getSid().orEmpty()

    private fun getLocation(callback: (LatLng) -> Unit) {
        unSubscribe()
        // The subject is subscribed before the repository is asked for a location, so a fix
        // produced by that request reaches this subscriber. The emission is mapped to LatLng on
        // the io scheduler and delivered on the main thread.
        locationDisposable = locationRepository.getLocationSubject()
            .map { LatLng(it.latitude, it.longitude) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.invoke(it)
                // Disposing after the first value makes each call one-shot; an error is disposed
                // of without calling the callback.
                unSubscribe()
            }) { unSubscribe() }

        // The location source is chosen from the mobile services available on the current
        // activity.
        val service = with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() }
        locationRepository.getLocation(service)
    }

    private fun unSubscribe() {
        locationDisposable?.dispose()
        locationDisposable = null
    }

    override fun onCleared() {
        // Disposes of any pending location request so its callback cannot run after the view model
        // is cleared.
        unSubscribe()
        super.onCleared()
    }
}
