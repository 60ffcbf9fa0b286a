/*
 * Implements the address list logic over CommunalUseCase, and every query uses the communal source
 * type. Each operation passes the use case call to a BaseViewModel helper and posts the outcome to
 * a LiveData, so the screen reacts only through those streams. Swipe buttons are built from
 * resources of CoreManager.activity, so that activity has to be available when they are requested.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addresses

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.example.domain.communal.model.AddressActionModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.usecase.CommunalUseCase
import kotlin.Pair
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class ListAddressesViewModelImpl(private val communalUseCase: CommunalUseCase) : ListAddressesViewModel() {
    /**
     * Every stream is updated with postValue, so updates can come from any thread. If several
     * values are posted before the main thread runs, observers see only the last one.
     */
    override val addressesLiveData = MutableLiveData<List<AddressContent>>()
    override val deleteAddressLiveData = MutableLiveData<Unit>()
    override val renameAddressLiveData = MutableLiveData<Pair<AddressActionModel, Int>>()
    override val onGoTemplates = MutableLiveData<AddressContent>()
    override val needUpdateLiveData = MutableLiveData<Boolean>()

    override fun getAddresses() {
        subscribeToInfo(
            communalUseCase.getAddresses(CommunalSourceType.COMMUNAL.type),
            onSuccess = addressesLiveData::postValue
        )
    }

    override fun deleteAddress(householdId: String) {
        communalUseCase
            .deleteAddress(householdId)
            .makeAction({ deleteAddressLiveData.postValue(Unit) }, showProgress = true)
    }

    override fun onWantToGoPatterns(address: AddressContent) {
        communalUseCase
            .getHouseholdInfo(address.hos, CommunalSourceType.COMMUNAL.type)
            .getInfo({ onGoTemplates.postValue(address) })
    }

    override fun getListActionsBtn(listener: SwipeHelper.UnderlayButtonClickListener): List<SwipeHelper.UnderlayButton> {
        val delete = SwipeHelper.UnderlayButton(CoreManager.activity.getString(R.string.delete),
            CoreManager.activity.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4),
            ContextCompat.getDrawable(CoreManager.activity, R.drawable.ic_new_delete),
            ContextCompat.getColor(CoreManager.activity, R.color.color_white),
            CoreManager.activity.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat(),
            CoreManager.activity.resources.getDimensionPixelSize(R.dimen._10sdp).toFloat(),
            AddressesAction.Delete,
            CoreManager.activity.resources.getDimensionPixelSize(R.dimen._96sdp),
            listener)


        // The edit button reuses the delete button's sizes, margins and listener
        val edit = delete.copy(CoreManager.activity.getString(R.string.rename),
            CoreManager.activity.resolveColorFromAttr(R.attr.colorOnSurfaceVariant6),
            ContextCompat.getDrawable(CoreManager.activity, R.drawable.ic_pensil),
            action = AddressesAction.Edit)

        // The list is ordered delete first, then edit.
        return listOf(delete, edit)
    }

    override fun renameAddress(householdId: String, alias: String, position: Int) {
        communalUseCase
            .renameAddress(householdId, alias)
            .map { Pair(it, position) }
            .consumeOn(renameAddressLiveData, showProgress = true)
    }

    override fun setNeedUpdate(needUpdate: Boolean) {
        needUpdateLiveData.postValue(needUpdate)
    }
}
