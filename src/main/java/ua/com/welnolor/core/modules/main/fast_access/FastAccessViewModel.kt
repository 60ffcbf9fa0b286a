/*
 * Sets the contract the fast-access fragment drives. initButtons fills buttonsLiveData, and
 * updateButton takes a clicked button with the current list and answers on updateButtonsLiveData.
 * saveButtons signals completion through saveButtonsLiveData.
 */
package ua.com.welnolor.core.modules.main.fast_access

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.more.usecase.MoreUseCase
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton

abstract class FastAccessViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {

    abstract val buttonsLiveData: LiveData<List<FastAccessButton>>
    abstract val updateButtonsLiveData: LiveData<List<FastAccessButton>>
    abstract val saveButtonsLiveData: LiveData<Unit>

    abstract fun initButtons(context: Context)

    abstract fun updateButton(button: FastAccessButton, buttons: List<FastAccessButton>)

    abstract fun saveButtons(buttons: List<FastAccessButton>)
}
