/*
 * Declares what the selfie photo screen reads and calls: a Compose State with its screen data, a
 * back-click handler, and LiveData of LiveSelfiePreviewData, all supplied by implementations.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.CardOrderSelfiePhotoState
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData

abstract class CardOrderSelfiePhotoViewModel : BaseViewModel() {

    abstract val state: State<CardOrderSelfiePhotoState>

    abstract fun backClick()

    abstract val autoSelfieUri: LiveData<LiveSelfiePreviewData>

}
