/*
 * Drives the screen for ending a deposit early. Arguments supply the deposit name, reference,
 * currency and an AnnulmentModel, and the user's cards are narrowed to those the model offers.
 * Picking a card updates the shown card, currentCard and a per-card message. Pressing Next sends
 * withdrawDeposit. Its result goes into signature confirmation, a successful confirmation triggers
 * confirmDepositWithdrawal, and a confirmed result opens the success screen through the navigator.
 */
package ua.com.welnolor.core.modules.main.deposits.withdrawal

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.AnnulmentModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.databinding.FragmentDepositTerminationBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated

class DepositTerminationFragment :
    BaseConfirmFragment<FragmentDepositTerminationBinding>() {

    override val layoutRes = R.layout.fragment_deposit_termination
    override val viewModel: DepositTerminationViewModel by viewModel()
    override val navigator: DepositTerminationNavigator = getKoinScope().get()
    /**
     * Currency as a number, turned into a currency string for the amount; 0 when the argument is
     * absent.
     */
    private var depositCurrency: Int = 0
    private var depositsModel: AnnulmentModel? = null

    /**
     * Filled once in onReceiveParams and then used by initViews as the list for the default card
     * and the picker.
     */
    private val globalCardListFrom = ArrayList<Card>()
    private var depositRef: String = ""
    private var depositName: String = ""
    /**
     * Subscriptions are made in onCreate, so they are registered once for each fragment instance
     * rather than on every view creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeLiveData()
    }

    override fun onResume() {
        super.onResume()
        val window = activity?.window
        // Switches to resize mode only when the window is not already in it; onPause puts back
        // hidden-keyboard pan mode when the screen leaves.
        if (window?.attributes?.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let { bundle ->
            depositName = bundle.getString(DEPOSIT_NAME) ?: ""
            depositRef = bundle.getString(DEPOSIT_REF) ?: ""
            depositCurrency = bundle.getInt(DEPOSIT_CURRENCY)
            // A failed read leaves depositsModel null, so no amount is shown and no cards pass the
            // filter.
            depositsModel = try {
                // From Android 13 the typed getParcelable overload is used; older versions use the
                // untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        ANNULMENT_MODEL,
                        AnnulmentModel::class.java
                    )
                } else {
                    bundle.getParcelable<AnnulmentModel>(ANNULMENT_MODEL)
                }
            } catch (exeption: Exception) {
                null
            }
            // Keep only the user's cards that are offered for the annulment payout
            val globalCardList = CardFilterUtilsKt.getAllCards()
            // Result order follows the model's cards. A model card with no matching hashPan is
            // skipped, and a card listed twice is added twice.
            depositsModel?.cards?.forEach { card ->
                val foundCard = globalCardList.firstOrNull { it.hashPan == card?.cardHex }
                foundCard?.let { globalCardListFrom.add(it) }
            }
        }
    }

    private fun subscribeLiveData() {
        bindDataTo(viewModel.isConfirmedLiveData) {
            navigator.goToSuccess()
        }
        bindDataTo(viewModel.withdrawDepositLiveData) {
            viewModel.confirmationRequiredEds(
                it,
                R.string.deposit_termination_btn,
            )
        }
        // Runs for both the default choice and the picker choice. It keeps currentCard, which the
        // withdraw and confirm calls read, in step with the shown card.
        bindDataTo(viewModel.cardForOpenMoneyboxLD) {
            binding.viewCard.currentCard = it
            currentCard = it
            changeCommissionVisibility(it)
        }
        // confirmRef comes from the last withdrawal response and is null if none has arrived.
        // requireArguments throws when the fragment has no arguments, and the grandDocId read is
        // null when that key is absent.
        bindDataTo(viewModel.successConfirmationLiveData) {
            viewModel.confirmDepositWithdrawal(
                card = currentCard,
                depositReference = depositRef,
                confirmRef = viewModel.withdrawDepositLiveData.value?.confirmRef,
                grandDocId = requireArguments().getString("grandDocId")
            )
        }
        bindDataTo(viewModel.errorConfirmationLiveData) {
            InAppFragmentDialog.showError(
                it,
                requireActivity()
            )
        }
        bindDataTo(viewModel.errorSsmConfirmationLiveData) {
            InAppFragmentDialog.showError(
                it,
                requireActivity()
            )
        }
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            tvDepositName.text = String.format(
                getString(R.string.deposit_select_card),
                depositName
            )
            viewModel.defaultCardForForNewMoneybox(globalCardListFrom)
            viewCard.setOnClickListener {
                CoreManager.hideKeyboard(requireActivity())
                viewModel.selectCardForMoneybox(
                    cards = globalCardListFrom,
                    fragmentManager = requireActivity().supportFragmentManager
                )
            }
            // Text is null, so the view is blank, when the model or its annulment is missing.
            tvAmount.text =
                depositsModel?.annulment?.let {
                    it.amountPaid.getWithCurrency(
                        CardsUtils.getCcyStringForNumber(
                            depositCurrency
                        )
                    )
                }
            btnNext.setOnClickListener {
                viewModel.withdrawDeposit(
                    card = currentCard,
                    depositReference = depositRef,
                    grandDocId = requireArguments().getString("grandDocId")
                )
            }
            ivBack.setOnClickListener {
                navigator.back()
            }
        }
    }

    /**
     * Shows the message that the annulment model attaches to the selected card. For example, if
     * the selected card's hashPan matches an entry whose message is empty, the view is hidden.
     */
    private fun changeCommissionVisibility(card: Card) {
        val message = depositsModel?.cards?.firstOrNull {
            it?.cardHex == card.hashPan
        }?.message
        binding.tvMessage.text = message

        binding.tvMessage.visibleIfOrGoneAnimated {
            !message.isNullOrEmpty()
        }
    }

    /**
     * Argument keys that a caller must use when building this fragment's Bundle.
     */
    companion object {
        const val DEPOSIT_NAME = "DEPOSIT_NAME"
        const val DEPOSIT_REF = "DEPOSIT_REF"
        const val DEPOSIT_CURRENCY = "DEPOSIT_CURRENCY"
        const val ANNULMENT_MODEL = "ANNULMENT_MODEL"
    }
}
