/*
 * Shows the screen after a support card is opened, filling in the masked number, an HTML
 * description, the payment-system icon and the receive button from a StateSupportCardOpen stored
 * in the fragment arguments. The receive button is a Compose BaseButton placed inside the view
 * binding. Its click calls viewModel.loadCards(false) and opens deeplinkDiya. Decline calls
 * loadCards(true) and finishes the activity from that call's callback.
 */
package ua.com.welnolor.core.modules.main.supportCard.success

import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.virtualCard.models.StateSupportCardOpen
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.supportCard.SupportCardNavigator
import ua.com.welnolor.core.modules.main.supportCard.SupportCardViewModel
import ua.com.welnolor.databinding.FragmentSupportCardSuccessBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class SupportCardSuccessFragment : BaseViewBindingFragment<FragmentSupportCardSuccessBinding>() {

    companion object {
        const val CARD_OPEN_KEY = "CARD_OPEN_KEY"
        /**
         * Compared by exact string equality with paymentSystem, so null, "MasterCard" or any other
         * value gets the Visa icon.
         */
        const val MASTERCARD = "mastercard"
    }

    override val layoutRes: Int
        get() = R.layout.fragment_support_card_success

    override val viewModel: SupportCardViewModel by viewModel()

    override val navigator: SupportCardNavigator = get()

    /**
     * A copy of GREEN_BUTTON with only the text resource replaced, held in Compose int state.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableIntStateOf(
        R.string.vc_receive
    ))

    // Read failures of the argument are treated as a missing card
    private val cardOpen: StateSupportCardOpen?
        get() = arguments?.let { arguments ->
            try {
                // API 33 and later use the typed overload. Older versions use the untyped call
                // with a safe cast, so a parcelable of another type also yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable(CARD_OPEN_KEY, StateSupportCardOpen::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Parcelable>(CARD_OPEN_KEY) as? StateSupportCardOpen
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * The binding is touched only inside apply, after super.onCreateView has inflated the root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).apply {
            binding.btnAccept.setContent {
                MdcTheme {
                    BaseButton(
                        buttonData = this@SupportCardSuccessFragment.button,
                        onClick = remember(this@SupportCardSuccessFragment) {
                            {
                                // Passes an empty callback, and the link opens straight after this
                                // call without waiting for it.
                                viewModel.loadCards(false) {}
                                activity?.let { activity ->
                                    activity.openLink(cardOpen?.deeplinkDiya)
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Runs on every initViews call, before any card field is read.
        sharedPrefsProvider.putCardUpdated(UpdateCardType.SERVER)
        binding.tvCardNumber.text = cardOpen?.panMask
        with(binding.tvDescription) {
            movementMethod = LinkMovementMethod.getInstance()
            // Null text leaves the description empty. LinkMovementMethod makes links in the parsed
            // HTML respond to taps.
            text = cardOpen?.text?.let { text ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(text)
                }
            }
        }
        // Null, empty or whitespace-only links such as " " hide the button.
        binding.btnAccept.visibleIfOrGone { cardOpen?.deeplinkDiya.isNullOrBlank().not() }
        binding.ivPaymentSystem.setImageResource(
            if (cardOpen?.paymentSystem == MASTERCARD) R.drawable.ic_master_card
            else R.drawable.ic_visa_gpay_dark
        )
        binding.tvDecline.setOnClickListener {
            // The activity finishes only when the view model invokes this callback.
            viewModel.loadCards(true) { activity?.finish() }
        }
    }

    /**
     * Returns true on every back press, whatever the card state.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }

}
