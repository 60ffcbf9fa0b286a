/*
 * Shows an existing regular payment and lets the user change its amount, debit card or regularity
 * before sending the edit. The payment, its info and the calendar settings are read from the
 * fragment arguments each time they are accessed, and the header is filled according to the
 * payment type: a mobile top-up, a card-number transfer or a transfer to one of the client's own
 * cards. Each user change stores its value in one of the changed fields, sets isChanged and runs a
 * validator, and every path ends in checkValidData, which enables nextBtn. nextBtn sends only the
 * changed values to editRegularPayment, while view-model results either navigate back or open the
 * statement screen.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.regularPayments.model.PeriodDictionaryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentStatementModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.tools.models.ToolsContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.RegularityBottomSheetDialog
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.FragmentRegularPaymentDetailsBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Экран деталий регулярного платежа
 */
class RegularPaymentDetailsFragment : BaseViewBindingFragment<FragmentRegularPaymentDetailsBinding>() {
    override val layoutRes: Int = R.layout.fragment_regular_payment_details
    override val viewModel: RegularPaymentsViewModel by viewModel()
    override val navigator: RegularPaymentsNavigator = get()
    /**
     * Holds the active cards filtered by "UAH". It is assigned in initViews and passed as ITEMS to
     * the card picker, so it must be set before the picker can open.
     */
    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Stays null when the entered amount equals the original one and otherwise holds a Double
     * string. For example, an original amount of 200 with 150 typed gives "150.0".
     */
    private var changedAmount: String? = null
    private var changedCard: Card? = null
    /**
     * Non-null only after a pick in the regularity dialog. It decides whether a date and period
     * are sent at all, and whether a period picked earlier is kept when the view is rebuilt.
     */
    private var changedDate: Date? = null
    private var changedPeriod: String? = null
    private var cardDebt: Card? = null //карта списания
    /**
     * The date shown in the regularity row and handed to the dialog. It starts from the payment's
     * dateStart.
     */
    private var regularDate: Date? = null
    /**
     * The chosen period entry. Its period is sent as the type of the edit whenever a new date is
     * sent.
     */
    private var regularModel: PeriodDictionaryModel? = null
    private var isChanged = false
    /**
     * Starts as true so that an untouched amount does not block the button. The validators set it
     * to false on a range error.
     */
    private var sumValidation = true

    /**
     * Модель регулярного платежа
     */
    private val regularPayment: RegularPaymentModel?
        get() {
            arguments?.let {
                return try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(REGULAR_PAYMENT_MODEL, RegularPaymentModel::class.java)
                    } else {
                        it.getParcelable(REGULAR_PAYMENT_MODEL)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }

    /**
     * Модель календаря регулярных платежей
     */
    private val regularPaymentsList: RegularPaymentsCalendarModel?
        get() {
            // Read under the literal key "calendar_model" rather than a companion constant. It
            // supplies periodDictionary for the regularity dialog and operatorRules for the mobile
            // amount limits.
            arguments?.let {
                return try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("calendar_model", RegularPaymentsCalendarModel::class.java)
                    } else {
                        it.getParcelable("calendar_model")
                    }
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }

    /**
     * Информация о регулярном платеже
     */
    private val infoModel: RegularPaymentInfoModel?
        get() {
            // Its type selects which header layout is shown, and its creditValue is the phone or
            // card that receives the money.
            arguments?.let {
                return try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(INFO_MODEL, RegularPaymentInfoModel::class.java)
                    } else {
                        it.getParcelable(INFO_MODEL)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Builds a list with the client's own number first, followed by the phone-book contacts,
        // then takes the first entry whose phone equals creditValue exactly. When the own number
        // is also a contact, the own entry therefore wins.
        bindDataTo(viewModel.clientContactsLiveData) { contacts ->
            val newList = arrayListOf<ToolsContact>()
            newList.add(ToolsContact(getString(R.string.my_nummber), sharedPrefsProvider.getPhone().toString(), null, true, null, null, null).run {
                // Initials come from at most two space-separated parts of the name, so "Ivan
                // Petrenko" gives "IP", and that text is drawn as the avatar.
                this.copy(image = PhoneBookUtils.createImageFromName(requireContext(), this.fio.split(" ", limit = 2).fold("") { initials, part -> "$initials${part.getOrNull(0)}" }))
            })
            newList.addAll(contacts)
            newList.firstOrNull { infoModel?.creditValue == it.phone }?.run {
                val contactModel = this.copy(image = PhoneBookUtils.createImageFromName(requireContext(), this.fio.split(" ", limit = 2).fold("") { initials, part -> "$initials${part.getOrNull(0)}" }))
                binding.mopPayContactLay.visible()
                binding.imageView10.setImageBitmap(contactModel.image)
                binding.tvContactName.text = contactModel.fio
                if (contactModel.isClient == true) {
                    binding.imageViewApple.visible()
                }
                binding.tvContactPhone.text = contactModel.phone
            } ?: run { binding.mopPayNumberLay.visible(); binding.tvPhone.text = infoModel?.creditValue.toString() }
        }
        // A successful delete and a successful add both leave the screen the same way.
        bindDataTo(viewModel.deleteRegularPaymentLiveData) {
            CoreManager.coreBack()
        }
        bindDataTo(viewModel.addRegularPaymentLiveData) {
            CoreManager.coreBack()
        }
        bindDataTo(viewModel.regularPaymentStatementLiveData) { history ->
            history.historyPayments.map { historyModel: RegularPaymentStatementModel -> historyModel.type = regularPayment?.type }
            navigator.goToStatement(history, regularPayment)

        }

        bindDataTo(viewModel.getBankNameLiveData) {
            // Answers the getBankName request made for P2P payments and draws the bank image into
            // cardIv.
            binding.cardIv.loadImage(it.bankNameModel, 0)
        }


    }

    override fun initViews() {
        super.initViews()
        globalCardList = CardFilterUtilsKt.getActiveCardsByCurrency("UAH")

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }
        // The phone book is only queried when READ_CONTACTS is already granted, and its result
        // arrives through clientContactsLiveData. Without the permission, the raw number is shown
        // at once.
        if (infoModel?.type == RegularPaymentType.MOBILE.type) {
            binding.tvSubtitle.text = getString(R.string.mob_pay_tom_up)
            binding.sumsLay.visible()
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.updatePhoneBook(false)
            } else {
                binding.mopPayNumberLay.visible();
                binding.tvPhone.text = infoModel?.creditValue.toString()
            }
        } else {
            binding.tvSubtitle.text = getString(R.string.p2p_reg_pay_titile)
            if (infoModel?.type == RegularPaymentType.P2P.type) {
                // For P2P, creditValue is a card number. It is shown as text and used to look up
                // the bank.
                viewModel.getBankName(infoModel?.creditValue.toString())
                binding.p2pLay.visible()
                binding.tvCard.text = infoModel?.creditValue

            } else if (infoModel?.type == RegularPaymentType.P2P_INTERNAL.type) {
                // For P2P_INTERNAL, creditValue is a hashPan resolved against the client's cards.
                // If no card matches, p2pInternalLay stays hidden.
                CardFilterUtilsKt.getCardByHashPan(infoModel?.creditValue)?.let{ card->
                    card.design.loadMini(binding.ivCardIcon, 0)
                    binding.tvCardName.text = card.name
                    binding.tvCardNumber.text = card.number
                    binding.tvCardBalance.text = card.balance.getWithCurrency(CardsUtils.getRuSymbolCcy(card.currency)+" ")
                    binding.p2pInternalLay.visible()
                }
            }
        }

        // The button stays disabled until checkValidData finds a valid change.
        binding.nextBtn.disable()
        binding.nextBtn.setOnClickListener {
            // A date is sent only when regularity was changed, and the period is sent only
            // together with that date. Changing just the amount to 150 sends null date, null type,
            // null card and "150.0".
            val date = changedDate?.let {
                DatesHelper.getDateString(it, "yyyy-MM-dd")
            }
            val type = date?.let {
                regularModel?.period.toString()
            }
            viewModel.editRegularPayment(
                regularPayment?.type.toString(), regularPayment?.id.toString(), date,
                type, changedCard?.hashPan, changedAmount, null
            )
        }
        binding.statementLay.setOnClickListener {
            val from = Calendar.getInstance().time
            DatesHelper.getDateString(from, "yyyy-MM-dd")
            // Requests the statement for this payment id, and the result is handled by
            // regularPaymentStatementLiveData.
            viewModel.getRegularPaymentStatement(regularPayment?.id.toString(), null)
        }


        // Текущая сумма платежа без дробной части
        val balanceCurrency = (regularPayment?.amount?.toDouble().orZero()).run {
            // The "#" pattern drops the fraction by rounding, so an amount of 250.75 is shown as
            // "251".
            val decimalFormat = DecimalFormat("#")
            decimalFormat.format(this)
        }
        binding.amountInput.setText(balanceCurrency)
        // The debit card is looked up by debitPan among the client's cards and may be null if none
        // matches.
        cardDebt = CardFilterUtilsKt.getCardByHashPan(infoModel?.debitPan)
        binding.cardFromView.card = cardDebt
        binding.cardFromView.hideTitle()
        binding.cardFromView.setCardFromClickListener {
            requireActivity().hideKeyboard()
            // Picking a card counts as a change and revalidates the button.
            val sheet = SelectCardBottomSheet {
                isChanged = true
                cardDebt = it
                changedCard = it
                binding.cardFromView.card = it
                checkValidData()
            }
            sheet.arguments = bundleOf(
                "ITEMS" to globalCardList,
                "TITLE" to R.string.from_the_card
            )
            sheet.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }
        // dateStart is expected in yyyy-MM-dd form. A regularity picked before the view was
        // recreated is kept.
        regularDate = changedDate ?: DatesHelper.getDateFormatter("yyyy-MM-dd").parse(regularPayment?.dateStart.toString())
        // Without a picked date, the period entry is matched case-insensitively against the
        // payment's period, and it stays null if the dictionary has no match.
        regularModel = if (changedDate != null) regularModel else
            regularPaymentsList?.setting?.periodDictionary?.firstOrNull { it.period.equals(regularPayment?.period, true) }
        // Marks the current entry as selected before it is handed to the regularity dialog.
        regularModel?.isSelect = true
        setRegularity()
        // The 1500 ms debounce stops repeated taps from opening several dialogs.
        binding.regularityLv.clickWithDebounce(1500L) {
            RegularityBottomSheetDialog(regularPaymentsList?.setting?.periodDictionary, regularDate, regularModel, onClick = { date, model ->
                regularDate = date
                changedDate = date
                regularModel = model
                isChanged = true
                val calendar = Calendar.getInstance()
                calendar.setTime(date)
                val dateDay = calendar[Calendar.DAY_OF_MONTH]
                binding.regularityTv.visible()
                if (!model.subName.isNullOrEmpty()) {
                    binding.regularityDateTv.visible()
                    // "%s" in subName is replaced by the day of month, so a subName of "every %s"
                    // with the 7th picked reads "every 7". Unlike setRegularity, this branch hides
                    // the line when subName is empty.
                    binding.regularityDateTv.text = model.subName?.replace("%s", dateDay.toString())
                } else {
                    binding.regularityDateTv.gone()
                }
                binding.regularityTv.text = model.periodName
                checkValidData()
            }).show(childFragmentManager, RegularityBottomSheetDialog::class.java.name)
        }
        binding.deleteLay.setOnClickListener {
            deletePayment()
        }
        // The limit passed to the input filter is 6 for mobile top-ups and 15 for the other types.
        val digitCount = if (infoModel?.type == RegularPaymentType.MOBILE.type) {
            6
        } else {
            15
        }
        val myFilter = AmountFormatter.Companion.DecimalDigitsInputFilter(digitCount)
        binding.amountInput.filters = arrayOf(myFilter)
        // Text is debounced by Consts.DEFAULT_DEBOUNCE and handled on the main thread. The
        // subscription is registered through addDisposable.
        addDisposable(binding.amountInput.textObserver(Consts.DEFAULT_DEBOUNCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text ->
                // The currency suffix is stripped first; text that does not parse as a number is
                // treated as empty.
                val amountText = text.replace(" " + getString(R.string.biplan_ccy), "").takeIf { it.toDoubleOrNull() != null } ?: ""
                // Empty or unparsable text leaves changedAmount at its previous value, while the
                // validator below still reports it as an error.
                if (amountText.isNotEmpty()) {
                    // Typing 200 over an original amount of 200 resets changedAmount to null,
                    // which later keeps the button disabled.
                    changedAmount = if (amountText.toDouble().orZero() == regularPayment?.amount?.toDouble().orZero()) {
                        null
                    } else {
                        amountText.toDouble().toString()
                    }
                }
                // Mobile payments use operator limits, and the other types use the fixed range.
                if (infoModel?.type == RegularPaymentType.MOBILE.type) {
                    // The validators parse the stripped text as a double.
                    checkIsAmountValidMob(amountText)
                } else {
                    checkIsAmountValid(amountText)
                }
            }))
        // The quick-sum chips compute changedAmount and validate immediately, without waiting for
        // the debounced text observer, which also fires afterwards.
        binding.sumTv50.setOnClickListener {
            binding.amountInput.setText("50")
            changedAmount = if ("50".toDouble().orZero() == regularPayment?.amount?.toDouble().orZero()) {
                null
            } else {
                "50".toDouble().toString()
            }
            checkIsAmountValidMob(binding.amountInput.text.toString().replace(" " + getString(R.string.biplan_ccy), ""))

        }
        binding.sumTv100.setOnClickListener {
            binding.amountInput.setText("100")
            binding.amountInput.setText("100")
            changedAmount = if ("100".toDouble().orZero() == regularPayment?.amount?.toDouble().orZero()) {
                null
            } else {
                "100".toDouble().toString()
            }
            binding.amountInput.requestFocus()
            checkIsAmountValidMob(binding.amountInput.text.toString().replace(" " + getString(R.string.biplan_ccy), ""))

        }
        binding.sumTv250.setOnClickListener {
            binding.amountInput.setText("250")
            binding.amountInput.setText("250")
            changedAmount = if ("250".toDouble().orZero() == regularPayment?.amount?.toDouble().orZero()) {
                null
            } else {
                "250".toDouble().toString()
            }
            binding.amountInput.requestFocus()

            checkIsAmountValidMob(binding.amountInput.text.toString().replace(" " + getString(R.string.biplan_ccy), ""))

        }

    }

    private fun deletePayment() {
        // Deletion runs only after the user confirms. A missing payment id is sent as an empty
        // string.
        DialogHelper.showDialog(requireContext(), "", getString(R.string.delete_payment), onPositiveClicked = {
            viewModel.deleteRegularPayment(regularPayment?.id ?: "")
        }, positiveText = CoreManager.getString(R.string.delete), negativeText = CoreManager.getString(R.string.cancel))
    }


    /**
     * Fills the regularity row from regularDate and regularModel. regularDate must be non-null,
     * because Calendar.setTime needs a date.
     */
    private fun setRegularity() {
        val calendar = Calendar.getInstance()
        calendar.setTime(regularDate)
        val dateDay = calendar[Calendar.DAY_OF_MONTH]
        binding.regularityTv.visible()
        if (!regularModel?.subName.isNullOrEmpty()) {
            binding.regularityDateTv.visible()
            binding.regularityDateTv.text = regularModel?.subName?.replace("%s", dateDay.toString())
        }
        binding.regularityTv.text = regularModel?.periodName
    }

    /**
     * Limits come from the operator rules whose codes occur in creditValue with "+38" removed, and
     * the last matching rule wins. For example, "+380671234567" becomes "0671234567", so a rule
     * with code "067", min 10 and max 3000 gives 10..3000. When no rule matches, or both limits
     * are zero, the range defaults to 1..5000.
     */
    private fun checkIsAmountValidMob(amount: String): Boolean {
        var minAmount = 0F
        var maxAmount = 0F
        regularPaymentsList?.setting?.operatorRules?.forEach { holderModel ->
            holderModel.codes?.forEach { code ->
                if (infoModel?.creditValue.toString().replace("+38", "").contains(code)) {
                    minAmount = holderModel.minAmount?.toFloat().orZero()
                    maxAmount = holderModel.maxAmount?.toFloat().orZero()
                }
            }
        }
        if (minAmount == 0F && maxAmount == 0F) {
            minAmount = 1F
            maxAmount = 5000F
        }
        // если введено пустое значение или меньше минимальной суммы
        if (amount.isEmpty() || amount.toDouble() < minAmount) {
            binding.errorInputAmountTv.visible()
            sumValidation = false
            checkValidData()
            binding.errorInputAmountTv.text = getString(R.string.min_sum_reg_mob, minAmount.toString())
            return false
            // если введено больше максимально разрешенной суммы
        } else if (amount.toDouble() > maxAmount) {
            binding.errorInputAmountTv.visible()
            sumValidation = false
            checkValidData()
            binding.errorInputAmountTv.text = getString(R.string.max_sum_reg_mob, maxAmount.toString())
            return false
        } else {
            sumValidation = true
            binding.errorInputAmountTv.gone()
            // Only a valid amount counts as a change. An invalid one leaves isChanged as it was.
            isChanged = true
            checkValidData()
            return true
        }
    }

    /**
     * The button is enabled only when something was marked changed, the sum is valid, and both a
     * period and a date are present. The second check disables it again when no changed value
     * remains, for example when the user retypes the original amount after editing it.
     */
    private fun checkValidData() {
        if (isChanged && sumValidation && regularModel != null && regularDate != null) {
            binding.nextBtn.enable()
        } else {
            binding.nextBtn.disable()
        }
        if (changedAmount == null && changedCard == null && changedDate == null && changedPeriod == null) {
            binding.nextBtn.disable()
        }
    }



    /**
     * Amounts for non-mobile payments must be above zero and at most 999999999.99.
     */
    private fun checkIsAmountValid(amount: String): Boolean {
        // если введено пустое или неположительное значение
        if (amount.isEmpty() || amount.toDouble() <= 0) {
            binding.errorInputAmountTv.visible()
            sumValidation = false
            checkValidData()
            binding.errorInputAmountTv.text = getString(R.string.min_sum_reg_p2p)
            return false
            // если введено больше максимально разрешенной суммы
        } else if (amount.toDouble() > 999999999.99) {
            binding.errorInputAmountTv.visible()
            sumValidation = false
            checkValidData()
            binding.errorInputAmountTv.text = getString(R.string.max_sum_reg_p2p)
            return false
        } else {
            sumValidation = true
            binding.errorInputAmountTv.gone()
            isChanged = true
            checkValidData()
            return true
        }
    }

    /**
     * Argument keys: this screen reads REGULAR_PAYMENT_MODEL and INFO_MODEL, while the calendar
     * model uses its own literal key.
     */
    companion object {
        const val REGULAR_PAYMENT_MODEL = "regular_payment_model"
        const val SELECTED_TEMPLATE_ID = "selected_template_id"
        const val ADDRESS_MODEL = "address_model"
        const val HOUSEHOLD_MODEL = "household_model"
        const val INFO_MODEL = "info_model"
        const val ADDRESSES_LIST_MODEL = "addresses_list"
    }
}
