/*
 * Declares the view model contract for a screen that works with the user's location, points shown
 * as a list and on a map, branch search and card-related submissions. Every request method returns
 * Unit, so results reach the screen only through the abstract LiveData properties, and a subclass
 * must supply each of them. This contract does not fix how requests feed those streams or in what
 * order; each implementation decides that.
 */
package ua.com.welnolor.core.modules.main.marketplace.mailOffice

import androidx.lifecycle.LiveData

import com.example.domain.branches.model.BranchesModel
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.card_reissure.model.SendNpModel
import com.example.domain.card_reissure.model.SendPanModel
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.NewPostOffice
import com.example.domain.replenishment.model.NewPostOfficePointModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class MailViewModel : BaseViewModel() {
    abstract fun getLocation(hasPermission: Boolean)

    abstract val sendPanLiveData: LiveData<SendPanModel>

    abstract val sendNpLiveData: LiveData<SendNpModel>

    abstract val getCardsLiveData: LiveData<GetCardsModel>

    abstract val locationLiveData: LiveData<Coordinates>

    abstract fun getUserLocation(destination: Coordinates?)

    abstract fun setPointType(type: BankPointType)

    abstract fun sendPan(
        panOld: String,
        panNew: String
    )

    abstract fun sendNp(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        hashPan: String,
        source: String?
    )

    /**
     * Both halves of the pair are nullable, so observers must handle either coordinate being
     * absent.
     */
    abstract val currentMapCoordinates: LiveData<Pair<Coordinates?, Coordinates?>>

    /**
     * This overload takes a nullable client and no company filter. The overload below needs a
     * non-null client and adds an optional companyName, so callers choose between them by argument
     * count.
     */
    abstract fun getPointsList(
        client: Coordinates?,
        pageNumber: Int,
        pageSize: Int
    )

    abstract fun getPointsList(
        client: Coordinates,
        companyName: String?,
        pageNumber: Int,
        pageSize: Int
    )

    /**
     * This map overload takes two corner coordinates plus the client, all nullable. The overload
     * below instead repeats the paged list signature.
     */
    abstract fun getPointsMap(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?
    )

    abstract fun getPointsMap(
        client: Coordinates,
        companyName: String?,
        pageNumber: Int,
        pageSize: Int
    )
    abstract val pointsMapLiveData: LiveData<NewPostOffice>

    abstract fun getCards(cardId: String?, source: String?)

    abstract val userCurrentLocationLiveData: LiveData<Pair<Coordinates?, Coordinates?>>
    abstract val showDialogLiveData: LiveData<NewPostOfficePointModel>
    abstract val pointTypeListLiveData: LiveData<BankPointType>

    abstract val pointsInitListLiveData: LiveData<NewPostOffice>
    abstract val pointsRangeListLiveData: LiveData<NewPostOffice>
    abstract val checkCardReissueLiveData: LiveData<CardReissueCheck>
    abstract fun checkCardReissue(cardId: String)

    abstract fun clearDialog()

    /**
     * Every argument is nullable, and latitude and longitude are passed as strings rather than as
     * Coordinates.
     */
    abstract fun searchBranches(cityRef: String?, search: String?, pageNumber: Int?, pageSize: Int?, latitude: String?, longitude: String?)
    abstract val searchBranchesLiveData: LiveData<BranchesModel>

    abstract val isDialogShownLiveData: LiveData<Boolean>

    abstract fun checkLocationPermissions(force: Boolean)

    abstract val checkLocationLiveData : LiveData<Boolean>

}
