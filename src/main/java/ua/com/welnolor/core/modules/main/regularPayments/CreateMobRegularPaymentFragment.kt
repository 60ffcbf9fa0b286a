/*
 * Drives a screen for setting up a recurring mobile top-up: the user enters or picks a phone
 * number, enters an amount, picks a source card and a regularity, then submits. Phone validity
 * comes back from RegularPaymentsViewModel through LiveData. Amount limits are checked locally
 * against operator rules from the fragment arguments. Both results, plus the chosen date and
 * period, sit in fields that checkValidData combines to enable the submit button. Recent top-ups
 * are shown as templates, matched against phone-book contacts when permission is already granted,
 * and clipboard text captured in onResume lets the phone field recognise and normalise a pasted
 * number.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.mob_pay.holders.TemplateHolder
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.ContactsListDialog
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.RegularityBottomSheetDialog
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactModelTemplate
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.analytics.models.RegularPaymentsAnalytics.EventType
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.FragmentCreateMobRegularPaymentBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.keyboard.keyboardState.KeyboardStateEvent
import ua.com.welnolor.utils.keyboard.keyboardState.KeyboardUnregisterEvent
import ua.com.welnolor.utils.setShared
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.regularPayments.model.PeriodDictionaryModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.tools.models.ToolsContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateMobRegularPaymentFragment :
    BaseViewBindingFragment<FragmentCreateMobRegularPaymentBinding>() {

    /**
     * Fetched again on every onResume; onDestroy uses it to detach clipChangedListener.
     */
    var clipboardManager: ClipboardManager? = null
    /**
     * Only one listener is kept attached: onResume removes the previous one before adding a new
     * one, so repeated resumes do not stack listeners.
     */
    var clipChangedListener: ClipboardManager.OnPrimaryClipChangedListener? = null


    /**
     * Latest clipboard text, compared by the phone field's watcher to decide whether the current
     * input was pasted.
     */
    var clipboardText: String = ""
    /**
     * Set by checkIsAmountValid; together with phoneValidation, regularModel and regularDate it
     * decides in checkValidData whether the submit button is enabled.
     */
    private var sumValidation = false
    /**
     * Driven by the view model's phone-check LiveData rather than by a local check.
     */
    private var phoneValidation = false

    override val layoutRes: Int
        get() = R.layout.fragment_create_mob_regular_payment

    override val viewModel: RegularPaymentsViewModel by viewModel()
    override val navigator: RegularPaymentsNavigator = getKoinScope().get()

    /**
     * First payment date chosen in RegularityBottomSheetDialog; null until chosen or after reset,
     * which keeps the submit button disabled.
     */
    private var regularDate: Date? = null
    private var regularModel: PeriodDictionaryModel? = null

    private val templateAdapter = BaseViewBindingAdapter()

    /**
     * Built only once, from the first non-empty recent-top-ups result; later emissions reuse it as
     * is.
     */
    private val contactListTemplate = arrayListOf<ContactModelTemplate>()
    /**
     * Phone-book contacts with generated initials avatars, used to match template and typed
     * numbers to names.
     */
    private val contactList = ArrayList<ToolsContact>()

    private var cardFrom: Card? = null
    /**
     * Assigned in initViews before any click handler can read it.
     */
    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Assigned in onCreate and released in onDestroy, so it spans the whole fragment lifetime
     * rather than the view's.
     */
    private lateinit var register: KeyboardUnregisterEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the keyboard hides, both inputs lose focus, which fires their focus listeners and
        // so the on-blur analytics events; bindingNullable is used because this can run while no
        // view exists.
        register = KeyboardStateEvent.registerEventListener(requireActivity()) { visible ->
            if (!visible) {
                bindingNullable?.amountInput?.clearFocus()
                bindingNullable?.phoneNumberInput?.clearFocus()
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // A successful creation simply closes the screen.
        bindDataTo(viewModel.addRegularPaymentLiveData) {
            CoreManager.coreBack()
        }
        bindDataTo(viewModel.clientContactsLiveData, this::contactsLoaded)
        // A rejected number shows the error style and blocks submit until a later check clears it.
        bindDataTo(viewModel.inputPhoneFailLiveData) {
            binding.phoneNumberInput.setBackgroundResource(R.drawable.shape_bg_error_10)
            binding.errorInputPhoneTv.visible()
            phoneValidation = false
            checkValidData()
        }
        bindDataTo(viewModel.recentTopupsLiveData, this::templateLoaded)
        bindDataTo(viewModel.clearErrorInputPhoneLiveData) {
            binding.phoneNumberInput.setBackgroundResource(R.drawable.bg_input_gray_12)
            phoneValidation = true
            binding.errorInputPhoneTv.gone()
            checkValidData()
        }
    }

    /**
     * Builds an avatar from up to two initials: the name is split at the first space only, so "Ab
     * Cd Ef" gives the parts "Ab" and "Cd Ef" and the initials "AC". Contacts are appended, so
     * each emission adds to the list.
     */
    fun contactsLoaded(contactsList: List<ToolsContact>) {
        this.contactList.addAll(contactsList.map {
            var char = ""
            it.fio.split(" ", limit = 2).let {
                for (s in it) {
                    char += s.getOrNull(0)
                }
            }
            it.copy(
                image = PhoneBookUtils.createImageFromName(
                    requireContext(),
                    char
                )
            )
        }.toList())
    }

    /**
     * Registers the template view type once, using the current number of registered entities as
     * its type index, and attaches the adapter only if the RecyclerView has none yet.
     */
    private fun initTemplateAdapter() {
        if (binding.rvTemplates.adapter == null) {
            val holder = TemplateHolder(::templateClick)
            val size = templateAdapter.entities.size
            if (!templateAdapter.entities.containsKey(ContactModelTemplate::class.java)) {
                templateAdapter.entities[ContactModelTemplate::class.java] = size
                templateAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.phone_template_layout, holder)
                templateAdapter.itemTypes.add(size)
            }
            binding.rvTemplates.adapter = templateAdapter
        }
    }

    /**
     * Keeps only the last five recent top-ups: with 8 entries totalAmount starts at 3, the first
     * three are skipped and entries 4 to 8 are added. Contacts must already be in contactList for
     * names to be resolved, because the list is not rebuilt once filled.
     */
    fun templateLoaded(tempList: List<RecentTopupModel>) {
        if (contactListTemplate.isEmpty()) {
            var totalAmount = if (tempList.size > 5) {
                tempList.size - 5
            } else
                0
            tempList.forEach {
                if (totalAmount == 0) {
                    addToContactsList(it)
                } else {
                    totalAmount--
                }
            }
        }
        templateAdapter.itemsLoaded(this.contactListTemplate)
    }

    /**
     * A number with no matching contact gets a template with no id or name, only the number and
     * last amount.
     */
    private fun addToContactsList(template: RecentTopupModel) {
        var contact = this.contactList.firstOrNull {
            it.phone == template.number
        }
        if (contact != null) {
            contactListTemplate.add(
                ContactModelTemplate(
                    contact.localContactId, contact.fio, contact.phone, template.lastAmount
                )
            )
        } else {
            contactListTemplate.add(
                ContactModelTemplate(
                    null, null, template.number, template.lastAmount
                )
            )
        }
    }

    /**
     * Fills phone and amount from the tapped template; a matching contact also shows the recipient
     * card with avatar and name. Phone validity is then requested from the view model and the
     * amount is checked at once, with the currency suffix stripped.
     */
    fun templateClick(contactModelTemplate: ContactModelTemplate, amount: View, name: View) {
        val contact = contactList.firstOrNull {
            it.phone == contactModelTemplate.number
        }
        if (contact == null) {
            binding.cardToLay.gone()
            binding.phoneNumberInput.setText(contactModelTemplate.number)
            binding.amountInput.setText(contactModelTemplate.sum)
            viewModel.checkPhoneValidation(contactModelTemplate.number.toString().replace("+", ""))
        } else {
            binding.cardToLay.visible()
            binding.ivCardIcon.setImageBitmap(contact.image)
            binding.tvCardName.text = (contact.fio)
            binding.tvCardNumber.text = contact.phone
            binding.amountInput.setText(contactModelTemplate.sum)
            binding.phoneNumberInput.setText(contact.phone)
            viewModel.checkPhoneValidation(
                binding.phoneNumberInput.text.toString().replace("+", "")
            )
        }
        checkIsAmountValid(binding.amountInput.text.toString().replace(" ${getString(R.string.biplan_ccy)}", ""))
    }

    /**
     * Loads contacts only when READ_CONTACTS is already granted; no permission request is made
     * here, so without it templates show bare numbers.
     */
    private fun checkContactPermission(requestCode: Int) {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.loadContactsRegular(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reads the current clip once so a number copied before the screen opened can still be
        // recognised as pasted.
        clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager?.let {
            if (it.hasPrimaryClip())
                it.primaryClip?.let {
                    if (it.itemCount > 0) {
                        clipboardText = it.getItemAt(0).text.toString()
                    }
                }
        }
        clipChangedListener?.let { clipboardManager?.removePrimaryClipChangedListener(it) }
        clipChangedListener =
            ClipboardManager.OnPrimaryClipChangedListener {
                // Keeps clipboardText in step with clipboard changes while the listener is
                // attached.
                clipboardText = clipboardManager?.primaryClip?.getItemAt(0)?.text.toString()
            }
        clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        // Contacts are requested before the recent top-ups so that contactList can be filled
        // before templateLoaded resolves names.
        checkContactPermission(10101)
        initTemplateAdapter()
        viewModel.getRecentTopups()

        // Only active UAH cards are offered as the source.
        globalCardList = CardFilterUtilsKt.getActiveCardsByCurrency("UAH")
        val maxLengthFilter: InputFilter =
            AmountFormatter.Companion.DecimalDigitsInputFilter(MAX_PHONE_SUM_INPUT_LENGTH)
        binding.amountInput.filters = arrayOf(maxLengthFilter)
        // The date is sent as yyyy-MM-dd, the period and card hash as strings (null becomes
        // "null"), and the amount is parsed and reprinted, so "50" is sent as "50.0".
        binding.nextBtn.setOnClickListener {
            abAnalytics.regularPayments.sendClientEvent(EventType.REGULAR_MOB_CONFIRM)
            val date = regularDate?.let { DatesHelper.getDateString(it, "yyyy-MM-dd") }
            viewModel.addRegularPayment(
                RegularPaymentType.MOBILE.type,
                date.orEmpty(),
                regularModel?.period.toString(),
                cardFrom?.hashPan.toString(),
                binding.amountInput.text.toString().toDouble().toString(),
                binding.phoneNumberInput.text.toString(),
                null,
                null,
                null
            )
        }

        // The quick-sum chips go through setTemplateValue and then validate the amount again with
        // the currency suffix stripped.
        binding.sumTv50.setOnClickListener {
            setTemplateValue("50")
            checkIsAmountValid(binding.amountInput.text.toString().replace(" ${getString(R.string.biplan_ccy)}", ""))
        }
        binding.sumTv100.setOnClickListener {
            setTemplateValue("100")
            checkIsAmountValid(binding.amountInput.text.toString().replace(" ${getString(R.string.biplan_ccy)}", ""))
        }
        binding.sumTv250.setOnClickListener {
            setTemplateValue("250")
            checkIsAmountValid(binding.amountInput.text.toString().replace(" ${getString(R.string.biplan_ccy)}", ""))
        }

        // For a login that looks like a +380 number, the login is offered once as the recipient:
        // the preference flag defaults to true, is cleared on first use, and the registered
        // listener keeps the local copy in step with later writes.
        if ((sharedPrefsProvider.getLogin()).contains("+380")) {
            val phoneKey = "is_set_user_phone"
            val context: Context = requireActivity()
            var isSetPhone = context.getPrefs().getBoolean(phoneKey, true)
            sharedPrefs?.registerOnSharedPreferenceChangeListener(object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(p0: SharedPreferences?, p1: String?) {
                    when (p1) {
                        phoneKey -> {
                            isSetPhone = context.getPrefs().getBoolean(phoneKey, true)
                        }
                    }
                }
            })
            if (isSetPhone) {
                requireActivity().setShared(phoneKey, false)
                binding.phoneNumberInput.setText(sharedPrefsProvider.getLogin())
                viewModel.checkPhoneValidation(
                    binding.phoneNumberInput.text.toString().replace("+", "")
                )
            }
        }

        setDefaultCode()

        // Every debounced phone change is sent to the view model for validation; the result
        // arrives through the phone LiveData handlers.
        addDisposable(
            binding.phoneNumberInput.textObserver(Consts.LONG_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.checkPhoneValidation(it.toString().replace("+", ""))
                }
        )

        // The amount is checked after the shorter debounce, with the currency suffix removed
        // first.
        addDisposable(
            binding.amountInput.textObserver(Consts.DEFAULT_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    checkIsAmountValid(it.replace(" ${getString(R.string.biplan_ccy)}", ""))
                }
        )

        // Both focus listeners send their analytics event only on focus loss and only for a valid
        // value.
        binding.phoneNumberInput.setOnFocusChangeListener { v, hasFocus ->
            sendPhoneEvent(hasFocus)
        }

        binding.amountInput.setOnFocusChangeListener { v, hasFocus ->
            sendAmountEvent(hasFocus)
        }

        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                fun String.replaceLastComma(): String {
                    return  this.replace(',', '.')
                }
                val res = p0.toString().replaceLastComma()
                if (p0.toString() != res) {
                    binding.amountInput.setText(res)
                    binding.amountInput.setSelection(res.length)
                }
            }
        })

        // Set when a pasted number is being normalised, so the setText calls made below are not
        // treated as a second paste; afterTextChanged clears it.
        var isTextChanged = false
        binding.phoneNumberInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Keeps the +380 prefix: any text that lacks it is replaced with just "+380".
                if (p0 != null && !p0.startsWith("+380")) {
                    val editable = Editable.Factory.getInstance().newEditable("+380")
                    binding.phoneNumberInput.setText(editable)
                    binding.phoneNumberInput.setSelection(editable.length)
                }

                // Treats the input as pasted when, without spaces and the +380 prefix, it equals
                // the clipboard text. The clipboard value is then normalised: "+380..." is used as
                // is, "0501234567" becomes "+380501234567" through UAH_PREFIX, and "380..." gets a
                // leading "+".
                val rs = p0.toString().replace(" ","")
                val cl = clipboardText.replace(" ","")
                if (rs.replace("+380", "") == cl.replace("+380","")) {
                    if (rs != "+380" && !isTextChanged) {
                        isTextChanged = true
                        if (cl.startsWith("+380")) {
                            binding.phoneNumberInput.setText(cl)
                            return
                        }
                        if (cl.startsWith("0")) {
                            binding.phoneNumberInput.setText(UAH_PREFIX + cl)
                            return
                        }
                        if (cl.startsWith("380")) {
                            binding.phoneNumberInput.setText("+" + cl)
                            return
                        }
                    }
                }
            }

            // Operator limits depend on the phone prefix, so a phone change checks the amount
            // again unless it is empty or "0".
            override fun afterTextChanged(p0: Editable?) {
                isTextChanged = false
                if (binding.amountInput.text.isNotEmpty()) {
                    if (binding.amountInput.text.toString() != "0") {
                        checkIsAmountValid(binding.amountInput.text.toString().replace(" ${getString(R.string.biplan_ccy)}", ""))
                    }
                }
            }
        })

        // A contact picked from the dialog fills the recipient card and phone. The analytics event
        // is sent directly when the field is not focused, since no focus change would trigger it.
        binding.linearLayout5.setOnClickListener {
            ContactsListDialog(
                (sharedPrefsProvider.getPhone()).toString(),
                false
            ) {
                binding.cardToLay.visible()
                binding.ivCardIcon.setImageBitmap(it.image)
                binding.tvCardName.text = (it.fio)
                binding.tvCardNumber.text = (it.phone)
                binding.phoneNumberInput.setText(it.phone)
                if (!binding.phoneNumberInput.hasFocus()) {
                    sendPhoneEvent(false)
                }
                viewModel.checkPhoneValidation(
                    binding.phoneNumberInput.text.toString().replace("+", "")
                )
            }.show(childFragmentManager, ContactsListDialog::class.java.name)
        }

        // Clears the recipient; the phone watcher puts "+380" back into the emptied field, so the
        // validation below runs on "380".
        binding.ivChooseCard.setOnClickListener {
            binding.phoneNumberInput.setText("")
            binding.cardToLay.gone()
            viewModel.checkPhoneValidation(
                binding.phoneNumberInput.text.toString().replace("+", "")
            )
        }

        binding.cardFromView.hideTitle()
        // Defaults to the first active UAH card, or none when there are no such cards.
        cardFrom = globalCardList.firstOrNull()
        binding.cardFromView.card = globalCardList.firstOrNull()
        binding.cardFromView.setCardFromClickListener {
            requireActivity().hideKeyboard()
            SelectCardBottomSheet {
                binding.errorInputCardTv.gone()
                cardFrom = it
                binding.cardFromView.card = it
                abAnalytics.regularPayments.sendClientEvent(EventType.REGULAR_MOB_CARD_FROM)
            }.apply {
                arguments = bundleOf(
                    "ITEMS" to globalCardList,
                    "TITLE" to R.string.from_card
                )
            }.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }

        // The dialog gets the period dictionary from the arguments and the current selection. On
        // confirm, any "%s" in the period's sub-name becomes the day of month, so a date on the
        // 15th turns "%s" into "15".
        binding.regularityLv.clickWithDebounce(1500L) {
            abAnalytics.regularPayments.sendClientEvent(EventType.REGULAR_MOB_REGULARITY)
            RegularityBottomSheetDialog(
                getRegularPaymentsList()?.setting?.periodDictionary,
                regularDate,
                regularModel
            ) { date, model ->
                abAnalytics.regularPayments.sendClientEvent(EventType.REGULAR_MOB_REGULARITY_CONFIRM)
                regularDate = date
                regularModel = model
                val calendar = Calendar.getInstance()
                calendar.time = date
                val dayOfMonth = calendar.get(Calendar.DATE)
                binding.regularityTv.visible()
                binding.strokeView.visible()
                binding.resetTv.visible()
                if (!model.subName.isNullOrEmpty()) {
                    binding.regularityDateTv.visible()
                    binding.regularityDateTv.text =
                        model.subName?.replace("%s", "$dayOfMonth")
                } else {
                    binding.regularityDateTv.gone()
                }
                binding.regularityTv.text = model.periodName
                checkValidData()
            }.show(childFragmentManager, RegularityBottomSheetDialog::class.java.name)

        }

        // Clearing the regularity nulls both date and period, which always disables submit.
        binding.resetTv.setOnClickListener {
            binding.regularityTv.gone()
            binding.strokeView.gone()
            binding.resetTv.gone()
            binding.regularityDateTv.gone()
            regularModel = null
            regularDate = null
            checkValidData()
        }
        // Submit starts disabled; the prefilled values below enable it only after the validations
        // and a regularity choice have succeeded.
        binding.nextBtn.disable()
        // Prefills amount and phone when a repeat-payment model was passed; with no model the
        // amount is set to empty.
        binding.amountInput.setText(getRepeatPaymentModel()?.params?.amount)
        if (!getRepeatPaymentModel()?.params?.phone.isNullOrEmpty()) {
            val phone = getRepeatPaymentModel()?.params?.phone
            binding.phoneNumberInput.setText(phone)
            viewModel.checkPhoneValidation(
                phone.toString().replace("+", "")
            )
        }

    }

    /**
     * Uses the typed getParcelable on Android 13 and later and the untyped one before that.
     * Missing arguments or any exception give null, and checkIsAmountValid then falls back to its
     * default limits.
     */
    private fun getRegularPaymentsList(): RegularPaymentsCalendarModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    CALENDAR_MODEL,
                    RegularPaymentsCalendarModel::class.java
                )
            } else {
                arguments?.getParcelable(CALENDAR_MODEL)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the optional repeat-payment model the same way; null means no prefill.
     */
    private fun getRepeatPaymentModel(): RepeatPaymentModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    REPEAT_PAYMENT_MODEL,
                    RepeatPaymentModel::class.java
                )
            } else {
                arguments?.getParcelable(REPEAT_PAYMENT_MODEL)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends the number event only on focus loss and only when the view model's synchronous
     * phoneValidation accepts the digits without "+".
     */
    private fun sendPhoneEvent(hasFocus: Boolean) {
        val phone =
            binding.phoneNumberInput.text.toString().replace("+", "")
        if (!hasFocus && viewModel.phoneValidation(phone)) {
            abAnalytics.regularPayments.sendClientEvent(EventType.REGULAR_MOB_NUMBER)
        }
    }

    /**
     * An unparseable or empty amount counts as zero, so no event is sent for it.
     */
    private fun sendAmountEvent(hasFocus: Boolean) {
        val amount = binding.amountInput.text.toString().toDoubleOrNull().orZero()
        if (!hasFocus && amount > 0.0) {
            abAnalytics.regularPayments.sendClientEvent(EventType.REGULAR_MOB_AMOUNT)
        }
    }

    /**
     * Without focus no focus-change callback fires, so the amount event is sent here instead.
     */
    private fun setTemplateValue(amount: String) {
        binding.amountInput.setText(amount)
        if (!binding.amountInput.hasFocus()) {
            sendAmountEvent(false)
        }
        checkIsAmountValid(binding.amountInput.text.toString().replace(" ${getString(R.string.biplan_ccy)}", ""))
    }

    /**
     * Submit is enabled only when the amount and phone are valid and both a period and a date have
     * been chosen.
     */
    private fun checkValidData() {
        if (sumValidation && phoneValidation
            && regularModel != null && regularDate != null
        ) {
            binding.nextBtn.enable()
        } else {
            binding.nextBtn.disable()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard listener stays registered until the fragment is destroyed.
        register.unregister()
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
    }

    private fun setDefaultCode() {
        // On touch, waits 100 ms so the touch's own handling runs first, then fills an empty field
        // and moves the cursor to the end. A non-empty field is left alone. Returning false lets
        // the touch continue normally.
        binding.phoneNumberInput.setOnTouchListener { v, event ->
            val phoneNumberInput = binding.phoneNumberInput
            phoneNumberInput.postDelayed({
                if (phoneNumberInput.text?.isNotEmpty() == true) {
                    return@postDelayed
                }
                // While the login is a +380 number and the one-time prefill flag is still set, the
                // empty field is only validated; otherwise "+380" is inserted.
                if ((sharedPrefsProvider.getLogin()).contains("+380")) {
                    val phoneKey = "is_set_user_phone"
                    val context: Context = requireActivity()
                    var isSetPhone = context.getPrefs().getBoolean(phoneKey, true)
                    sharedPrefs?.registerOnSharedPreferenceChangeListener(object : SharedPreferences.OnSharedPreferenceChangeListener {
                                override fun onSharedPreferenceChanged(p0: SharedPreferences?, p1: String?) {
                                    when (p1) {
                                        phoneKey -> {
                                            isSetPhone = context.getPrefs().getBoolean(phoneKey, true)
                                        }
                                    }
                                }
                            })
                    if (isSetPhone) {
                        viewModel.checkPhoneValidation(
                            phoneNumberInput.text.toString().replace("+", "")
                        )
                    } else {
                        phoneNumberInput.setText("+380")
                    }
                } else {
                    phoneNumberInput.setText("+380")
                }
                phoneNumberInput.setSelection(phoneNumberInput.text?.length.orZero())
            }, 100)
            return@setOnTouchListener false
        }
    }

    /**
     * Picks the limits of the operator whose code prefixes the number after "+38" is removed, for
     * example "+380501234567" becomes "0501234567" and matches a code "050". A later matching rule
     * overwrites an earlier one. With no match or zero limits the range is 1 to 5000. The result
     * updates sumValidation, the error text and the submit button.
     */
    private fun checkIsAmountValid(amount: String): Boolean {
        var minSum = 0f
        var maxSum = 0f
        this.getRegularPaymentsList()?.setting?.operatorRules?.forEach { operator ->
            operator.codes?.forEach {
                val phone = binding.phoneNumberInput.text.toString().replace("+38","")
                if (phone.startsWith(it)) {
                    minSum = operator.minAmount?.toFloat().orZero()
                    maxSum = operator.maxAmount?.toFloat().orZero()
                }
            }
        }
        if (minSum == .0f && maxSum == .0f) {
            minSum = 1f
            maxSum = 5000f
        }
        when {
            // Empty or non-numeric text falls into the minimum branch, so the error shows the
            // minimum, printed as a float such as "1.0".
            amount.isEmpty() || amount.toDoubleOrNull() == null ||
                    amount.toDouble() < minSum  -> {
                binding.errorInputAmountTv.visible()
                sumValidation = false
                checkValidData()
                binding.errorInputAmountTv.text = getString(R.string.min_sum_reg_mob, minSum.toString())
                return false
            }
            amount.toDouble() > maxSum -> {
                binding.errorInputAmountTv.visible()
                sumValidation = false
                checkValidData()
                binding.errorInputAmountTv.text = getString(R.string.max_sum_reg_mob, maxSum.toString())
                return false
            }
            else -> {
                sumValidation = true
                checkValidData()
                binding.errorInputAmountTv.gone()
                return true
            }
        }
    }

    companion object {
        private const val CARD_MASK = "[0000] [0000] [0000] [0000]"
        private const val NOTATION_CHARACTER = 'S'
        const val MAX_P2P_SUM_INPUT_LENGTH = 15
        /**
         * Passed to the amount field's DecimalDigitsInputFilter in initViews.
         */
        const val MAX_PHONE_SUM_INPUT_LENGTH = 6
        /**
         * Prepended to pasted numbers that start with "0", so they gain the +380 form.
         */
        const val UAH_PREFIX = "+38"

        /**
         * Argument key for the calendar model that holds the period dictionary and operator amount
         * rules.
         */
        const val CALENDAR_MODEL = "calendar_model"
        /**
         * Argument key for the optional model that prefills amount and phone.
         */
        const val REPEAT_PAYMENT_MODEL = "repeat_payment_model"
        const val IS_SET_USET_PHONE = "is_set_user_phone"
    }
}
