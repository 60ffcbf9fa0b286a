/*
 * Gives the tariffs screen a stream of loaded tariff buttons, which tariffs(context) fills, and
 * channel data for support, which getChannels loads into channelsLD.
 */
package ua.com.welnolor.core.modules.main.tariffs

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.more.model.TariffButton
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class TariffsViewModel : BaseViewModel() {

    abstract val buttonsLiveData: SingleLiveEvent<List<TariffButton>>

    abstract fun tariffs(context: Context)

    abstract fun getChannels()

    abstract val channelsLD: LiveData<ChannelsData>

}
