package ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number

import androidx.compose.runtime.Composable
import com.example.domain.card_reissure.model.CardCreate
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.hideKeyboard

class ActivationCardEnterNumberFragment : BaseComposeFragment() {

    /**
     * The view model gets this fragment's arguments, and requireArguments throws if the fragment
     * was created without any.
     */
    override val viewModel: ActivationCardEnterNumberViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: CardReissueNewNavigator = getKoinScope().get()

    private var cardCreate: CardCreate? = null


    @Composable
    override fun ScreenContent() {
        EnterNumberScreen(viewModel.state.value)
    }

    /**
     * Returning true skips default back handling, so leaving the screen waits until the view model
     * emits onBack.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.onBack) { navigator.back() }
        bindDataTo(viewModel.showError, ::showError)
        bindDataTo(viewModel.goToProccesReal) { pan ->
            navigator.goToProccesReal(pan, null)
        }
        bindDataTo(viewModel.goToCardCreatedRealTok) { (cardSend, virtCard) ->
            requireActivity().hideKeyboard()
            // canTokenized is nullable, so null is handled like false and goes down the
            // non-tokenized path.
            if (cardSend.canTokenized == true) {
                navigator.goToGreenCardCreatedRealTok(cardSend, virtCard)
            } else {
                cardCreate = CardCreate(
                    cardSend.pan,
                    cardSend.hashPan,
                    cardSend.error_text,
                    cardSend.canTokenized
                )
                // cardCreate was assigned just above, so the non-null assertion holds here. A null
                // panProvider becomes an empty string.
                navigator.goToCardNoTok(
                    cardCreate!!,
                    virtCard,
                    cardSend.panProvider?.lowercase().orEmpty(),
                    true
                )
            }
        }
    }

    private fun showError(error: String) {
        InAppFragmentDialog.showError(error, requireActivity())
    }

    companion object {
        const val CARD_PAN = "card_pan"
    }
}
