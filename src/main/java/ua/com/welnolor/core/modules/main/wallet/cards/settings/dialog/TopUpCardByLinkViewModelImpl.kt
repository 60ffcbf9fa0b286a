/*
 * Implements the view model with two SingleLiveEvent streams. Each request method loads login info
 * into its own stream, so the dialog can tell a link share from a QR share.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import androidx.lifecycle.MutableLiveData
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsLogin
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.isNotEmpty

class TopUpCardByLinkViewModelImpl(
    private val moreUseCase: MoreUseCase
) : TopUpCardByLinkViewModel() {

    override val userInfoLink = SingleLiveEvent<ToolsLogin>()
    override val userInfoQr = SingleLiveEvent<ToolsLogin>()

    override fun getUserInfoForLink() {
        getUserInfo(userInfoLink)
    }

    override fun getUserInfoForQr() {
        getUserInfo(userInfoQr)
    }

    private fun getUserInfo(liveData: MutableLiveData<ToolsLogin>) {
        // Skips the load when isNotEmpty reports a value already in this stream.
        if (liveData.isNotEmpty()) return
        consumeOn(toolsUseCase.getToolsLogin(), liveData, null, false)
    }

}
