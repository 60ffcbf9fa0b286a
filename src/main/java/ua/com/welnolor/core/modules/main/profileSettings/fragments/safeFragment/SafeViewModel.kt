/*
 * Declares what the settings fragment needs from its view model: a sender for changed switches and
 * a LiveData for the update result. The fragment obtains the concrete subclass through Koin's
 * viewModel().
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.safeFragment

import androidx.lifecycle.LiveData
import com.example.domain.security.model.UpdateSettingsModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingCardSwitch

abstract class SafeViewModel : BaseViewModel() {

    abstract val securityUpdateSettingData: LiveData<UpdateSettingsModel>

    abstract fun sendNewSafeSettings(data: List<SecuritySettingCardSwitch>)
}
