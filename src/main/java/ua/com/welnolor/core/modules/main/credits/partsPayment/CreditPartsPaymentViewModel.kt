/*
 * Defines the view model contract for the parts-payment screens. Each request method has a
 * matching LiveData that the subclass fills with the result, so callers observe the LiveData and
 * then trigger the request. The requests cover location and permission checks, partner groups,
 * payment points for the map and list, company search, info and terms, and promo buttons.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment

import android.content.Context

import androidx.lifecycle.LiveData

import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.PartPaymentCompanies
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loans.model.PromoModel
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPointType
import com.example.domain.tools.models.ToolsInfoUrls
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.credits.model.PayPartsButton
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.utils.SingleLiveEvent

abstract class CreditPartsPaymentViewModel : BaseViewModel() {

    /**
     * The result arrives as a pair of coordinates in userCurrentLocationLiveData, built around the
     * given destination.
     */
    abstract fun getUserLocation(destination: Coordinates)
    abstract val userCurrentLocationLiveData: LiveData<Pair<Coordinates, Coordinates>>

    abstract fun getPartners(context: Context)
    /**
     * A SingleLiveEvent, so each partners result is delivered as a one-off event.
     */
    abstract val partnersLiveData: SingleLiveEvent<PartPaymentGroups>

    /**
     * The chosen point type is published through pointTypeListLiveData.
     */
    abstract fun setPointType(type: PartsPaymentPointType)

    abstract val pointTypeListLiveData: LiveData<PartsPaymentPointType>
    abstract val pointsMapLiveData: LiveData<PartPaymentPointBlock>
    /**
     * Both overloads take paged arguments. The second overload can also filter by company name,
     * which may be null.
     */
    abstract fun getPointsList(client: Coordinates, pageNumber: Int, pageSize: Int)

    abstract fun getPointsList(client: Coordinates, companyName: String?, pageNumber: Int, pageSize: Int)

    abstract val pointsInitListLiveData: LiveData<PartPaymentPointBlock>
    /**
     * One overload loads the points inside a map rectangle given by its top-left and bottom-right
     * corners. The other uses a client position, an optional company and paging.
     */
    abstract fun getPointsMap(topLeft: Coordinates, bottomRight: Coordinates, client: Coordinates)

    abstract fun getPointsMap(client: Coordinates, companyName: String?, pageNumber: Int, pageSize: Int)

    abstract val pointsRangeListLiveData: LiveData<PartPaymentPointBlock>

    /**
     * The query and ABAnalytics are both handed to the implementation. Results appear in
     * companiesLiveData.
     */
    abstract fun getCompanies(query: String, abAnalytics: ABAnalytics)
    abstract val companiesLiveData: LiveData<PartPaymentCompanies>

    abstract val locationLiveData: LiveData<LatLng>
    /**
     * hasPermission tells the implementation whether location access is already granted. The
     * position is then published to locationLiveData.
     */
    abstract fun getLocation(hasPermission: Boolean)

    abstract val checkLocationLiveData: LiveData<Boolean>
    /**
     * force is passed through to the implementation. The outcome is published as a Boolean in
     * checkLocationLiveData.
     */
    abstract fun checkLocationPermissions(force: Boolean)

    abstract fun getInfo()
    abstract val infoLiveData: LiveData<ToolsInfoUrls>

    abstract fun getTerms()
    abstract val termsLiveData: LiveData<InstallmentLimitModel>

    abstract fun promoButtonAction(button: PayPartsButton)
    /**
     * Turns the given promo models into buttons published through promoButtonsLiveData.
     */
    abstract fun initPromoButtons(promoList: List<PromoModel>)
    abstract val promoButtonsLiveData: LiveData<List<PayPartsButton>>
    /**
     * Emits a ButtonChangedModel, that is an index and a button, when a promo button changes.
     */
    abstract val promoButtonPressedLiveData: LiveData<ButtonChangedModel>

}
