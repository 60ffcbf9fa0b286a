package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.close

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import com.example.domain.help_army.model.PersonalFundModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.databinding.FragmentFundraiserCloseBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrencyOrNull
import ua.com.welnolor.utils.extensions.loadImage

/**
 * Screen for closing a personal fundraiser: it shows the fund from the arguments and sends the
 * close request with the chosen receiving card.
 */
class FundraiserCloseFragment : BaseViewBindingFragment<FragmentFundraiserCloseBinding>() {

    override val layoutRes = R.layout.fragment_fundraiser_close
    override val viewModel: FundraiserViewModel by viewModel()
    override val navigator: FundraiserNavigator = getKoinScope().get()
    override val toolbarViewRes = R.id.toolbarView

    /**
     * Built once per fragment instance and shared by the initial selection, the empty check in
     * initCard and the list shown in showCardsDialog.
     */
    private val filteredCards = CardFilterUtilsKt.getReceiveAvailableCardsFromFund("UAH")
    /**
     * Copy of the green button preset with its own text; initCard sets its isEnabled state to
     * false when no card is available.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableStateOf(R.string.fundraisers_close_send))

    @Suppress("DEPRECATION")
    private fun getFundModel(): PersonalFundModel? {
        val arguments = arguments ?: return null
        val fundModel = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(PERSONAL_FUNDRAISER_MODEL, PersonalFundModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>(PERSONAL_FUNDRAISER_MODEL) as? PersonalFundModel
            }
        } catch (e: Exception) {
            null
        }
        return fundModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        // The click handler reads the fund model and the selected card when tapped, so a card
        // picked later in the dialog is used. When the model or its sum is null, the amount is
        // sent as an empty string.
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(buttonData = button, onClick = {
                        viewModel.closePersonalFund(
                            amount = getFundModel()?.contributionsSum?.toString() ?: "",
                            cardHashPanTo = binding.card.card?.hashPan,
                            fundModel = getFundModel()
                        )
                    })
                }
            }
        }

        return view
    }

    companion object {
        /**
         * Key for fundraiser model parcelable.
         */
        const val PERSONAL_FUNDRAISER_MODEL = "personal_fundraiser_model"
    }

    /**
     * Click listeners and the card are set before the texts are filled in from the fund model.
     */
    override fun initViews() {
        super.initViews()

        initCLickListeners()

        initCard()

        binding.card.title.setText(R.string.fundraisers_close_withdraw_to_card)

        binding.ivEmoji.loadImage(getFundModel()?.icon ?: "", R.drawable.ic_apple_result)
        binding.tvText.text = getFundModel()?.name
        // Formats the contributions sum in UAH; the result may be null, since the sum may be
        // absent.
        binding.tvAmount.text = getFundModel()?.contributionsSum.getWithCurrencyOrNull("UAH")

    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each value emitted by closeFundLiveData opens the close-success screen.
        bindDataTo(viewModel.closeFundLiveData, navigator::goToSuccessCloseFundraiser)
    }

    private fun initCLickListeners() {
        binding.card.setCardFromClickListener { showCardsDialog() }
    }

    /**
     * Init card selector view with card.
     */
    private fun initCard() =
        with(binding.card) {
            // Keeps the card already shown if it is still in the filtered list, matched by id.
            // Otherwise it takes the first filtered card, or null when the list is empty.
            card = filteredCards.firstOrNull { it.id == currentCard?.id } ?: filteredCards.firstOrNull()
            // With no eligible card, the send button is disabled and an info dialog explains why.
            if (filteredCards.isEmpty()) {
                button.isEnabled.value = false
                InAppFragmentDialog.showInfo(getString(R.string.fundraisers_error_no_card_to_close), requireActivity())
            }
        }

    /**
     * Dialog to pick the card that receives the money of the closed fund.
     */
    private fun showCardsDialog() {
        // A null selection leaves the current card unchanged.
        SelectCardBottomSheet { card ->
            card?.let { binding.card.card = it }
        }.apply {
            // The sheet gets the same filtered list under "ITEMS" and a title string resource
            // under "TITLE".
            arguments = Bundle().apply {
                putParcelableArrayList("ITEMS", filteredCards)
                putInt("TITLE", R.string.fundraisers_close_withdraw_to_card)
            }
        }.show(childFragmentManager, SelectCardBottomSheet::class.java.name)

    }
}
