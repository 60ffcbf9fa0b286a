/*
 * Defines what the fragment depends on: three state flows it collects, one event entry point for
 * all UI callbacks, and a LiveData whose emission closes the screen.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.IndependenceDayConfigureModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.QuizModel

abstract class IndependenceDayViewModel : BaseViewModel() {
    abstract fun eventHandler(event: QuizEvent)
    abstract val screenVariant: StateFlow<IndependenceDayViewModelImpl.ScreenVariant>
    abstract val startState: StateFlow<IndependenceDayConfigureModel>
    abstract val quizModelState: StateFlow<QuizModel>
    abstract val goBackLiveData: MutableLiveData<Unit>
}
