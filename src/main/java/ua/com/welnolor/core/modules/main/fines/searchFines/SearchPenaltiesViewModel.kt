/*
 * Declares the contract for a fines search screen. It exposes LiveData for payment availability,
 * regions, services, the selected region and service, search state, found fines and user info. It
 * also declares the actions that load data, search and check input. Concrete subclasses supply all
 * of the state and behaviour. The two select methods take a FragmentManager from the caller.
 */
package ua.com.welnolor.core.modules.main.fines.searchFines

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.fines.model.Fine
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.Service
import com.example.domain.tools.models.ToolsLogin
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SearchPenaltiesViewModel : BaseViewModel() {

    abstract val paymentAvailableLD: LiveData<Boolean>

    abstract val regionsLD: LiveData<Region?>

    abstract val servicesLD: LiveData<List<Service>>

    abstract val searchLD: LiveData<Boolean>

    abstract val selectedRegionLD: LiveData<Region?>

    abstract val selectedServiceLD: LiveData<Service?>

    abstract val fineLD: LiveData<List<Fine>>

    abstract val userInfoData: LiveData<ToolsLogin>

    abstract fun getUserInfo()

    abstract fun loadRegions()

    abstract fun selectRegion(fragmentManager: FragmentManager)

    abstract fun selectService(fragmentManager: FragmentManager)

    abstract fun searchPenalty(carNumber: String, decree: String)

    /**
     * Returns two strings taken from the decree text; the implementation decides how they are
     * split.
     */
    abstract fun getNumberAndSeriesDecree(decree: String): Pair<String, String>

    abstract fun checkFieldSearch(carNumber: String, decree: String): Boolean

    abstract fun checkRequisites(numberCar: String, decree: String, fio: String, sum: String)
}
