/*
 * Renders a Compose screen chosen by the view model's screenVariant flow; each of the five
 * variants shows its own composable fed with the start model, the quiz model or both, plus
 * eventHandler as the single callback. The view model is created by Koin with the fragment's
 * arguments, so they must be set before viewModel is first read. Leaving is driven by
 * goBackLiveData, which finishes the host activity.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.independenceDay.IndependenceDayViewModelImpl.ScreenVariant
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator

class IndependenceDayFragment : BaseComposeFragment() {

    /**
     * requireArguments() throws if the fragment was added without an arguments bundle.
     */
    override val viewModel: IndependenceDayViewModel by viewModel {
        parametersOf(requireArguments())
    }
    /**
     * Resolved from the Koin scope once, when the fragment instance is constructed.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Each collectAsState triggers recomposition when its flow emits, so switching
        // screenVariant swaps the whole screen.
        val startModel = viewModel.startState.collectAsState()
        val quizModel = viewModel.quizModelState.collectAsState()
        val screenVariant = viewModel.screenVariant.collectAsState()

        when (screenVariant.value) {
            ScreenVariant.SUCCESS -> {
                val model = startModel.value
                val quiz = quizModel.value
                // Keyed on viewModel, so child composables get the same function reference across
                // recompositions instead of a new one each time.
                val handleEvent = remember(viewModel) {
                    viewModel::eventHandler
                }

                SuccessScreen(model, quiz, handleEvent)
            }

            ScreenVariant.IN_PROCESS -> {
                val model = startModel.value
                val quiz = quizModel.value
                val handleEvent = remember(viewModel) {
                    viewModel::eventHandler
                }
                InProgressScreen(model, quiz, handleEvent)
            }

            ScreenVariant.START -> {
                val model = startModel.value
                val handleEvent = remember(viewModel) {
                    viewModel::eventHandler
                }
                Content(model, handleEvent)
            }

            ScreenVariant.QUIZ_START -> {
                val quiz = quizModel.value
                val handleEvent = remember(viewModel) {
                    viewModel::eventHandler
                }
                QuizContent(quiz, handleEvent)
            }

            ScreenVariant.FAILED -> {
                val model = startModel.value
                val quiz = quizModel.value
                val handleEvent = remember(viewModel) {
                    viewModel::eventHandler
                }
                FailedScreen(model, quiz, handleEvent)
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.goBackLiveData) {
            // activity is null once the fragment is detached, and then the emission is ignored.
            activity?.finish()
        }
    }
}
