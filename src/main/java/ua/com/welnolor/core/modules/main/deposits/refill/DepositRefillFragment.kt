/*
 * Drives a screen that moves money from a card into a deposit. It reads the deposit, its
 * conditions, the card list and a refill limit from the fragment arguments, shows them, and lets
 * the user pick a card and type an amount. Typing goes two ways: a TextWatcher regroups the digits
 * on every keystroke, and a debounced observer revalidates and asks the view model for the
 * commission. Validation checks the amount against 1, the limit argument and the card's available
 * balance, and sets the next button and the field error to match. Pressing next sends the refill
 * to the view model, whose result streams are bound in subscribeViewModel.
 */
package ua.com.welnolor.core.modules.main.deposits.refill

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.MathContext
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.deposits.info.DepositInfoNavigator
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentRefillDepositBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getAmount
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class DepositRefillFragment :
    BaseViewBindingFragment<FragmentRefillDepositBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_refill_deposit

    override val viewModel by viewModel<DepositRefillViewModel>()
    override val navigator: DepositInfoNavigator = getKoinScope().get()

    /**
     * Bundle.getDouble gives 0.0 when the key is missing, so this is null only without arguments;
     * validateAmt treats both cases as a zero limit and rejects every amount.
     */
    private val maxRefillSum: Double?
        get() = arguments?.getDouble(MAX_SUM_KEY)

    override val toolbarViewRes: Int?
        get() = R.id.toolbarView

    /**
     * Filled by onReceiveParams and read by initViews, so it must be set before initViews runs or
     * the lateinit access throws.
     */
    private lateinit var cards: ArrayList<Card>
    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        getString(R.string.depo__charge_deposit_title)
    )

    private var activeDepositModel: DepositDetails? = null
    private var depositsButton: DepositInfo? = null
    private var conditions: DepositConditions? = null
    /**
     * Text as it was just before the current edit; onTextChanged compares against it to spot a
     * deleted group-separator space.
     */
    private var beforeTextChange: String? = null

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)

        // On API 33 and up the typed getParcelable is used; older versions cast the untyped
        // result, so a value of another type becomes null. Any exception while reading also yields
        // null.
        depositsButton =
            arguments?.run {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("deposit_button", DepositInfo::class.java)
                    } else {
                        getParcelable<Parcelable>("deposit_button") as? DepositInfo
                    }
                } catch (e: Exception) {
                    null
                }
            }

        activeDepositModel =
            arguments?.run {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(ACTIVE_DEPOSIT_MODEL_EXTRA, DepositDetails::class.java)
                    } else {
                        getParcelable<Parcelable>(ACTIVE_DEPOSIT_MODEL_EXTRA) as? DepositDetails
                    }
                } catch (e: Exception) {
                    null
                }
            }

        // Missing card list falls back to an empty list, which leaves no card preselected in
        // initViews.
        cards = arguments?.getParcelableArrayList("cards_extra") ?: ArrayList()
        conditions =
            arguments?.run {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("CONDITIONS", DepositConditions::class.java)
                    } else {
                        getParcelable<Parcelable>("CONDITIONS") as? DepositConditions
                    }
                } catch (e: Exception) {
                    null
                }
            }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Success hands the message to refillSuccess, which publishes it and leaves the screen.
        bindDataTo(viewModel.refillSuccessState) {
            refillSuccess(it)
        }
        // btnNext disables the button before sending, so a failed refill must re-enable it for a
        // retry.
        bindDataTo(viewModel.refillErrorState) {
            binding.viewNext.tvNext.enable()
        }

        // The loader shown by getCommission is hidden here, once a commission value arrives.
        bindDataTo(viewModel.commissionLiveData) { d: Double ->
            binding.loaderView.gone()
            binding.commission.text = AmountFormatter.format(d, binding.vCard.currentCard?.currency)
        }

        bindDataTo(viewModel.depositInfo) {
            navigator.goToDepositDetail(activeDepositModel, it, currentCard, conditions)
        }
    }

    private val mDefaultAtm: Double = 1000.0

    override fun initViews() {
        super.initViews()
        binding.vCard.setOnClickListener {
            // A chosen card updates both the card view and currentCard, then revalidates the typed
            // amount against the new card's balance.
            SelectCardBottomSheet { card: Card ->
                binding.vCard.currentCard = card
                currentCard = card
                updateAdapter(true)
            }.apply {
                arguments =
                    bundleOf(
                        "TITLE" to R.string.deposit_to_the_card,
                        "ITEMS" to cards
                    )
            }.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }

        binding.viewNext.tvNext.run {
            text = getString(R.string.depo__charge_deposit_topup)
            setOnClickListener { btnNext() }
            // Starts disabled; only checkAmount enables it once the amount passes validation.
            disable()
        }
        binding.amountInput.hint = mDefaultAtm.toString()

        // The first card is preselected; updateAdapter(false) skips validation so no error shows
        // before the user types.
        if (cards.isNotEmpty()) {
            currentCard = cards[0]
            binding.vCard.currentCard = currentCard

            updateAdapter(false)
            binding.tvDepositAmt.text = String.format("%s %s", activeDepositModel?.balance, CardsUtils.getRuSymbolCcy(activeDepositModel?.currency?.toString()))
        }
        // Falls back to the plain title when the client title is null or empty.
        binding.tvDepositName.text = if (!activeDepositModel?.titleClient.isNullOrEmpty()) activeDepositModel?.titleClient else activeDepositModel?.title
        binding.tvPercentAccrued.text = getString(R.string.for_percent, activeDepositModel?.rateInterestBase.toString())

        // Runs when the keyboard hides while the amount field has focus: a trailing dot gets "00"
        // appended, an empty field becomes "0", then the amount is validated.
        Tool.setKeyboardVisibilityListener(activity) {
            if (!it && binding.amountInput.hasFocus()) {
                addTwoZeroChar()
                if (binding.amountInput.text.toString().length == 0) {
                    binding.amountInput.setText("0")
                }

                checkAmount()
            }
        }

        binding.amountInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Debounced by Consts.DEFAULT_DEBOUNCE, so validation and the commission request run once
        // the user pauses, not on every key; the disposable is handed to subscriptionDisposer.
        binding.amountInput
            .textObserver(Consts.DEFAULT_DEBOUNCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                checkAmount()
                getCommission()
            }
            ?.run(subscriptionDisposer::add)

        // Reformats the typed amount with group separators and keeps the cursor in place
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeTextChange = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                var textWithoutSpaces = s.toString().replace(" ", "")
                // Stored text still has its spaces, so this differs whenever the old text
                // contained a separator or the digits changed.
                if (beforeTextChange != textWithoutSpaces) {
                    // Only a separator space was removed: drop the digit before it instead
                    if ((beforeTextChange?.replace(" ", "")) == textWithoutSpaces) {
                        if (start > 0 && start <= text.length) {
                            // Example: "1 234" with the space deleted gives text "1234" and start
                            // 1; deleting index 0 leaves "234", so the backspace removes the digit
                            // "1".
                            textWithoutSpaces = StringBuilder(text).deleteCharAt(start - 1).toString().replace(" ", "")
                        }
                    }
                }
                // Detached while the field is rewritten so setText does not re-enter this
                // callback.
                binding.amountInput.removeTextChangedListener(this)
                // Both "." and "," are read as the decimal mark; a leading mark gets a zero, so
                // ",5" becomes "0,5".
                var normalized = textWithoutSpaces.replace(".", ",")
                if (normalized.indexOf(',') == 0) {
                    normalized = String.format("0%s", normalized)
                }
                // Integer part is regrouped with no decimals and the decimal part, at most two
                // digits, is appended; "12345,678" ends as the grouped integer plus ",67".
                var suffix = getSuffix(normalized)
                var formatted = AmountFormatter.getSeparatorFormatedAmount(getPrefix(normalized), 0)
                formatted += suffix
                // Length change caused by reformatting, used to move the cursor past added or
                // removed separators.
                val offset = formatted.length - text.length
                formatted = formatted.replace(",", ".")
                binding.amountInput.setText(formatted)
                try {
                    // Cursor goes after the inserted characters; if that index is out of range it
                    // drops back to start+offset, and a negative index falls back to start.
                    if (start + offset + count < 0) {
                        binding.amountInput.setSelection(start)
                    } else {
                        binding.amountInput.setSelection(start + offset + count)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    if (start + offset < 0) {
                        binding.amountInput.setSelection(start)
                    } else {
                        binding.amountInput.setSelection(start + offset)
                    }
                }
                binding.amountInput.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Shows the next button, the selected card's message as the limit label (hidden when empty)
     * and the deposit currency, then always asks for a new commission.
     */
    private fun updateAdapter(checkAmount: Boolean) {
        binding.viewNext.tvNext.visible()
        if (!currentCard?.message.isNullOrEmpty()) {
            binding.maxRefillAmount.text = currentCard?.message
            binding.maxRefillAmount.visible()
        } else {
            binding.maxRefillAmount.gone()
        }
        binding.tvCurrency.text = CardsUtils.getCcyStringForNumber(activeDepositModel?.currency)
        if (checkAmount) {
            checkAmount()
        }
        getCommission()
    }

    /**
     * Returns the validateAmt result and sets the UI to match. On success the button is enabled
     * and the error cleared; on failure the error area is switched on, with the text set by
     * validateAmt.
     */
    private fun checkAmount(): Boolean {
        return if (validateAmt()) {
            binding.viewNext.tvNext.enable()
            binding.amountInputLt.error = null
            binding.amountInputLt.isErrorEnabled = false
            true
        } else {
            binding.amountInputLt.isErrorEnabled = true
            binding.viewNext.tvNext.disable()
            false
        }
    }

    private fun addTwoZeroChar() {
        val ccy = binding.amountInput.text.toString()
        // Only a dot in the last position counts, so "150." becomes "150.00" and "150.5" stays as
        // it is.
        if (ccy.isNotEmpty() && ccy.indexOf('.') == ccy.length - 1) {
            binding.amountInput.setText(
                ccy +
                    "00"
            )
        }
    }

    private fun validateAmt(): Boolean = with(binding) {
        // Without a card, an error dialog asks the user to choose one and the amount is not
        // checked.
        if (currentCard == null) {
            InAppFragmentDialog.showError(
                CoreManager.getString(
                    R.string.select_card
                ),
                requireActivity()
            )
            return false
        }

        val len = amountInput.text.toString().length
        when {
            len == 0 -> {
                amountInputLt.error = CoreManager.getString(
                    R.string.enter_min_sum
                ) + " " + String.format(Locale.ENGLISH, "%d %s", 1, CardsUtils.getRuNameCcy(activeDepositModel?.currency?.toString()))
                return false
            }

            amountInput.text.toString().isNotEmpty() -> {
                // Whitespace is removed before parsing. setScale(2) has no rounding mode, so it
                // relies on the watcher allowing at most two decimals.
                val conAmount = BigDecimal(amountInput.text.toString().replace(Regex("\\s"), ""), MathContext.DECIMAL64).setScale(2).toDouble()
                // A zero or missing limit rejects the amount before any range check.
                if (maxRefillSum.orZero() == 0.0) {
                    amountInputLt.error = getString(R.string.limit_zero_error)
                    return false
                }
                when {
                    // Minimum is 1 in the deposit currency; 0.50 is rejected with the minimum-sum
                    // message.
                    conAmount < 1 -> {
                        amountInputLt.error = CoreManager.getString(
                            R.string.enter_min_sum
                        ) + " " + String.format(Locale.ENGLISH, "%d %s", 1, CardsUtils.getRuNameCcy(activeDepositModel?.currency?.toString()))
                        return false
                    }

                    else -> {
                        when {
                            // The smaller of the limit and the card balance is checked first, so
                            // the message names the limit that applies. With limit 5000, balance
                            // 8000 and amount 6000, the error shows 5000.
                            maxRefillSum.orZero() < currentCard?.availableBalance.orZero() -> {
                                when {
                                    conAmount > maxRefillSum.orZero() -> {
                                        amountInputLt.error = CoreManager.getString(
                                            R.string.depo_max_summ
                                        ) + " " + maxRefillSum + " " + CardsUtils.getRuNameCcy(activeDepositModel?.currency.toString())
                                        return false
                                    }

                                    conAmount > currentCard?.availableBalance.orZero() -> {
                                        amountInputLt.error = CoreManager.getString(
                                            R.string.depo_max_summ
                                        ) + " " + currentCard?.availableBalance + " " + CardsUtils.getRuNameCcy(activeDepositModel?.currency.toString())
                                        return false
                                    }
                                }
                            }

                            else -> {
                                // Balance is not above the limit here, so it is checked first.
                                // With balance 3000, limit 5000 and amount 4000, the error shows
                                // 3000.
                                when {
                                    conAmount > currentCard?.availableBalance.orZero() -> {
                                        amountInputLt.error = CoreManager.getString(
                                            R.string.depo_max_summ
                                        ) + " " + currentCard?.availableBalance + " " + CardsUtils.getRuNameCcy(activeDepositModel?.currency.toString())
                                        return false
                                    }

                                    conAmount > maxRefillSum.orZero() -> {
                                        amountInputLt.error = CoreManager.getString(
                                            R.string.depo_max_summ
                                        ) + " " + maxRefillSum + " " + CardsUtils.getRuNameCcy(activeDepositModel?.currency.toString())
                                        return false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Returns the decimal mark and up to two digits after it, e.g. "12,345" gives ",34". It
     * returns "" when there is no mark or the mark is first.
     */
    private fun getSuffix(sumAmount: String): String {
        var separator = sumAmount.indexOf(',')
        var returnString = ""
        if (separator > 0) {
            returnString = sumAmount.substring(separator, sumAmount.length)
        }
        return if (returnString.length > 3) returnString.substring(0, 3) else returnString
    }

    /**
     * Returns the text before the first decimal mark, e.g. "12,345" gives "12", or the whole
     * string when there is no mark at index 1 or later.
     */
    private fun getPrefix(sumAmount: String): String {
        var separator = sumAmount.indexOf(',')
        var returnString = sumAmount
        if (separator > 0) {
            returnString = sumAmount.substring(0, separator)
        }

        return returnString
    }

    private fun getCommission() {
        // Reads through bindingNullable, so a missing view gives an empty amount and no request is
        // sent.
        val amount = bindingNullable?.amountInput?.getAmount() ?: ""
        if (amount.isNotEmpty()) {
            binding.loaderView.visible()
            viewModel.getCommission(
                activeDepositModel?.productCode ?: "",
                activeDepositModel?.currency.toString(),
                amount,
                binding.vCard.currentCard?.hashPan ?: ""
            )
        }
    }

    private fun refillSuccess(mess: String) {
        // The message is published under RESULT_SUCCESS/SUCCESS_MESSAGE for whoever listens, and
        // then the navigator goes back.
        setFragmentResult(RESULT_SUCCESS, Bundle().apply { putString(SUCCESS_MESSAGE, mess) })
        navigator.back()
    }

    fun btnNext() {
        // Both the form validator and the amount check must pass. The button is then disabled
        // until refillErrorState re-enables it or success leaves the screen.
        if (!validator.validate() || !checkAmount()) return
        binding.viewNext.tvNext.disable()
        viewModel.refillDeposit(
            AmountFormatter.format(binding.amountInput.text.toString(), null, 2).replace(Regex("\\s+"), ""),
            currentCard?.refContract ?: "",
            activeDepositModel?.contractRef ?: ""
        )
    }

    companion object {
        const val RESULT_SUCCESS = "RESULT_SUCCESS"
        const val SUCCESS_MESSAGE = "SUCCESS_MESSAGE"
        const val MAX_SUM_KEY = "MAX_SUM_KEY"

        const val ACTIVE_DEPOSIT_MODEL_EXTRA = "depositModel"

        /**
         * SimpleDateFormat-style pattern: weekday name, then a quoted literal ", ", then day, full
         * month name and year.
         */
        const val DATE_FORMAT: String = "EEEE', 'dd MMMM yyyy"
    }
}
