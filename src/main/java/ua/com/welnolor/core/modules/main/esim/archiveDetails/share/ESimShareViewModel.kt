/*
 * Declares what the eSim share screen's view model exposes: back and help events as LiveData, and
 * Compose State for the screen and for the QR bottom sheet.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.share

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.esim.archiveDetails.share.dialog.ShareESimQrBottomSheetState

abstract class ESimShareViewModel : BaseViewModel() {

    abstract val backClick: LiveData<Unit>

    abstract val state: State<ESimShareState>

    abstract val bottomSheetState: State<ShareESimQrBottomSheetState>

    abstract val helpClick: LiveData<ChannelsData>
}
