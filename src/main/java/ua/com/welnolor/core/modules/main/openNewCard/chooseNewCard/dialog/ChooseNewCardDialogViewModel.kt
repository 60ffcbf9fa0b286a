/*
 * Declares the state flow that the dialog collects; Koin supplies a concrete subclass built with
 * the arguments Bundle.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog

import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ChooseNewCardDialogViewModel : BaseViewModel() {

    abstract val state: StateFlow<ChooseNewCardDialogModel>
}
