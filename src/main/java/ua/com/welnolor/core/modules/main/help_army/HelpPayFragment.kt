/*
 * Pays a user-entered amount from one of the user's UAH cards into a fund that is passed in the
 * fragment arguments. initViews builds the card list, picks the starting card, fills in the fund
 * details and wires up the amount input. Each text change goes through sumValidate, which enables
 * the next button only for a positive amount within the selected card's balance. The next button
 * calls viewModel.pay, and the result arriving on payLiveData is forwarded to
 * navigator.goToSuccess. currentItemFrom indexes the lateinit globalCardList and is shared by
 * validation, card display and payment, so initViews must fill the list before any of them runs.
 */
package ua.com.welnolor.core.modules.main.help_army

import android.os.Build
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.help_army.model.FundsModel
import com.example.domain.help_army.model.PaymentSuccessModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.help_army.navigator.HelpArmyNavigator
import ua.com.welnolor.core.modules.main.help_army.view_model.HelpArmyViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.databinding.FragmentHelpPayBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class HelpPayFragment : BaseViewBindingFragment<FragmentHelpPayBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_help_pay

    override val viewModel: HelpArmyViewModel
        by viewModel()

    override val navigator: HelpArmyNavigator = get()

    /**
     * Tracks whether the fund description is expanded; ivMore flips it and the text view's line
     * limit together.
     */
    private var isDescOpen: Boolean = false

    private val disposer = CompositeDisposable()

    private var amountFormatterTextWatcher: TextWatcher? = null

    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Index into globalCardList for the paying card; it stays 0 when no preferred card is found in
     * the list.
     */
    private var currentItemFrom = 0

    /**
     * Reads the fund again on every call; any exception while unparcelling yields null, so the
     * fund fields then show null values.
     */
    private fun getFund(): FundsModel? {
        return arguments?.let {
            try {
                // From API 33 the typed getParcelable overload is used; older releases need the
                // deprecated untyped call plus a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(FUND, FundsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(FUND) as? FundsModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Returns null both when there are no arguments and when the key is absent, which also keeps
     * the focus listener's clearing behaviour active.
     */
    private fun getPreselectedSum(): String? {
        arguments?.let {
            return it.getString(PRESELECTED_SUM)
        }
        return null
    }

    /**
     * Missing arguments or a missing key both mean the card list is not re-sorted.
     */
    private fun getNeedToSortedCard(): Boolean {
        arguments?.let {
            return it.getBoolean(NEED_TO_SORTED_CARD)
        }
        return false
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.payLiveData, ::toSuccess)
    }

    /**
     * Passes the displayed input text, which may still contain formatting whitespace, rather than
     * the stripped sum sent to pay.
     */
    private fun toSuccess(data: PaymentSuccessModel) {
        navigator.goToSuccess(
            binding.amountInput.text.toString(),
            data
        )
    }

    override fun initViews() {
        super.initViews()

        // Keeps only cards whose showOptions.fundOut is true; a card with null showOptions is
        // dropped.
        globalCardList = ArrayList(
            CardFilterUtilsKt.getCommunalAvailableCards("UAH").filter {
                it.showOptions?.fundOut ?: false
            }
        )

        val isDek = getNeedToSortedCard()
        if (isDek) {
            // largest balance minus limit first
            if (globalCardList.size > 1)
                // sortBy orders ascending by balance minus limit, and the reversal below makes it
                // descending. For example, A (500 - 100 = 400) and B (300 - 0 = 300) sort to B, A
                // and end as A, B.
                globalCardList.sortBy { item -> item.balance - item.limit }

            globalCardList = ArrayList(globalCardList.reversed())
        }

        // use the current card if it can pay into funds, otherwise the first one
        if (currentCard?.showOptions?.fundOut == true) {
            currentCard?.let {
                // Matches by indexOf, so the card must be equal to a list element; otherwise
                // currentItemFrom keeps its previous value.
                initializeCurrentCardItemOnForm(it)
            }
        } else
            globalCardList.firstOrNull()?.let {
                initializeCurrentCardItemOnForm(it)
            }

        // getOrNull leaves the card view empty when no card qualified.
        binding.cardFromViewMob.card = globalCardList.getOrNull(currentItemFrom)

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        // The pattern admits up to nine integer digits and an optional point with up to two
        // decimals.
        binding.amountInput.filters = arrayOf<InputFilter>(NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?\$"))
        amountFormatterTextWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.amountInput)
        binding.amountInput.addTextChangedListener(amountFormatterTextWatcher)

        binding.imageView75.loadImage(getFund()?.icon, 0)
        binding.textView142.text = getFund()?.descriptions
        binding.tvName.text = getFund()?.fullName
        binding.nextBtn.disable()
        binding.textView143.text = getFund()?.statisticsTime

        // Null contributionsSum leaves the text null instead of formatting.
        binding.tvMoneyCount.text = getFund()
            ?.contributionsSum?.getWithCurrencyWithoutZero(CardsUtils.getRuSymbolCcy("UAH") + " ")

        // A null count is passed as an empty string to the formatter.
        binding.tvPeopleCount.text =
            AmountFormatter.getSeparatorFormatedAmount(getFund()?.contributionsCount ?: "", 0)

        binding.ivMore.setOnClickListener {
            if (isDescOpen) {
                binding.textView142.maxLines = 3
                binding.ivMore.rotation = 0f
                isDescOpen = false
            } else {
                binding.textView142.maxLines = 123
                binding.ivMore.rotation = 180f
                isDescOpen = true
            }
        }
        // Focusing the field wipes any text unless a preselected sum was supplied in the
        // arguments.
        binding.amountInput.setOnFocusChangeListener { _, isFocused ->
            if (isFocused && getPreselectedSum() == null) {
                binding.amountInput.setText("")
            }
        }

        // Validates every text change on the main thread, because validation touches views; the
        // subscription is cleared in onDestroyView.
        disposer.add(
            binding.amountInput.textObserver()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sum ->
                    sumValidate(sum)
                }
        )

        binding.cardFromViewMob.setTitleText(getString(R.string.transf_from_card_new))
        binding.cardFromViewMob.setCardFromClickListener {
            CoreManager.hideKeyboard(requireActivity())
            // Finds the chosen card by id in a copy of the list. If it is found, the amount is
            // re-checked against the new card's balance and the card view is refreshed. If it is
            // not found, nothing changes.
            val sheet = SelectCardBottomSheet { card ->
                ArrayList(globalCardList).indexOfFirst { item -> item.id == card.id }
                    .let { index ->
                        if (index != -1) {
                            currentItemFrom = index

                            sumValidate(binding.amountInput.text.toString())
                            initCardFromAdapter()
                        }
                    }
            }
            sheet.arguments = bundleOf(
                "TITLE" to R.string.from_the_card,
                "ITEMS" to globalCardList
            )
            activity?.supportFragmentManager?.let { sheet.show(it, SelectCardBottomSheet::class.java.name) }
        }

        binding.nextBtn.setOnClickListener {

            // Strips the grouping whitespace that the formatter adds, e.g. "1 250.50" becomes
            // "1250.50", before validating and paying.
            val sum = binding.amountInput.text.toString().replace("\\s".toRegex(), "")
            if (sumValidate(sum)) {
                if (globalCardList.isNotEmpty()) {
                    // No payment is requested when the fund or its flag is null.
                    getFund()?.flag?.let {
                        viewModel.pay(
                            sum,
                            globalCardList[currentItemFrom].hashPan,
                            it
                        )
                    }
                }
            }
        }
        // Inserted after the filters and watcher are attached, so the preset sum is formatted and
        // validated like typed input.
        getPreselectedSum()?.let {
            binding.amountInput.setText(it)
            sumValidate(binding.amountInput.text.toString())
        }
    }

    override fun onDestroyView() {
        // Disposes the text subscription before the view goes away so no callback touches a
        // destroyed binding.
        disposer.clear()
        super.onDestroyView()
    }

    private fun initCardFromAdapter() {
        // Guards against indexing an empty list.
        if ((globalCardList.isEmpty())) return

        binding.cardFromViewMob.card = globalCardList[currentItemFrom]
    }

    private fun errButton() {
        binding.nextBtn.disable()
        binding.errText.visible()
        binding.amountInput.setBackgroundResource(R.drawable.back_err_edittext)
    }

    private fun enableButton() {
        binding.nextBtn.enable()
        binding.amountInput.setBackgroundResource(R.drawable.back_corner_edittext_white)
        binding.errText.gone()
    }

    /**
     * Returns true only when the text is non-empty, a card exists, and the parsed value is above 0
     * and at most the selected card's balance. Text that cannot be parsed counts as 0.0 and just
     * disables the button. Example: with a balance of 1000, "1 500" parses to 1500 and shows the
     * balance error.
     */
    private fun sumValidate(enterSum: String): Boolean {
        if (enterSum.isNotEmpty()) {
            if (globalCardList.isNotEmpty()) {
                val cleanString = enterSum.replace("\\s".toRegex(), "").toDoubleOrNull() ?: 0.0

                if (cleanString > globalCardList[currentItemFrom].balance) {
                    errButton()
                    binding.errText.text = getString(R.string.osago_balance_error)
                    return false
                }

                if (cleanString == 0.0) {
                    binding.nextBtn.disable()
                    return false
                }

                enableButton()
                return true
            }
        }
        binding.nextBtn.disable()
        return false
    }

    private fun initializeCurrentCardItemOnForm(it: Card) {
        // Uses equality rather than id, unlike the bottom-sheet callback.
        ArrayList(globalCardList).indexOf(it)
            .let { position ->
                if (position != -1)
                    currentItemFrom = position
            }
    }

    /**
     * Argument keys read by getFund, getPreselectedSum and getNeedToSortedCard.
     */
    companion object {
        const val FUND = "fund"
        const val PRESELECTED_SUM = "preselected_sum"
        const val NEED_TO_SORTED_CARD = "NEED_TO_SORTED_CARD"
    }
}
