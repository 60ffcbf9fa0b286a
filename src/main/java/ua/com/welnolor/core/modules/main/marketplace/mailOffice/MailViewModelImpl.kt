/*
 * Backs a screen where the user picks a post office or bank branch from a map or a paged list, and
 * sends card-reissue requests. Each public method calls a use case or repository, and its result
 * is posted into one of the LiveData fields that the view observes. The last map viewport is saved
 * in currentMapCoordinates and reused as the bounds for later paged list requests. The point-type
 * filter set through setPointType also shapes list results. Location comes from one Rx
 * subscription on the repository's subject, which is disposed after the first value or error.
 */
package ua.com.welnolor.core.modules.main.marketplace.mailOffice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.facade.LocationRepository
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.usecase.BranchesUseCase
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.card_reissure.model.SendNpModel
import com.example.domain.card_reissure.model.SendPanModel
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.NewPostOffice
import com.example.domain.replenishment.model.NewPostOfficePointModel
import com.example.domain.replenishment.useCase.RefillCardUseCase
import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.map.toCoordinates
import ua.com.welnolor.core.utils.GoogleServiceUtils

/**
 * Collaborators come in through the constructor; the instance holds no state beyond the LiveData
 * fields and the location subscription.
 */
class MailViewModelImpl(
    private val locationRepository: LocationRepository,
    private val refillCard: RefillCardUseCase,
    private val cardReissueUseCase: CardReissueUseCase,
    private val useCase: BranchesUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : MailViewModel() {

    override val locationLiveData = MutableLiveData<Coordinates>()
    /**
     * First is the user's current position, second is the destination that was passed to
     * getUserLocation.
     */
    override val userCurrentLocationLiveData = MutableLiveData<Pair<Coordinates?, Coordinates?>>()
    override val checkLocationLiveData = MutableLiveData<Boolean>()
    override val pointsMapLiveData = MutableLiveData<NewPostOffice>()
    override val pointsInitListLiveData = MutableLiveData<NewPostOffice>()
    override val pointsRangeListLiveData = MutableLiveData<NewPostOffice>()
    override val sendNpLiveData = MutableLiveData<SendNpModel>()
    override val getCardsLiveData = MutableLiveData<GetCardsModel>()
    override val sendPanLiveData = MutableLiveData<SendPanModel>()

    override val searchBranchesLiveData = MutableLiveData<BranchesModel>()
    override val pointTypeListLiveData = MutableLiveData<BankPointType>()
    override val showDialogLiveData = MutableLiveData<NewPostOfficePointModel>()
    override val isDialogShownLiveData = MutableLiveData<Boolean>()

    /**
     * Top-left and bottom-right corners of the last queried map viewport. Both are null until the
     * viewport form of getPointsMap runs, and then paged requests send null bounds.
     */
    override val currentMapCoordinates = MutableLiveData<Pair<Coordinates?, Coordinates?>>()
    override val checkCardReissueLiveData = MutableLiveData<CardReissueCheck>()

    override fun setPointType(type: BankPointType) {
        // postValue lets this be called from any thread; the filter is read later by
        // getPointsList.
        pointTypeListLiveData.postValue(type)
    }

    override fun searchBranches(
        cityRef: String?,
        search: String?,
        pageNumber: Int?,
        pageSize: Int?,
        latitude: String?,
        longitude: String?
    ) {
        // Request runs with progress shown; any failure ends progress and is reported as a network error
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            // runCatching already handles a failing getBranches, so this handler only sees
            // exceptions thrown outside it, such as from onSuccess or the error handling itself.
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val branches = useCase.getBranches(cityRef, search, pageNumber, pageSize, latitude, longitude)
                // Progress is ended before the result is delivered, so the view stops its
                // indicator first.
                onEndProgress.value = Unit
                branches
            }.onSuccess {
                searchBranchesLiveData.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun clearDialog() {
        // Posting null leaves observers with no pending dialog point.
        showDialogLiveData.postValue(null)
    }

    override fun checkCardReissue(cardId: String) {
        // If no card matches the id, the branch, card type and partner product are all passed as
        // null.
        val card: Card? = CardFilterUtilsKt.getCardByID(cardId)
        getInfo(
            cardReissueUseCase.checkCardReissue(
                cardId, card?.branch, card?.cardTypeMsb, card?.partnerProduct?.invoke()
            ),
            checkCardReissueLiveData::postValue
        )
    }

    override fun sendNp(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        hashPan: String,
        source: String?
    ) {
        // Of the reissue calls, only this one asks the helper to show progress.
        getInfo(
            cardReissueUseCase.sendNp(
                actClient, cardId, branchNumber, city, region, hashPan, source
            ),
            sendNpLiveData::postValue, showProgress = true
        )
    }

    override fun getCards(cardId: String?, source: String?) {
        getInfo(
            cardReissueUseCase.getCards(
                cardId, source
            ),
            getCardsLiveData::postValue
        )
    }

    override fun sendPan(panOld: String, panNew: String) {
        // The result is ignored, so sendPanLiveData is never posted from here.
        getInfo(
            cardReissueUseCase.sendPan(
                panOld, panNew
            ),
            { },
        )
    }

    override fun checkLocationPermissions(force: Boolean) {
        checkLocationLiveData.postValue(force)
    }

    override fun getLocation(hasPermission: Boolean) {
        // Without permission no location is requested and nothing is posted.
        if (hasPermission) getLocation { location ->
            locationLiveData.postValue(location.toCoordinates())
        }
    }

    override fun getPointsMap(
        client: Coordinates,
        companyName: String?,
        pageNumber: Int,
        pageSize: Int
    ) {
        // Page 1 goes to pointsInitListLiveData and any other page to pointsRangeListLiveData. The
        // bounds are those of the last map viewport.
        consumeOn(
            refillCard.getPostOfficeInfoBlock(
                currentMapCoordinates.value?.first,
                currentMapCoordinates.value?.second,
                client,
                pageNumber,
                pageSize,
                null,
                sid = getSid()
            ),
            if (pageNumber == 1) pointsInitListLiveData
            else pointsRangeListLiveData,
            showProgress = true,
        )
    }

    override fun getPointsMap(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
    ) {
        // The viewport is saved before the request so that later paged list calls query the same
        // area.
        currentMapCoordinates.value = topLeft to bottomRight
        consumeOn(
            refillCard.getPostOfficeInfoBlock(
                topLeft, bottomRight, client, null, null, null, sid = getSid()
            ),
            pointsMapLiveData,
            showProgress = true,
        )
    }

    override fun getPointsList(
        client: Coordinates?,
        pageNumber: Int,
        pageSize: Int
    ) {
       // Reassigning the current value notifies observers again with the existing map data and
       // makes no network call. It uses setValue, so it must run on the main thread.
       pointsMapLiveData.value = pointsMapLiveData.value
    }

    override fun getPointsList(
        client: Coordinates,
        companyName: String?,
        pageNumber: Int,
        pageSize: Int
    ) {
        // With no type selected the list is treated as unfiltered (NOTHING).
        val filter = pointTypeListLiveData.value ?: BankPointType.NOTHING

        consumeOn(refillCard.getPostOfficeInfoBlock(
            currentMapCoordinates.value?.first,
            currentMapCoordinates.value?.second,
            client,
            pageNumber,
            pageSize,
            if (filter == BankPointType.NOTHING) null else filter,
            sid = getSid()
        ).map { data ->
            data.copy(newPostOfficePoints = data.newPostOfficePoints?.map {
                // For NOTHING, no filter is sent and every point's type is cleared to null. For
                // any other type, that type is sent and each returned point's type becomes
                // filter().
                it.copy(type = if (filter == BankPointType.NOTHING)
                    null else filter())
            })
        },
            if (pageNumber == 1)
                pointsInitListLiveData
            else
                pointsRangeListLiveData,
            showProgress = false,
        )

    }

    /**
     * Falls back to an empty string when no sid is stored.
     */
    private fun getSid() =
        sharedPreferencesProvider.getSid().orEmpty()

    override fun getUserLocation(destination: Coordinates?) {
        // Unlike getLocation(hasPermission), this asks for location without checking a permission
        // flag.
        getLocation { location ->
            userCurrentLocationLiveData.postValue(location.toCoordinates() to destination)
        }
    }

    /**
     * Holds the only active location subscription; a new request replaces it.
     */
    private var locationDisposable: Disposable? = null

    private fun getLocation(onSuccess: (LatLng) -> Unit) {
        // Any earlier pending request is dropped. If getUserLocation is followed quickly by
        // getLocation(true), only the second callback fires.
        unSubscribe()
        // Subscribing before the request is triggered means the listener is already in place when
        // the repository emits the result.
        locationDisposable = locationRepository.getLocationSubject()
                .map { LatLng(it.latitude, it.longitude) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccess(it)
                    // Only the first emitted location is delivered, then the subscription is
                    // disposed.
                    unSubscribe()
                }, {
                    // Errors end the subscription silently and the callback is never invoked.
                    unSubscribe()
                })

        // The location source is chosen by GoogleServiceUtils for the current activity.
        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }

    private fun unSubscribe() {
        locationDisposable?.dispose()
        // Clearing the field keeps dispose from being called again on a stale subscription.
        locationDisposable = null
    }
}
