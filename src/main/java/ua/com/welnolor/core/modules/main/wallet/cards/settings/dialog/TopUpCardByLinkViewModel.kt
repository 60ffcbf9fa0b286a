/*
 * Declares the dialog's view model: two LiveData streams of user login info, each filled by its
 * own request method.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import androidx.lifecycle.LiveData
import com.example.domain.tools.models.ToolsLogin
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class TopUpCardByLinkViewModel : BaseViewModel() {

    abstract val userInfoLink: LiveData<ToolsLogin>
    abstract val userInfoQr: LiveData<ToolsLogin>

    abstract fun getUserInfoForLink()
    abstract fun getUserInfoForQr()

}
