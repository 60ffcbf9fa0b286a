/*
 * Declares the preview screen's contract: a Compose-readable state plus a flow of result models,
 * with both supplied by concrete subclasses.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.preview

import androidx.compose.runtime.State
import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel
import kotlinx.coroutines.flow.Flow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewState

abstract class LiveSelfiePreviewViewModel : BaseViewModel() {

    /**
     * Result models arrive as a Flow, so collectors receive only values emitted while they are
     * collecting.
     */
    abstract val goResult: Flow<LiveSelfieSetResultModel>

    /**
     * A Compose State, so composables that read its value recompose when it changes.
     */
    abstract val state: State<LiveSelfiePreviewState>
}
