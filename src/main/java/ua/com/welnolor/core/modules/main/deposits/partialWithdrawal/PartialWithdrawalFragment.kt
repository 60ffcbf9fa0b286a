/*
 * Lets the user withdraw part of a deposit to a chosen card. The deposit and the card list arrive
 * as fragment arguments, and the form fields are filled from them. Each edit of the amount is sent
 * to the view model for validation, and the result sets the limit text colour and the button
 * state. Tapping the button calls withdrawDeposit. Its response starts the EDS confirmation, a
 * successful confirmation calls confirmDepositWithdrawal, and a confirmed withdrawal leads to the
 * success screen.
 */
package ua.com.welnolor.core.modules.main.deposits.partialWithdrawal

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositDetails
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentDepositPartialWithdrawalBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class PartialWithdrawalFragment:
    BaseViewBindingFragment<FragmentDepositPartialWithdrawalBinding>() {

    override val layoutRes: Int = R.layout.fragment_deposit_partial_withdrawal
    override val viewModel by viewModel<PartialWithdrawalViewModel>()
    override val navigator: DepositsNavigator = get()

    /**
     * Stays null when the argument is absent or cannot be read, so every read below goes through a
     * safe call.
     */
    private var depositsModel: DepositDetails? = null
    /**
     * Cards offered in the picker; null when the "cards_extra" argument is absent.
     */
    private var cards: java.util.ArrayList<Card>? = null
    override val toolbarViewRes: Int? = R.id.toolbarView

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        cards = arguments?.getParcelableArrayList("cards_extra")
        depositsModel = arguments?.let {
            try {
                // From API 33 the typed getParcelable overload is used. Older releases read an
                // untyped Parcelable and safe-cast it, so a value of the wrong type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "active_deposit",
                        DepositDetails::class.java
                    )
                } else (it.getParcelable<Parcelable>("active_deposit") as? DepositDetails)
            } catch (e: Exception) {
                // Any failure while unparcelling leaves the screen without a deposit instead of
                // crashing.
                null
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Validation drives two things: the limit text turns red while the amount is invalid, and
        // the button is enabled only while it is valid.
        bindDataTo(viewModel.isValidLiveData) {
            binding.limitText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (it) R.color.color_description else R.color.color_error
                )
            )
            setButtonEnabled(it)
        }

        // The last step of the chain, reached after confirmDepositWithdrawal succeeds.
        bindDataTo(viewModel.isConfirmedLiveData) {
            removeLoader()
            navigator.goToPartialWithdrawalSuccess()
        }

        // A withdrawal response means the request is waiting for an electronic signature. The
        // button stays disabled while that confirmation runs.
        bindDataTo(viewModel.withdrawDepositLiveData) {
            setButtonEnabled(false)
            viewModel.confirmationRequiredEds(it)
        }

        // Values are read again when the signature succeeds: the amount is the field's current
        // text and confirmRef comes from the latest withdrawal response.
        bindDataTo(viewModel.successConfirmationLiveData) {

            val currentCard = currentCard
            val amount = binding.etAmt.text.toString()
            val confirmRef = viewModel.withdrawDepositLiveData.value?.confirmRef
            val grandParentDocRef = requireArguments().getString("grandDocId")

            viewModel.confirmDepositWithdrawal(
                depositsModel = depositsModel,
                confirmRef = confirmRef,
                grandDocId = grandParentDocRef,
                card = currentCard,
                sum = amount
            )
        }

        // On a failed confirmation the button is re-enabled so the user can retry, and an error
        // dialog is shown.
        bindDataTo(viewModel.errorConfirmationLiveData) {
            removeLoader()
            setButtonEnabled(true)
            InAppFragmentDialog.showError(it, requireActivity())
        }

        // This failure leaves the form for an info screen instead of showing a dialog.
        bindDataTo(viewModel.errorSsmConfirmationLiveData) {
            removeLoader()
            navigator.goToInfo(it)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initDownView() {
        binding.viewNext.tvNext.apply {
            setText(this@PartialWithdrawalFragment.getString(R.string.withdrawal))
            // The button is disabled before the request is sent, which blocks a second submit
            // until a response or an error arrives.
            clickWithDebounce {
                setButtonEnabled(false)
                val contractRef = depositsModel?.contractRef
                val amount = binding.etAmt.text.toString()
                // Null on the first attempt. After a response it carries that response's reference
                // into the next request.
                val confirmRef = viewModel.withdrawDepositLiveData.value?.confirmRef
                val grandParentDocRef = requireArguments().getString("grandDocId")

                viewModel.withdrawDeposit(
                    card = currentCard,
                    depositReference = contractRef,
                    grandDocId = grandParentDocRef,
                    sum = amount,
                    confirmRef = confirmRef
                )

            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        initDownView()

        binding.tvTitle.setText(getString(R.string.partial_deposit_withdrawal))
        addDisposable(binding.etAmt.textObserver().subscribe {
            // An entry such as ".5" is rewritten to "0.5" with the cursor at the end. Validation
            // is skipped for the bare form.
            if (it.startsWith('.')) {
                binding.etAmt.setText("0$it")
                binding.etAmt.setSelection(binding.etAmt.length())
                return@subscribe
            }

            viewModel.validateData(
                depositsModel = depositsModel,
                context = requireContext(),
                amount = it,
                card = currentCard
            )
        })

        // A missing deposit renders as "null%".
        binding.tvPercentAccrued.text = "${depositsModel?.rateInterestBase}%"
        // The client's own title is shown when it is set; otherwise the deposit's default title is
        // used.
        binding.tvDepositName.text =
            (if (depositsModel?.titleClient.isNullOrEmpty()) depositsModel?.title
            else depositsModel?.titleClient)

        val currency: String = CardsUtils.getRuSymbolCcy(depositsModel?.currency.toString())

        // The same currency symbol fills the first and third placeholders, with the balance
        // between them; a null balance shows as zero.
        binding.limitText.text =
            String.format(
                getString(R.string.available_amount),
                currency,
                depositsModel?.balance.orZero().toString(),
                currency
            )

        // Shows the balance with the symbol of the selected card's currency, lowercased before
        // lookup.
        updateAvailableAmount()

        binding.etAmt.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_text_hint
            )
        )

        // NumAfterPoints is applied as an input filter on every keystroke.
        binding.etAmt.filters = arrayOf(NumAfterPoints())

        binding.etAmt.hint = getString(R.string.payment_hint_sum)

        binding.tvCurrency.text = currency

        binding.cardFromView.currentCard = currentCard

        changeCommissionVisibility()

        updateAdapterInterest()

        binding.cardFromView.setOnClickListener {
            CoreManager.hideKeyboard(requireActivity())
            // Picking a card updates both the view and currentCard, then refreshes the amount
            // label and the commission note for that card.
            SelectCardBottomSheet {
                binding.cardFromView.currentCard = it
                currentCard = it
                updateAvailableAmount()
                changeCommissionVisibility()
            }.apply {
                arguments = bundleOf(
                    "TITLE" to R.string.deposit_to_the_card,
                    "ITEMS" to cards
                )
            }.show(childFragmentManager, SelectCardBottomSheet::class.java.name)

        }

        // Starts disabled and validates the current text once, so the button and limit colour are
        // correct before the first edit.
        setButtonEnabled(false)
        viewModel.validateData(
            depositsModel = depositsModel,
            context = requireContext(),
            amount = binding.etAmt.text.toString(),
            card = currentCard
        )

        // Once the title has been measured, push the rate down if the title wraps
        val tvTitle = binding.tvTitle
        tvTitle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires many times; the check waits until the title has a real size,
                // then unregisters so the margin is applied only once.
                if (tvTitle.measuredWidth > 0 && tvTitle.measuredHeight > 0) {
                    tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // For example, a title that wraps onto two lines moves the rate down by the
                    // _16sdp dimension.
                    if (binding.tvTitle.lineCount >= 2) {
                        val topMargin = tvTitle.resources.getDimensionPixelOffset(R.dimen._16sdp)
                        binding.tvPercentAccrued.animateMargin(tMargin = topMargin)
                    }
                }
            }
        })
    }

    private fun updateAvailableAmount() {
        binding.tvDepositAmt.text = String.format(
            "%s %s",
            depositsModel?.balance,
            CardsUtils.getRuSymbolCcy(currentCard?.currencyCode?.lowercase(Locale.getDefault()))
        )
    }

    private fun changeCommissionVisibility() {
        // The card message doubles as the commission note and is hidden when it is null or empty.
        currentCard?.message.let {
            if (!it.isNullOrEmpty()){
                binding.commission.visible()
                binding.commission.text = it
            } else binding.commission.gone()
        }
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        // The lambda only returns the flag passed in, so the button follows isEnabled directly.
        binding.viewNext.tvNext.enableIfOrDisable { isEnabled }
    }

    private fun updateAdapterInterest() {
        // Runs when cards is null or non-empty and skips only an empty list. For example, null
        // gives null != true, which is true.
        if (cards?.isEmpty() != true) {
            val card = binding.cardFromView.currentCard
            card?.run {
                binding.cardFromView.resolveCard(card = this)
            }
        }
    }

}
