/*
 * Backs the empty family-connection screen. It loads an info URL for family ties that depends on
 * the theme, supplies a fixed three-item menu, and fetches profile channels. Results reach the
 * observing screen through two LiveData fields, and channels are published through a
 * SingleLiveEvent. The channels request is bracketed by progress start and end signals. The info
 * and channels loads are independent of each other.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection

import androidx.lifecycle.MutableLiveData

import com.example.domain.profile.model.ChannelsData
import com.example.domain.tools.models.ToolsInfoType

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.FamilyConnectionAction
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.ItemFamilyConnectionModel
import ua.com.welnolor.utils.SingleLiveEvent

class EmptyFamilyConnectionViewModelImpl: EmptyFamilyConnectionViewModel() {
    override val infoLD: MutableLiveData<String> = MutableLiveData()
    /**
     * Typed as MutableLiveData, but the instance is a SingleLiveEvent.
     */
    override val channelsLD: MutableLiveData<ChannelsData> = SingleLiveEvent()

    /**
     * Overload that picks the URL variant. The inherited two-argument getInfo receives the
     * FAMILY_TIES request and a callback for its result.
     */
    override fun getInfo(isNightMode: Boolean) {
        getInfo(toolsUseCase.getInfo(ToolsInfoType.FAMILY_TIES)) {
            // postValue queues the update on the main thread, so it works whichever thread runs
            // the callback. For example, isNightMode true publishes darkUrl.
            infoLD.postValue(if (isNightMode) it.darkUrl else it.lightUrl)
        }
    }

    /**
     * A new list is built on each call, in the order children, parents, spouse. The second item
     * omits imageTing, so it takes the model's default.
     */
    override fun getMenuItems(): List<ItemFamilyConnectionModel> = listOf(
        ItemFamilyConnectionModel(
            image = R.drawable.ic_docplus_blue,
            title = R.string.family_connection_dialog_first_item_title,
            subTitle = R.string.family_connection_dialog_first_item_subtitle,
            imageTing = R.color.color_base_variant18,
            action = FamilyConnectionAction.CHILDREN
        ),
        ItemFamilyConnectionModel(
            image = R.drawable.ic_docplus_blue,
            title = R.string.family_connection_dialog_second_item_title,
            subTitle = R.string.family_connection_dialog_second_item_subtitle,
            action = FamilyConnectionAction.PARENTS
        ),
        ItemFamilyConnectionModel(
            image = R.drawable.ic_docplus_blue,
            title = R.string.family_connection_dialog_third_item_title,
            subTitle = R.string.family_connection_dialog_third_item_subtitle,
            imageTing = R.color.color_on_surface_variant7,
            action = FamilyConnectionAction.WIFE_OR_HUSBAND
        )
    )

    /**
     * Progress starts inside the request lambda. It ends on both success and error, so a failed
     * request still clears the indicator. Errors leave channelsLD unchanged.
     */
    override fun getChannels() {
        executeRequest(
            request = {
                onStartProgress.value = Unit
                profileUseCase.getChannels()
            },
            onSuccess = {
                onEndProgress.value = Unit
                channelsLD.value = it
            },
            onError = {
                onEndProgress.value = Unit
            }
        )
    }
}
