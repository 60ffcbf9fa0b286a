/*
 * Declares the state the archive details screen observes: support channel data that getChannels
 * loads into channelsLD, and a phone check result that checkPhone loads into mopPayInfo.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details

import androidx.lifecycle.LiveData

import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ArchiveDetailsViewModel : BaseViewModel() {
    abstract val channelsLD: LiveData<ChannelsData>
    abstract fun getChannels()

    abstract val mopPayInfo: LiveData<CheckPhoneModel>
    abstract fun checkPhone(phone: String)
}
