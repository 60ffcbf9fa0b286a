/*
 * Contract for the selfie preview view model: Compose screen state plus a LiveData stream of
 * back-click events.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CardOrderSelfiePhotoPreviewViewModel : BaseViewModel() {

    abstract val state: State<CardOrderSelfiePhotoPreviewState>
    abstract val backClick: LiveData<Unit>
}
