/*
 * Builds the payment-request screen, where the user picks a receiving card and a recipient (a
 * typed phone number or a chosen contact), enters an amount and an optional comment, then submits.
 * Two flags, sumValidation and phoneValidation, are set by amount checks, view-model phone results
 * and the contact picker, and checkValidData turns them into the next button's enabled state.
 * Typed phone text is debounced into viewModel.checkPhoneValidation, whose outcome returns through
 * inputPhoneFailLiveData or clearErrorInputPhoneLiveData. onResume tracks the clipboard so the
 * phone watcher can recognise a pasted number and re-add its "+" prefix. Submitting calls
 * viewModel.sendR2P, and its result on sendR2PLiveData triggers navigation to the success screen.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.os.bundleOf
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.tools.models.ToolsContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.ContactsListDialog
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.analytics.models.P2PAnalytics
import ua.com.welnolor.databinding.FragmentRequestToPayBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.setTint
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated
import ua.com.welnolor.views.motion.ToolbarInfo

class RequestToPayFragment : BaseViewBindingFragment<FragmentRequestToPayBinding>() {

    // for vars
    override val layoutRes: Int = R.layout.fragment_request_to_pay

    // for viewModel & navigator
    override val viewModel: TransferToCardViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment instance is constructed, not lazily.
     */
    override val navigator: TransferToCardNavigator = getKoinScope().get()

    // for values
    private var selectContact: ToolsContact? = null
    private lateinit var textWatcher: TextWatcher
    /**
     * True only after checkIsAmountValid accepted the last checked amount; read together with
     * phoneValidation by checkValidData.
     */
    private var sumValidation = false
    /**
     * Set true by a view-model success or by picking a contact; set false by a view-model failure
     * or by closing the contact card.
     */
    private var phoneValidation = false
    /**
     * Filled in initViews, then used for the default card and handed to the card picker dialog.
     */
    private lateinit var globalCardList: ArrayList<Card>
    private var cardFrom: Card? = null
    /**
     * Registered in onResume and removed both there, before re-registering, and in onDestroy.
     */
    private var clipChangedListener: ClipboardManager.OnPrimaryClipChangedListener? = null
    private var clipboardManager: ClipboardManager? = null
    /**
     * Text of the first clipboard item with every "+" removed; compared by the phone watcher
     * against the typed digits.
     */
    private var clipboardText: String = ""

    override fun subscribeViewModel() = super.subscribeViewModel().apply {
        // Phone rejected: error background and message are shown and the next button is recomputed
        // as disabled.
        this@RequestToPayFragment.bindDataTo(viewModel.inputPhoneFailLiveData) {
            binding.phoneNumberInput.setBackgroundResource(R.drawable.shape_bg_error_10)
            binding.errorInputPhoneTv.visible()
            binding.errorInputPhoneTv.text = getString(R.string.phone_validation_error_txt)
            phoneValidation = false
            checkValidData()
        }
        // Phone accepted: the normal background is restored and the button is re-evaluated against
        // the amount flag.
        this@RequestToPayFragment.bindDataTo(viewModel.clearErrorInputPhoneLiveData) {
            binding.phoneNumberInput.setBackgroundResource(R.drawable.bg_input_gray_12)
            phoneValidation = true
            binding.errorInputPhoneTv.gone()
            checkValidData()
        }
        // Passes the request result together with the card that was selected at submit time.
        this@RequestToPayFragment.bindDataTo(viewModel.sendR2PLiveData) { model ->
            navigator.goToSuccessRequest(model!!, cardFrom)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because removal happens here rather than on pause, the listener keeps updating
        // clipboardText while the fragment is in the background.
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
    }

    override fun initViews() = super.initViews().apply {
        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(getString(R.string.payment_request_txt), startIsVisible = true)
        )

        binding.ivContact.setOnClickListener {
            // Choosing a contact replaces the phone field with a contact card and marks the phone
            // valid directly, without a view-model check; the amount recheck then refreshes the
            // next button.
            ContactsListDialog(sharedPrefsProvider.getPhone().toString(), true) { it ->
                binding.phoneNumberInput.invisible()
                binding.mopPayContactLay.visible()
                binding.errorInputPhoneTv.gone()

                phoneValidation = true
                selectContact = it
                binding.ivContact.setImageBitmap(it.image)
                binding.tvContactName.text = it.fio
                binding.tvContactPhone.text = it.phone
                // Whitespace is removed before parsing, so a grouped value such as "1 000" is
                // checked as "1000".
                checkIsAmountValid(binding.amountInput.text.toString().replace("\\s+".toRegex(), ""))
            }.show(childFragmentManager, ContactsListDialog::class.java.name)
        }

        binding.ivClose.setOnClickListener {
            binding.phoneNumberInput.visible()
            binding.mopPayContactLay.gone()
            binding.ivContact.setImageResource(R.drawable.ic_avatar_regular)
            checkIsAmountValid(binding.amountInput.text.toString().replace("\\s+".toRegex(), ""))
            phoneValidation = false
            selectContact = null
            // Emptying the field triggers the phone TextWatcher, which sees text without a leading
            // "+" and puts a lone "+" back.
            binding.phoneNumberInput.text = Editable.Factory.getInstance().newEditable("")
        }

        // Only cards the filter reports as able to receive P2P transfers in "UAH" are offered.
        globalCardList = CardFilterUtilsKt.getReceiveAvailableCardsP2p("UAH")

        // Initialize Sum templates
        binding.sumTv50.setOnClickListener {
            // Each template button writes a fixed amount, moves the cursor to its end and then
            // validates it and hides the templates.
            binding.amountInput.setText("1000")
            binding.amountInput.setSelection(binding.amountInput.text.length)
            checkAmountFromTemplate()
        }

        binding.sumTv100.setOnClickListener {
            binding.amountInput.setText("500")
            binding.amountInput.setSelection(binding.amountInput.text.replace("\\s+".toRegex(), "").length)
            checkAmountFromTemplate()
        }

        binding.sumTv250.setOnClickListener {
            binding.amountInput.setText("100")
            binding.amountInput.setSelection(binding.amountInput.text.replace("\\s+".toRegex(), "").length)
            checkAmountFromTemplate()
        }

        // The pattern allows at most nine integer digits, optionally followed by a point and up to
        // two decimals.
        binding.amountInput.filters = arrayOf<InputFilter>(NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$"))
        binding.amountInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        textWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.amountInput)
        binding.amountInput.addTextChangedListener(textWatcher)

        binding.amountInput.filters = arrayOf<InputFilter>(NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$"))
        binding.amountInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // Waits LONG_DEBOUNCE so validation runs after typing pauses; all "+" signs are stripped
        // before the number reaches the view model.
        addDisposable(
            (binding.phoneNumberInput.textObserver(Consts.LONG_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.checkPhoneValidation(it.toString().replace("+", ""))
                })
        )

        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                // Shows the character count against 80, and the comment icon is tinted variant3
                // while text exists and variant4 when empty.
                binding.counterTv.text = "${length}/80"
                if (length > 0) {
                    binding.ivComment.setTint(R.color.color_base_variant3)
                } else {
                    binding.ivComment.setTint(R.color.color_base_variant4)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

        })

        addDisposable(
            (binding.commentInput.textObserver()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                })
        )

        // Runs on the shorter SHORT_DEBOUNCE; templates are shown again only when the field is
        // fully cleared.
        addDisposable(
            (binding.amountInput.textObserver(Consts.SHORT_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    checkIsAmountValid(it.toString().replace("\\s+".toRegex(), ""))
                    showOrGoneTemplates(it.toString())
                }
                )
        )

        // Re-entry guard: set before the watcher rewrites the field from the clipboard, so the
        // nested onTextChanged skips that block, and cleared in afterTextChanged.
        var isTextChanged = false
        binding.phoneNumberInput.setOnFocusChangeListener { _, hasFocus ->
            if (binding.phoneNumberInput.text.isNullOrEmpty() && hasFocus) {
                // Seeds a "+" when an empty field gains focus so the user types only digits.
                binding.phoneNumberInput.setText("+")
            }
        }

        binding.phoneNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Any content not starting with "+" is replaced by a single "+" and the cursor
                    // is put after it.
                    if (!s.toString().startsWith("+")) {
                        val newInput = Editable.Factory.getInstance().newEditable("+")
                        binding.phoneNumberInput.text = newInput
                        binding.phoneNumberInput.setSelection(newInput.length)
                    }
                }

                // Spaces and all "+" signs are removed from both sides so the typed number and the
                // clipboard value compare as bare digits.
                val sChanged = s.toString().replace(" ", "").replace("+", "")
                val clipBoardNew = clipboardText.replace(" ", "")

                if (sChanged.startsWith("++")) {
                    binding.phoneNumberInput.setText(sChanged.removePrefix("+"))
                }

                // Detects that the field now holds the clipboard number, e.g. clipboard "+380 50
                // 123 45 67" is kept as "380 50 123 45 67", compared as "380501234567", and the
                // field is rewritten as "+380501234567".
                if (sChanged.replace("+", "") == clipBoardNew.replace("+", "")
                    && sChanged != "+" && !isTextChanged) {
                    isTextChanged = true
                    if (clipBoardNew.startsWith("+")) {
                        binding.phoneNumberInput.setText(clipBoardNew)
                    } else {
                        binding.phoneNumberInput.setText("+$clipBoardNew")
                        binding.phoneNumberInput.setSelection(binding.phoneNumberInput.text.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                isTextChanged = false

                // Collapses a doubled prefix, so "++380" becomes "+380".
                if (s.toString().startsWith("++")) {
                    val phone = s.toString().removePrefix("+")
                    binding.phoneNumberInput.setText(phone)
                }
                // Rechecking the amount here also refreshes the next button after every phone
                // edit, skipped when the amount is empty or exactly "0".
                if (binding.amountInput.text.isNotEmpty()
                    && binding.amountInput.text.toString().replace("\\s+".toRegex(), "") != "0") {
                    checkIsAmountValid(binding.amountInput.text.toString()
                        .replace("\\s+".toRegex(), ""))
                }
            }
        })

        // Defaults to the first available card; with an empty list this stays null and the request
        // is sent with an empty hashPan.
        cardFrom = globalCardList.firstOrNull()
        binding.cardFromView.card = globalCardList.firstOrNull()
        binding.cardFromView.setTitleText(getString(R.string.credit_fund_to_txt))
        binding.cardFromView.findViewById<View>(R.id.ivChooseCard)?.contentDescription =
            getString(R.string.talk_back_request_to_pay_select_card)

        binding.amountInput.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Screen readers announce a fixed prompt instead of the field's formatted
                // contents.
                info.text = getString(R.string.talk_back_request_to_pay_enter_amount)
            }
        }

        binding.cardFromView.setCardFromClickListener {
            // Keyboard is hidden before the bottom sheet opens; the picker gets the same filtered
            // list, and its callback updates both cardFrom and the displayed card.
            requireActivity().hideKeyboard()
            val dialog = SelectCardBottomSheet { newCard ->
                cardFrom = newCard
                binding.cardFromView.card = newCard
            }
            dialog.arguments = bundleOf(
                "ITEMS" to globalCardList,
                "TITLE" to R.string.credit_fund_to_txt
            )
            dialog.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }

        binding.nextBtn.setOnClickListener {
            abAnalytics.p2p.sendClientEvent(P2PAnalytics.EventType.PAYMENT_REQUEST_GET_BUTTON,
                "p2p_payments")
            val hashPan = cardFrom?.hashPan ?: ""
            // A chosen contact's phone takes precedence over whatever is in the input; typed text
            // is sent as shown, including its "+".
            val phoneNumber =
                selectContact?.phone ?: binding.phoneNumberInput.text.toString()
            val amount = binding.amountInput.text.toString().replace("\\s+".toRegex(), "")
            val currency = "UAH"
            // Currency is fixed to "UAH"; the response arrives through sendR2PLiveData observed in
            // subscribeViewModel.
            viewModel.sendR2P(
                hashPanB = hashPan,
                phone = phoneNumber,
                amount = amount,
                currency = currency,
                contactName = selectContact?.fio ?: "",
                comment = binding.commentInput.text.toString()
            )
        }
    }

    /**
     * Focuses the amount field, then validates the template value and hides the templates, since
     * the field is no longer empty.
     */
    private fun checkAmountFromTemplate() {
        binding.amountInput.requestFocus()
        checkIsAmountValid(binding.amountInput.text.toString().replace("\\s+".toRegex(), ""))
        showOrGoneTemplates(binding.amountInput.text.toString().replace("\\s+".toRegex(), ""))
    }

    /**
     * The template row is visible only while the amount is empty, with the change animated.
     */
    private fun showOrGoneTemplates(value: String) {
        binding.sumsLay.visibleIfOrGoneAnimated(
            predicate = {
                value.isEmpty()
            }
        )
    }

    /**
     * Sets sumValidation and refreshes the button on every call; "0" and "0.00" fail the 0.01
     * minimum, "0.01" passes.
     */
    private fun checkIsAmountValid(value: String): Boolean {
        if (value.isEmpty() || value.toDouble() < 0.01) {
            sumValidation = false
            checkValidData()
            return false
        }
        sumValidation = true
        checkValidData()
        return true
    }

    private fun checkValidData() {
        // The next button is enabled only while both the amount and the phone are marked valid.
        if (sumValidation && phoneValidation) {
            binding.nextBtn.enable()
        } else {
            binding.nextBtn.disable()
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops any listener from an earlier resume so repeated resumes do not stack listeners on
        // the clipboard.
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
        clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager?.hasPrimaryClip() == true) {
            val clipD = clipboardManager?.primaryClip
            if (clipD != null && clipD.itemCount > 0) {
                // Captures what is already on the clipboard, so a number copied before the screen
                // opened is also recognised when pasted.
                clipboardText = clipD.getItemAt(0).text.toString().replace("+", "")
            }
        }
        clipChangedListener =
            ClipboardManager.OnPrimaryClipChangedListener {
                clipboardText =
                    clipboardManager?.primaryClip?.getItemAt(0)?.text.toString()
                        .replace("+", "")
            }
        clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
    }
}
