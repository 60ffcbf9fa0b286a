/*
 * Sets the contract between the address list screen and its logic. Request methods start the work,
 * and the results come back through LiveData properties that the screen observes. Delete, rename
 * and the jump to templates each report on their own stream. needUpdateLiveData carries a flag
 * that the screen sets and reads back.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addresses

import androidx.lifecycle.LiveData
import com.example.domain.communal.model.AddressActionModel
import com.example.domain.communal.model.AddressContent
import kotlin.Pair
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.recycler.SwipeHelper

abstract class ListAddressesViewModel : BaseViewModel() {
    abstract fun getAddresses()
    abstract fun deleteAddress(householdId: String)
    abstract fun getListActionsBtn(listener: SwipeHelper.UnderlayButtonClickListener): List<SwipeHelper.UnderlayButton>
    /**
     * The position is not sent anywhere; it is only echoed back in renameAddressLiveData.
     */
    abstract fun renameAddress(householdId: String, alias: String, position: Int)
    abstract fun onWantToGoPatterns(address: AddressContent)
    abstract val addressesLiveData: LiveData<List<AddressContent>>
    abstract val deleteAddressLiveData: LiveData<Unit>
    abstract val renameAddressLiveData: LiveData<Pair<AddressActionModel, Int>>
    abstract val onGoTemplates: LiveData<AddressContent>
    abstract val needUpdateLiveData: LiveData<Boolean>
    abstract fun setNeedUpdate(needUpdate: Boolean)

}
