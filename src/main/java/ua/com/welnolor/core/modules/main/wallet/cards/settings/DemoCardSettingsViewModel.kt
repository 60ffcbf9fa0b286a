/*
 * Contract for the settings view model: initButtons builds the button list, which is then
 * published through buttonsLiveData for the fragment.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import android.content.Context
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class DemoCardSettingsViewModel: BaseViewModel() {
    abstract val buttonsLiveData: LiveData<List<ButtonData>>
    abstract fun initButtons(context: Context)
}
