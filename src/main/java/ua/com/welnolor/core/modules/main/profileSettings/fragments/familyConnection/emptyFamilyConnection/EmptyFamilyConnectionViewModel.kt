/*
 * An abstract view-model contract for the screen. The fragment calls getInfo and observes infoLD
 * to open the info URL. getMenuItems supplies the dialog entries directly as a list.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection

import androidx.lifecycle.LiveData
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.ItemFamilyConnectionModel

abstract class EmptyFamilyConnectionViewModel : BaseViewModel() {
    abstract fun getInfo(isNightMode: Boolean)
    abstract fun getChannels()
    abstract val infoLD: LiveData<String>
    abstract val channelsLD: LiveData<ChannelsData>
    abstract fun getMenuItems(): List<ItemFamilyConnectionModel>
}
