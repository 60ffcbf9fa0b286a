/*
 * Shows the choose-new-card screen in Compose and turns the view model's events into navigation.
 * The screen is drawn from the view model's state flow. User events go back to the view model's
 * event handler. The view model's live data results are sent to navigator methods, which
 * subscribeViewModel binds.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.openNewCard.ChooseNewCardNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class ChooseNewCardFragment : BaseComposeFragment() {

    /**
     * The fragment's arguments go to the view model as a Koin parameter, so the fragment must be
     * created with arguments or requireArguments throws.
     */
    override val viewModel: ChooseNewCardViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: ChooseNewCardNavigator = get()

    @Composable
    override fun ScreenContent() {
        // Collecting the state as Compose state makes the screen recompose whenever the view model
        // emits a new state.
        val state = viewModel.state.collectAsState().value
        ChooseNewCardContent(
            cards = state.cards,
            accounts = state.accounts,
            selfIssue = state.myAuto,
            loans = state.funds,
            eventHandler = { event -> viewModel.eventHandler(event, childFragmentManager) }
        )
    }

    override fun subscribeViewModel() {
        // The base class subscriptions are kept before this screen adds its own bindings.
        super.subscribeViewModel()
        viewModel.apply {
            bindDataTo(goToPlatinumLiveData, navigator::goToPlatinumInfo)
            // The emitted pair carries the virtual card first and its info second.
            bindDataTo(goToOpenCardLiveData) {
                navigator.goToOpenCard(
                    virtualCard = it.first,
                    virtualCardInfo = it.second
                )
            }
            bindDataTo(openAccountInfo, navigator::handleOpenFopResponse)
            bindDataTo(goBackLiveData) { navigator.back() }
            bindDataTo(autoDeclineLiveData) {
                // The decline event's message becomes the error screen's title and its subMessage
                // becomes the body text.
                navigator.goToAddCarError(title = it.message, text = it.subMessage)
            }
            bindDataTo(addNewCardLiveData) {
                navigator.goToAddNewCar()
            }
            bindDataTo(personalFundData, navigator::goToOpenFundraiser)
            bindDataTo(fundsDeclineLiveData, navigator::goToOpenFundraiserError
            )
        }
    }

    companion object {
        const val ACTIVATION = "activation"
        const val CARD_ACCOUNT = "card_account"
        const val AVAILABLE = "available"
        const val NOT_AVAILABLE = "not_available"
        const val CARD_SUPPORT = "support"
        const val NEED_SCROLL_TO_AUTO = "need_scroll_to_auto"
        private const val CARS_CATEGORY_POSITION = 2
    }
}
