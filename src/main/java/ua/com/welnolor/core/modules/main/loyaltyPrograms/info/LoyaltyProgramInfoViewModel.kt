/*
 * Screen contract: getInfo requests the page for a type and theme, and infoLD publishes the URL to
 * load.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.info

import androidx.lifecycle.LiveData
import com.example.domain.tools.models.ToolsInfoType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class LoyaltyProgramInfoViewModel : BaseViewModel() {
    abstract val infoLD: LiveData<String>
    abstract fun getInfo(type: ToolsInfoType, isNightMode: Boolean)
}
