/*
 * Backs a branch-selection screen: city lists, branch search, card-reissue checks and delivery
 * requests are each fetched and published into their own LiveData for the view to observe.
 * Suspending use-case calls go through launchRequest, which signals progress and sends failures to
 * handleRequestError. The reissue calls go through the inherited getInfo instead. Location is read
 * once per request from the location repository's subject, and the single live subscription is
 * kept in locationDisposable so a new request or onCleared can drop it.
 */
package ua.com.welnolor.core.modules.main.branches

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.facade.LocationRepository
import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.CitiesModel
import com.example.domain.branches.usecase.BranchesUseCase
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.SendNpModel
import com.example.domain.tools.models.TopCitiesModel
import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getCardByID
import ua.com.welnolor.core.utils.GoogleServiceUtils

class BranchesViewModelImpl(
    private val useCase: BranchesUseCase,
    private val locationRepository: LocationRepository,
    private val cardReissueUseCase: CardReissueUseCase
) : BranchesViewModel() {

    /**
     * Holds at most one location subscription; it is replaced on each request and set to null
     * after disposal.
     */
    private var locationDisposable: Disposable? = null
    override val topCitiesLiveData = MutableLiveData<TopCitiesModel>()

    override fun getTopCities() {
        launchRequest({ toolsUseCase.getTopCities() }, topCitiesLiveData::postValue)
    }

    override val searchCitiesLiveData = MutableLiveData<CitiesModel>()

    override fun searchCities(searchRequest: String, pageNumber: Int, pageSize: Int) {
        launchRequest(
            { useCase.getCities(searchRequest, pageNumber, pageSize) },
            searchCitiesLiveData::postValue
        )
    }

    override val searchBranchesLiveData = MutableLiveData<BranchesModel>()

    override fun searchBranches(
        cityRef: String?,
        search: String?,
        pageNumber: Int?,
        pageSize: Int?,
        latitude: String?,
        longitude: String?
    ) {
        // All six filters are passed through unchanged, nulls included, so the use case decides
        // which ones apply.
        launchRequest(
            {
                useCase.getBranches(
                    cityRef,
                    search,
                    pageNumber,
                    pageSize,
                    latitude,
                    longitude
                )
            },
            searchBranchesLiveData::postValue
        )
    }

    override val sendNpLiveData = MutableLiveData<SendNpModel>()

    override fun sendNp(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        hashPan: String,
        source: String?
    ) {
        // Unlike checkCardReissue, this call passes showProgress = true to getInfo.
        getInfo(
            cardReissueUseCase.sendNp(
                actClient,
                cardId,
                branchNumber,
                city,
                region,
                hashPan,
                source
            ),
            sendNpLiveData::postValue,
            showProgress = true
        )
    }

    override val locationLiveData = MutableLiveData<LatLng>()

    override fun getLocation(hasPermission: Boolean) {
        // Without permission nothing is requested, and locationLiveData keeps whatever value it
        // had.
        if (hasPermission) getLocation(locationCallback = { locationLiveData.postValue(it) })
    }

    override fun checkCardReissue(cardId: String) {
        // An unknown cardId gives a null card, so branch, card type and partner product reach the
        // use case as null instead of failing here.
        val card = getCardByID(cardId)
        getInfo(
            cardReissueUseCase.checkCardReissue(
                cardId = cardId,
                branch = card?.branch,
                cardTypeMsb = card?.cardTypeMsb,
                partnerProduct = card?.partnerProduct?.invoke(),
            ),
            checkCardReissueLiveData::postValue
        )
    }

    override val checkCardReissueLiveData = MutableLiveData<CardReissueCheck>()

    private fun getLocation(locationCallback: (LatLng) -> Unit) {
        // Drops any earlier subscription first, so repeated calls never leave two listeners
        // posting locations.
        unSubscribe()
        // The listener is attached before the request on the last line is triggered, so a location
        // produced by that request already has a subscriber.
        locationDisposable = locationRepository.getLocationSubject()
            .map { LatLng(it.latitude, it.longitude) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    locationCallback(it)
                    // One-shot: the first fix is delivered and the subscription ends, while an
                    // error ends it without calling the callback.
                    unSubscribe()
                },
                { unSubscribe() }
            )

        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }

    private fun unSubscribe() {
        locationDisposable?.dispose()
        locationDisposable = null
    }

    override fun onCleared() {
        // Disposing here stops the location callback from posting after the ViewModel is cleared.
        unSubscribe()
        super.onCleared()
    }

    // Runs a suspending request with progress indication and shared network error handling
    private fun <T> launchRequest(request: suspend () -> T, onSuccess: (T) -> Unit) {
        // Catches what escapes runCatching, such as an exception thrown inside onSuccess, and
        // handles it like a request failure.
        val errorHandler = CoroutineExceptionHandler { _, exception -> handleRequestError(exception) }
        viewModelScope.launch(errorHandler) {
            // Progress starts before the request. On success it ends inside also, before onSuccess
            // runs. On failure, handleRequestError ends it.
            onStartProgress.value = Unit
            runCatching {
                request().also { onEndProgress.value = Unit }
            }.onSuccess(onSuccess)
                .onFailure { handleRequestError(it) }
        }
    }

    private fun handleRequestError(exception: Throwable) {
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(exception)
        onEndProgress.value = Unit
    }
}
