/*
 * Builds a form for setting up a recurring card-to-card transfer in UAH and submits it through the
 * view model. The user picks a source card from the active UAH cards and names the receiver in one
 * of three ways: typing a masked card number, picking an own card, or tapping a saved template.
 * The user also enters an amount and chooses a regularity in a bottom sheet. Each of these inputs
 * updates a flag or field and then calls checkValidData, which enables the next button only when
 * all four conditions hold. The next button sends the collected values to addRegularPayment, and a
 * result on addRegularPaymentLiveData closes the screen. Fragment arguments can carry the period
 * dictionary for the regularity sheet and a repeat-payment model that prefills the amount and
 * receiver.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import androidx.core.os.bundleOf
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.regularPayments.model.PeriodDictionaryModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.model.Notation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.RegularityBottomSheetDialog
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplateHolder
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplateMoreButtonHolder
import ua.com.welnolor.core.modules.main.transferToCard.model.TemplateMoreModel
import ua.com.welnolor.core.utils.amount.AmountFormatter.Companion.DecimalDigitsInputFilter
import ua.com.welnolor.core.utils.analytics.models.RegularPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCreateP2PRegularPaymentBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.keyboard.keyboardState.KeyboardStateEvent
import ua.com.welnolor.utils.keyboard.keyboardState.KeyboardUnregisterEvent
import java.util.Calendar
import java.util.Date

class CreateP2PRegularPaymentFragment :
    BaseViewBindingFragment<FragmentCreateP2PRegularPaymentBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_create_p2_p_regular_payment

    override val viewModel by viewModel<RegularPaymentsViewModel>()
    override val navigator: RegularPaymentsNavigator = get()

    //region Variables
    private var sumValidation: Boolean = false
    /**
     * Set true by a passing Luhn check, an own-card pick or a template, and read by checkValidData
     * as the receiver condition.
     */
    private var cardToValidation: Boolean = false
    private var cardFrom: Card? = null
    /**
     * Non-null only when the receiver is one of the user's own cards. At the next button it
     * decides that the hashPan and P2P_INTERNAL are sent instead of a typed number with P2P.
     */
    private var cardTo: Card? = null
    /**
     * Filled in initViews before any listener that reads it can fire, and serves both card pickers
     * as their item list.
     */
    private lateinit var globalCardList: ArrayList<Card>
    private lateinit var listener: MaskedTextChangedListener
    /**
     * Set together with regularDate by the regularity sheet callback and cleared together with it
     * by the reset link; checkValidData needs both to be non-null.
     */
    private var regularModel: PeriodDictionaryModel? = null
    private var regularDate: Date? = null
    //endregion

    //region Args
    private fun getRegularPaymentsList(): RegularPaymentsCalendarModel? =
        arguments?.let {
            // Uses the typed getParcelable on API 33 and later and the deprecated one before it. A
            // missing bundle or any exception while reading yields null.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(CALENDAR_MODEL, RegularPaymentsCalendarModel::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getParcelable(CALENDAR_MODEL)
                }
            } catch (e: java.lang.Exception) {
                null
            }
        }

    /**
     * Same pattern as getRegularPaymentsList under the "repeat_payment_model" key. initViews calls
     * it again for each field it reads, so each call reads the bundle anew.
     */
    private fun getRepeatPaymentModel(): RepeatPaymentModel? =
        arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "repeat_payment_model",
                        RepeatPaymentModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("repeat_payment_model")
                }
            } catch (e: java.lang.Exception) {
                null
            }
        }
    //endregion

    //region Keyboard
    private lateinit var register: KeyboardUnregisterEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindingNullable is used because the keyboard can change while no view exists. Clearing
        // focus on the amount field also fires its focus listener, which may send the amount
        // analytics event.
        register = KeyboardStateEvent.registerEventListener(requireActivity()) { keyboardIsVisible ->
            if (!keyboardIsVisible) {
                bindingNullable?.amountInput?.clearFocus()
            }
        }
    }

    override fun onDestroy() {
        // The listener was registered in onCreate, so it stays through view recreation and is
        // removed with the fragment.
        register.unregister()
        super.onDestroy()
    }
    //endregion

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A result on this live data means the payment was created, so the screen is left through
        // CoreManager.coreBack.
        bindDataTo(viewModel.addRegularPaymentLiveData) {
            CoreManager.coreBack()
        }

        bindDataTo(viewModel.p2pTemplatesListLiveData) {
            setTemplates(it)
        }
        bindDataTo(viewModel.selectedTemplateLiveData) {
            // A template from the full list is trusted as a receiver without the Luhn check. It
            // replaces an own card picked before, so the typed number is what is sent.
            cardToValidation = true
            cardTo = null
            binding.cardToLay.gone()
            binding.cardNumberInput.visible()
            // Setting the text also feeds the debounced card-number observer from initViews, which
            // evaluates cardToValidation again once the debounce elapses.
            binding.cardNumberInput.setText(it.receiverPan)
            checkValidData()
        }
    }

    private fun setTemplates(item: PaymentTemplateGet) {

        // An empty list returns early and leaves whatever the adapter already held.
        if (item.templates.isEmpty()) return

        val list: List<Any> = when {
            // Shows at most five chips: a list longer than five becomes its first four templates
            // plus a "more" entry. So 7 templates give 4 chips and the more button, while exactly
            // 5 show all five.
            item.templates.size > 5 -> {
                arrayListOf<Any>()
                    .apply {
                        addAll(item.templates.subList(0, 4))
                        add(TemplateMoreModel(item, R.string.p2p_more_templates))
                    }
            }
            else -> item.templates
        }

        templateAdapter.itemsLoaded(list)
    }

    override fun initViews() {
        super.initViews()
        // initTemplateAdapter runs before getTemplates, so the adapter is attached when the list
        // arrives.
        initTemplateAdapter()
        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }
        globalCardList = CardFilterUtilsKt.getActiveCardsByCurrency("UAH") //всегда всегда только UAH
        // A notation 'S' that stands for any character of SYMBOLS, marked optional, is passed to
        // the mask listener below; CARD_MASK itself uses only digit slots.
        val affineFormats: MutableList<Notation> = ArrayList()
        affineFormats.add(
            Notation(
                NOTATION_CHARACTER,
                SYMBOLS,
                true
            )
        )
        // DecimalDigitsInputFilter limits what can be typed into the amount; the range checks
        // happen in checkIsAmountValid.
        binding.amountInput.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        // Requests page 1 with 20 templates; the answer comes back through
        // p2pTemplatesListLiveData into setTemplates.
        viewModel.getTemplates(1, 20)
        binding.nextBtn.setOnClickListener {
            abAnalytics.regularPayments.sendClientEvent(
                event = RegularPaymentsAnalytics.EventType.REGULAR_P2P_CONFIRM
            )
            // The date is formatted as yyyy-MM-dd. checkValidData only enables this button when
            // regularDate and regularModel are both set.
            val dateRegular = regularDate?.let {
                DatesHelper.getDateString(it, "yyyy-MM-dd")
            }
            var creditPan: String
            val predicate: String
            // An own card is sent by its hashPan with the internal type; otherwise the typed
            // number is sent with the mask spaces removed. When that input is empty, as after a
            // template chip was tapped, the number shown in tvCardNumber is sent instead.
            if (cardTo != null) {
                creditPan = cardTo?.hashPan.toString()
                predicate = RegularPaymentType.P2P_INTERNAL.type
            } else {
                creditPan = binding.cardNumberInput.text.toString().replace(" ", "")
                if (creditPan.isEmpty()) creditPan =
                    binding.tvCardNumber.text.toString().replace(" ", "")
                predicate = RegularPaymentType.P2P.type
            }
            // The amount text is stripped of a space plus the biplan_ccy string, so "150" followed
            // by that suffix becomes "150".
            viewModel.addRegularPayment(predicate,
                dateRegular ?: "",
                regularModel?.period.toString(),
                "${cardFrom?.hashPan}",
                binding.amountInput.text.toString()
                    .replace(" " + getString(R.string.biplan_ccy), ""),
                creditPan,
                null,
                null,
                null
            )
        }

        // Formats the card field into four groups of four digits separated by spaces, with
        // autocomplete and autoskip off.
        listener = MaskedTextChangedListener.installOn(
            binding.cardNumberInput,
            CARD_MASK,
            emptyList(),
            affineFormats,
            AffinityCalculationStrategy.WHOLE_STRING,
            false,
            false,
            null,
            null
        )

        // Waits LONG_DEBOUNCE after typing stops, then classifies the text. Empty text clears the
        // error and the flag, a number failing isValidCardNumber shows the invalid-number error,
        // and a valid one sends the analytics event. Every branch ends in checkValidData, so the
        // button follows the new flag.
        binding.cardNumberInput
            .textObserver(Consts.LONG_DEBOUNCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { string ->
                if (string.isEmpty()) {
                    binding.errorInputCardTv.gone()
                    cardToValidation = false
                } else if (!isValidCardNumber(string.toString())) {
                    binding.errorInputCardTv.visible()
                    cardToValidation = false
                    binding.errorInputCardTv.text = getString(R.string.invalid_card_number)
                } else {
                    abAnalytics.regularPayments.sendClientEvent(
                        event = RegularPaymentsAnalytics.EventType.REGULAR_P2P_CARD_TO
                    )
                    cardToValidation = true
                    binding.errorInputCardTv.gone()
                }
                checkValidData()
            }
            .run(::addDisposable)

        // Only losing focus with a positive amount reports the amount event; text that is not a
        // number counts as zero.
        binding.amountInput.setOnFocusChangeListener { view, b ->
            val amountEt: Double = binding.amountInput.text.toString().toDoubleOrNull().orZero()
            if (!b) {
                if (amountEt > 0.0) {
                    abAnalytics.regularPayments.sendClientEvent(
                        event = RegularPaymentsAnalytics.EventType.REGULAR_P2P_AMOUNT
                    )
                }
            }
        }

        // Each debounced amount is stripped of the currency suffix and checked. checkIsAmountValid
        // updates sumValidation and the error line itself.
        binding.amountInput
            .textObserver(Consts.DEFAULT_DEBOUNCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { string ->
                checkIsAmountValid(string.replace(" " + getString(R.string.biplan_ccy), ""))
            }.run(::addDisposable)

        bindingNullable?.run {
            // Also attached as the focus listener, so the mask receives focus changes of the card
            // field.
            cardNumberInput.onFocusChangeListener = listener
        }

        // Returns from a chosen own card or template to manual entry. The field is emptied, so
        // isValidCardNumber("") is false (length 0 is below 13) and the button is disabled.
        binding.ivChooseCard.setOnClickListener {
            cardTo = null
            binding.cardToLay.gone()
            binding.cardNumberInput.visible()
            binding.cardNumberInput.setText("")
            cardToValidation = isValidCardNumber(binding.cardNumberInput.text.toString())
            checkValidData()
        }

        // Opens the own-card picker over the UAH cards. A choice hides the manual field and its
        // error and shows the card's design, name and number.
        binding.linearLayout5.setOnClickListener {
            requireActivity().hideKeyboard()
            val selectCardBottomSheet = SelectCardBottomSheet {
                binding.cardToLay.visible()
                binding.cardNumberInput.gone()
                binding.errorInputCardTv.gone()
                it.design.loadMini(binding.ivCardIcon, 0)
                cardTo = it
                cardToValidation = true
                checkValidData()
                binding.tvCardName.text = it.name
                binding.tvCardNumber.text = it.number
                abAnalytics.regularPayments.sendClientEvent(
                    event = RegularPaymentsAnalytics.EventType.REGULAR_P2P_CARD_TO
                )
            }
            selectCardBottomSheet.arguments = bundleOf(
                "TITLE" to R.string.to_the_card,
                "ITEMS" to globalCardList,
            )
            selectCardBottomSheet.show(
                childFragmentManager,
                SelectCardBottomSheet::class.java.name
            )
        }

        binding.cardFromView.hideTitle()
        // With no active UAH card, no source card is preselected.
        cardFrom = globalCardList.firstOrNull()
        binding.cardFromView.card = globalCardList.firstOrNull()
        // Picking another source card only replaces cardFrom and the view; it does not call
        // checkValidData, since the source card is not one of its conditions.
        binding.cardFromView.setCardFromClickListener {
            requireActivity().hideKeyboard()
            val selectCardBottomSheet =
                SelectCardBottomSheet {
                    cardFrom = it
                    binding.cardFromView.card = it
                    abAnalytics.regularPayments.sendClientEvent(
                        event = RegularPaymentsAnalytics.EventType.REGULAR_P2P_CARD_FROM
                    )
                }
            selectCardBottomSheet.arguments = bundleOf(
                "ITEMS" to globalCardList,
                "TITLE" to R.string.from_the_card,
            )
            selectCardBottomSheet.show(
                childFragmentManager,
                SelectCardBottomSheet::class.java.name
            )
        }

        binding.regularityLv.clickWithDebounce(1500L) {
            abAnalytics.regularPayments.sendClientEvent(
                event = RegularPaymentsAnalytics.EventType.REGULAR_P2P_REGULARITY
            )
            // The sheet gets the period dictionary from the fragment arguments along with the
            // current date and period selection.
            val dialogSheet = RegularityBottomSheetDialog(
                periodDictionaryModel = getRegularPaymentsList()?.setting?.periodDictionary,
                regularDate = regularDate,
                regularModel = regularModel
            ) { date, periodDictionaryModel ->
                abAnalytics.regularPayments.sendClientEvent(
                    event = RegularPaymentsAnalytics.EventType.REGULAR_P2P_REGULARITY_CONFIRM
                )
                regularDate = date
                regularModel = periodDictionaryModel
                // The day of month of the chosen date fills the %s in subName, so a date on the
                // 15th turns %s into "15". When subName is null or empty, the date line stays
                // hidden.
                val calendar = Calendar.getInstance()
                calendar.time = date
                val dateOfMonth = calendar[Calendar.DAY_OF_MONTH]
                binding.regularityTv.visible()
                binding.strokeView.visible()
                binding.resetTv.visible()
                if (periodDictionaryModel.subName.isNullOrEmpty()) {
                    binding.regularityDateTv.gone()
                } else {
                    binding.regularityDateTv.visible()
                    binding.regularityDateTv.text =
                        periodDictionaryModel.subName?.replace("%s", dateOfMonth.toString())
                }
                binding.regularityTv.text = periodDictionaryModel.periodName
                checkValidData()
            }
            dialogSheet.show(childFragmentManager, RegularityBottomSheetDialog::class.java.name)
        }

        // Hides all regularity views and clears both fields, which disables the next button.
        binding.resetTv.setOnClickListener {
            binding.regularityTv.gone()
            binding.strokeView.gone()
            binding.resetTv.gone()
            binding.regularityDateTv.gone()
            regularModel = null
            regularDate = null
            checkValidData()
        }
        // Starts disabled; only checkValidData enables it.
        binding.nextBtn.disable()



        // Prefill from a repeated payment: the amount is set and checked at once, without waiting
        // for the debounced observer.
        val amount = getRepeatPaymentModel()?.params?.amount
        if (!amount.isNullOrEmpty()) {
            val amountStr: String = (getRepeatPaymentModel()?.params?.amount ?: "")
            binding.amountInput.setText(amountStr)
            checkIsAmountValid(amountStr.replace(" " + getString(R.string.biplan_ccy), ""))
        }

        // The receiver flag is set right away, so the button can enable before the debounced card
        // check runs on the new text and evaluates it again.
        val creditPan = getRepeatPaymentModel()?.params?.creditPan
        if (!creditPan.isNullOrEmpty()) {
            cardToValidation = true
            binding.cardNumberInput.setText(getRepeatPaymentModel()?.params?.creditPan)
            checkValidData()
        }
    }

    /**
     * The single gate for the next button, requiring the receiver flag, the amount flag, a period
     * and a date. Every input handler ends here, so the button state follows the latest change.
     */
    private fun checkValidData() {
        if (cardToValidation && sumValidation && regularModel != null && regularDate != null) {
            binding.nextBtn.enable()
        } else {
            binding.nextBtn.disable()
        }
    }

    //region TemplateAdapter
    private val templateAdapter = BaseViewBindingAdapter()
    /**
     * Guarded on the RecyclerView having no adapter, so the holders are built once per view. The
     * adapter is a fragment field and keeps its type registrations across view recreation, which
     * the containsKey checks take into account.
     */
    private fun initTemplateAdapter() {
        if (binding.rvTemplates.adapter == null) {
            // A tapped template becomes the receiver only on screen: cardTo is cleared, and the
            // card layout shows the template's name and receiverPan without an icon. The next
            // button later reads that number from tvCardNumber when the manual field is empty.
            val templateHolder =
                TemplateHolder({
                    cardToValidation = true
                    cardTo = null
                    binding.cardToLay.visible()
                    binding.ivCardIcon.gone()
                    binding.tvCardName.text = it.name
                    binding.tvCardNumber.text = it.receiverPan
                    cardToValidation = true
                    checkValidData()
                }, { _, _ -> }, { _, _ -> })
            // register the view type for templates, reusing an existing type index if present
            val templateType = templateAdapter.entities.size
            if (!templateAdapter.entities.containsKey(PaymentTemplateInfo::class.java)) {
                templateAdapter.entities[PaymentTemplateInfo::class.java] = templateType
                templateAdapter.itemsTyped[templateType] =
                    BaseAdapterItemModel(R.layout.item_base_button_horizontal_editable, templateHolder)
                templateAdapter.itemTypes.add(templateType)
            }

            val moreHolder: TemplateMoreButtonHolder =
                TemplateMoreButtonHolder({
                    // The more button hands the activity's fragment manager to selectTemplate;
                    // nothing happens while there is no activity.
                    activity?.supportFragmentManager?.let { fm -> viewModel.selectTemplate(fm, it) }
                })
            // Type indexes follow registration order, since each is the map size before insertion.
            // On a fresh adapter templates take 0 and the more button takes 1.
            val moreType = templateAdapter.entities.size
            if (!templateAdapter.entities.containsKey(TemplateMoreModel::class.java)) {
                templateAdapter.entities[TemplateMoreModel::class.java] = moreType
                templateAdapter.itemsTyped[moreType] =
                    BaseAdapterItemModel(R.layout.item_transfer_template_more_btn, moreHolder)
                templateAdapter.itemTypes.add(moreType)
            }

            binding.rvTemplates.adapter = templateAdapter
        }
    }
    //endregion

    private fun isValidCardNumber(cardNumber: String): Boolean {
        // Non-digits such as the mask spaces are dropped first, and only 13 to 19 digits are
        // accepted.
        val number = cardNumber.replace("\\D".toRegex(), "")
        if (number.length < 13 || number.length > 19) {
            return false
        }
        var sum = 0
        var alternate = false
        // Luhn check from the rightmost digit: every second digit is doubled and, if above 9,
        // replaced by n % 10 + 1, so 8 becomes 16 and then 7. For 4111111111111111 the undoubled
        // ones give 8, the doubled ones 14 and the doubled 4 gives 8, for a total of 30, so it
        // passes.
        for (i in number.length - 1 downTo 0) {
            var n: Int = Integer.parseInt(number.substring(i, i + 1))
            if (alternate) {
                n *= 2
                if (n > 9) {
                    n = n % 10 + 1
                }
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    /**
     * Called from the debounced observer and from the repeat prefill. It updates sumValidation and
     * the error text, calls checkValidData, and returns whether the amount is valid.
     */
    private fun checkIsAmountValid(amountString: String): Boolean = when {
        // Accepts 1 up to 999999999.99 inclusive; an empty string or one that is no number yet,
        // such as a lone ".", gets the minimum-sum message.
        amountString.isEmpty() || amountString.toDoubleOrNull().orZero() < 1 -> {
            binding.errorInputAmountTv.visible()
            sumValidation = false
            checkValidData()
            binding.errorInputAmountTv.text = getString(R.string.min_sum_reg_p2p)
            false
        }

        amountString.toDouble() > 999999999.99 -> {
            binding.errorInputAmountTv.visible()
            sumValidation = false
            checkValidData()
            binding.errorInputAmountTv.text = getString(R.string.max_sum_reg_p2p)
            false
        }
        else -> {
            sumValidation = true
            checkValidData()
            binding.errorInputAmountTv.gone()
            true
        }
    }

    /**
     * SYMBOLS feeds the 'S' notation, and CALENDAR_MODEL is the argument key read by
     * getRegularPaymentsList.
     */
    companion object {
        const val SYMBOLS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" +
                    "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ" +
                    "абвгдеёжзийклмнопрстуфхцчшщъыьэюяІіЇїЄєʼ'\"+-()" +
                    "1234567890 " +
                    "?.,~!@#$%^&*/|\\=-_<>"
        /**
         * Four groups of four digit slots, giving 16 digits and three spaces.
         */
        private const val CARD_MASK = "[0000] [0000] [0000] [0000]"
        private const val NOTATION_CHARACTER = 'S'
        const val CALENDAR_MODEL = "calendar_model"
    }
}
