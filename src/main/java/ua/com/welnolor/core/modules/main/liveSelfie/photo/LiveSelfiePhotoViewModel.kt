/*
 * Declares what the live selfie photo screen needs: flows the fragment collects to navigate back,
 * to preview, to the result or to end the flow, a Compose state read while drawing, and backClick
 * for back presses.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.photo

import androidx.compose.runtime.State
import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel
import kotlinx.coroutines.flow.Flow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.CardOrderSelfiePhotoState
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData

abstract class LiveSelfiePhotoViewModel : BaseViewModel() {

    abstract val goBack: Flow<Unit>

    abstract val goPreview: Flow<LiveSelfiePreviewData>

    abstract val goResult: Flow<LiveSelfieSetResultModel>

    abstract val finishFlow: Flow<Unit>

    abstract val state: State<CardOrderSelfiePhotoState>

    abstract fun backClick()
}
