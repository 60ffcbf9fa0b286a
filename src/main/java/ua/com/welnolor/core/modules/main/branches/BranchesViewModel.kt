/*
 * Declares the view-model contract for branch search and card reissue. Each request method has its
 * result delivered through a matching LiveData: top cities, city search, branch search, location,
 * the send request and the reissue check.
 */
package ua.com.welnolor.core.modules.main.branches

import androidx.lifecycle.LiveData

import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.CitiesModel
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.SendNpModel
import com.example.domain.tools.models.TopCitiesModel
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class BranchesViewModel : BaseViewModel() {

    abstract val searchBranchesLiveData: LiveData<BranchesModel>

    abstract val topCitiesLiveData: LiveData<TopCitiesModel>

    abstract val searchCitiesLiveData: LiveData<CitiesModel>

    abstract val locationLiveData: LiveData<LatLng>

    abstract val sendNpLiveData: LiveData<SendNpModel>

    abstract val checkCardReissueLiveData: LiveData<CardReissueCheck>

    abstract fun getTopCities()

    /**
     * Every argument is nullable, so a search may be made without a city, text, paging or
     * coordinates.
     */
    abstract fun searchBranches(cityRef: String?, search: String?, pageNumber: Int?, pageSize: Int?, latitude:String?, longitude:String?)

    abstract fun searchCities(searchRequest: String, pageNumber: Int, pageSize: Int)

    /**
     * The caller passes whether location permission is already granted.
     */
    abstract fun getLocation(hasPermission: Boolean)

    /**
     * hashPan is required but source may be null; the result arrives on sendNpLiveData.
     */
    abstract fun sendNp(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        hashPan: String,
        source: String?
    )

    abstract fun checkCardReissue(cardId: String)

}
