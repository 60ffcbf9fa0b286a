/*
 * Declares the abstract view model for the open-account flow and passes its confirmation, EDS and
 * security dependencies unchanged to BaseConfirmViewModel. It pairs action methods, such as
 * fetching, signing, cancelling or deleting the application, with observable outputs for a view to
 * subscribe to. Channels, the sign form, the client token and actualization are exposed as
 * LiveData, while moves to accounts and back are exposed as SharedFlow.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.business.openAccount.OpenAccountGetFormBody
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import kotlinx.coroutines.flow.SharedFlow
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButtonAction
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingUIData

abstract class OpenAccountViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(
    confirmUseCase,
    edsUseCase,
    securityManager
) {
    abstract fun getApplicationForm()
    abstract fun signApplication()
    abstract fun cancelSignApplication()
    abstract fun deleteApplication()
    abstract fun openPdf(url: String)
    abstract val channelsLD: LiveData<ChannelsData>
    /**
     * The null default for process is set here for good, because a Kotlin override cannot declare
     * its own default, so every call through this type without an argument passes null.
     */
    abstract fun getChannels(process: String? = null)
    abstract val openAccountArguments: Pair<VirtualCardInfo?, Int?>
    /**
     * Either half of the pair may be null. The second half is a list of lists of form bodies.
     */
    abstract val singFormArguments: Pair<OpenAccountSingUIData?, List<List<OpenAccountGetFormBody>>?>
    abstract val openAccountModel: OpenAccountModel?
    abstract val goToSingApplicationForm: LiveData<OpenAccountSingModel>
    abstract val clientTokenLiveData: LiveData<VideoCallModel>
    abstract fun registerUserToken(videoCallObj: VideoCallObjModel)
    abstract val goToAccounts: SharedFlow<Card>
    abstract val goBack: SharedFlow<Unit>
    abstract fun redClientBtnClick(action: RedClientButtonAction)
    abstract val goToActualizationLiveData: LiveData<Unit>
}
