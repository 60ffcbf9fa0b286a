/*
 * Contract for the screen's view model: initButtons builds the menu buttons from a Context, and
 * buttonsLD publishes them for the fragment's adapter.
 */
package ua.com.welnolor.core.modules.main.otherPayments

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.more.usecase.MoreUseCase
import ua.com.welnolor.core.models.MenuButton
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel

abstract class OtherPaymentsViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase)  {

    abstract val buttonsLD: LiveData<List<MenuButton>>
    abstract fun initButtons(context: Context)

}
