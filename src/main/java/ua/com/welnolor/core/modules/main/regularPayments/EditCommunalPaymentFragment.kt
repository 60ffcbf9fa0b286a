/*
 * Edits a communal regular payment: the saved payment and its info model are read from the
 * fragment arguments, the amount, cap, alternative card and email controls are filled from them,
 * and edits are gathered in an immutable change model that is replaced through copy on each event.
 * Click, switch and text listeners update that model, set isValueChange and call checkValueChange,
 * which runs validData to show amount errors and to enable or disable the next button. The view
 * model answers email checks and user info requests through the live data bound in
 * subscribeViewModel. Pressing next publishes the change model as a fragment result under
 * REQUEST_KEY and navigates back.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Build
import android.text.InputFilter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.example.domain.cardList.model.Card
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentEditCommunalPaymentBinding
import ua.com.welnolor.utils.setCursorColor
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

/**
 * Two amount modes exist: a constant sum typed in amountInput when debtSumRule is not true, and
 * payment by debt with an optional cap typed in amountLimitInput when it is true. Both modes write
 * the same amount field of changeModel, so switching modes resets or replaces that field.
 */
class EditCommunalPaymentFragment : BaseViewBindingFragment<FragmentEditCommunalPaymentBinding>() {
    companion object {
        /**
         * A caller listens under REQUEST_KEY and finds the change model in the result bundle under
         * CHANGES_RESULT.
         */
        const val REQUEST_KEY = "request_key"
        const val CHANGES_RESULT = "CHANGE_RESULT"
    }

    override val layoutRes: Int = R.layout.fragment_edit_communal_payment

    override val viewModel: RegularPaymentsViewModel by viewModel()

    override val navigator: RegularPaymentsNavigator = getKoinScope().get()

    /**
     * Uses the typed getParcelable overload on API 33 and later and a cast on older versions. A
     * missing bundle, a missing key, a wrong type or any thrown exception all give null. The value
     * is not stored, so every call reads the arguments again.
     */
    private fun getRegularPayment(): RegularPaymentModel? {
        var payment: RegularPaymentModel? = null

        arguments?.let {
            try {
                payment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("regular_payment_model", RegularPaymentModel::class.java)
                } else {
                    it.getParcelable("regular_payment_model") as? RegularPaymentModel
                }
            } catch (e: Exception) {
            }
        }
        return payment
    }

    /**
     * Same lookup as getRegularPayment, under the "info_model" key, with null on any failure.
     */
    private fun getInfoModel(): RegularPaymentInfoModel? {
        var payment: RegularPaymentInfoModel? = null

        arguments?.let {
            try {
                payment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("info_model", RegularPaymentInfoModel::class.java)
                } else {
                    it.getParcelable("info_model") as? RegularPaymentInfoModel
                }
            } catch (e: Exception) {
            }
        }
        return payment
    }

    /**
     * Gates validation: checkValueChange does nothing until some handler sets this to true, and
     * this class never sets it back to false.
     */
    private var isValueChange: Boolean = false
    private var cardFrom: Card? = null
    private var cardAlternativeFrom: Card? = null
    /**
     * Set in initViews; the listeners and card pickers that read it depend on initViews having run
     * first.
     */
    private lateinit var globalCardList: ArrayList<Card>

    /**
     * validData enables next only while this is true, even when the amount passes.
     */
    private var isEmailValid = true
    private var changeModel: CommunalPaymentChangeModel = CommunalPaymentChangeModel()

    /**
     * Binds the email check result and the user info response, each of which can change whether
     * next is enabled.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A false result shows the error text and disables next directly, without going through
        // validData. A true result clears the error, stores the field text and revalidates.
        bindDataTo(viewModel.isEmailCorrectLiveData) { it ->
            binding.emailContainer.error = if (!it) {
                binding.nextBtn.disable()
                isEmailValid = false

                CoreManager.getString(R.string.invalid_email)
            } else {
                changeModel = changeModel.copy(email = binding.email.text?.toString())
                isValueChange = true
                isEmailValid = true
                checkValueChange()
                null
            }


            // The cursor colour is set again on every check result; from API 29 the edit text's
            // own cursor drawable is passed in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                R.color.color_base_variant40.setCursorColor(
                    binding.root.context,
                    binding.email.getTextCursorDrawable()
                )
            } else {
                R.color.color_base_variant40.setCursorColor(binding.root.context)
            }
        }

        // Arrives after emailSwitch asks for user info because the field was empty. An empty
        // client email marks the email invalid, so next stays disabled once validation runs.
        bindDataTo(viewModel.userInfoData) {
            binding.email.setText(it.clientData?.email)
            if (!it.clientData?.email.isNullOrEmpty()) {
                changeModel = changeModel.copy(email = binding.email.text?.toString())
                isEmailValid = true
            } else {
                changeModel = changeModel.copy(email = null)
                isEmailValid = false
            }

            // Revalidates only if an earlier edit has already set isValueChange.
            checkValueChange()
        }
    }

    /**
     * Restores state from the arguments, attaches the listeners, then restores the alternative
     * card and email. The switches are set here with setChecked, which their listeners ignore
     * because the button is not pressed.
     */
    override fun initViews() {
        super.initViews()

        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        // Only cards returned for "UAH" can be chosen. The debit card is looked up by the info
        // model's debitPan and stays null if no card matches.
        globalCardList = CardFilterUtilsKt.getCommunalRegularAvailableCards("UAH")
        cardFrom = CardFilterUtilsKt.getCardByHashPan(getInfoModel()?.debitPan)

        // One filter instance is shared by both amount fields.
        val amountFilter = AmountFormatter.Companion.DecimalDigitsInputFilter()

        binding.amountInput.filters = arrayOf<InputFilter>(amountFilter)
        binding.amountLimitInput.filters = arrayOf<InputFilter>(amountFilter)

        // The starting change model: the amount comes from the saved payment, and the mode, email,
        // payer and alternative flag come from the info model.
        changeModel = changeModel.copy(
            amount = getRegularPayment()?.amount,
            debtSumRule = getInfoModel()?.additional?.debtSumRule,
            email = getInfoModel()?.additional?.email,
            payer = getInfoModel()?.additional?.payer,
            isAlternativeChanged = getInfoModel()?.additional?.isShowAlternativeCard
        )

        // Restores debt mode: byDebtTv gets the selected style and the cap section replaces the
        // constant amount section.
        if (getInfoModel()?.additional?.debtSumRule == true) {
            binding.constantSumTv.setBackgroundResource(R.drawable.back_corner_all_iban_back)
            binding.byDebtTv.setBackgroundResource(R.drawable.back_corner_all_next_btn)
            binding.byDebtTv.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
            binding.constantSumTv.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurface))
            binding.limitLay.visible()
            binding.constantAmountLay.gone()

            // A saved amountTextMax means a cap was set. Only its first run of digits is kept, so
            // a text such as "up to 1500.50" gives "1500".
            if (getRegularPayment()?.additional?.extraValues?.amountTextMax != null) {
                val extractedNumbers = extractNumberFromString(getRegularPayment()?.additional?.extraValues?.amountTextMax ?: "")
                binding.limitAmountSwitch.setChecked(true)
                binding.inputLimitSumLay.visible()

                // When the info model marks the cap as already edited, the amount taken from the
                // payment is shown instead of the extracted number.
                if (getInfoModel()?.isLimitAmountChanged == true) {
                    binding.amountLimitInput.setText(changeModel.amount)
                } else {
                    binding.amountLimitInput.setText(extractedNumbers)
                    changeModel = changeModel.copy(
                        amount = extractedNumbers
                    )
                }
            } else {
                binding.limitAmountSwitch.setChecked(false)
                changeModel = changeModel.copy(
                    amount = null
                )
                binding.inputLimitSumLay.gone()
            }

            // An explicit isLimitOn in the info model overrides the switch state chosen above;
            // null leaves it as it is. When true, the field shows changeModel.amount, which may be
            // null after the branch that cleared it.
            if (getInfoModel()?.isLimitOn == true) {
                binding.limitAmountSwitch.setChecked(true)
                binding.inputLimitSumLay.visible()

                binding.amountLimitInput.setText(changeModel.amount)
            } else if (getInfoModel()?.isLimitOn == false) {
                binding.limitAmountSwitch.setChecked(false)
                binding.inputLimitSumLay.gone()
            }
        } else {
            // Restores constant sum mode. The byDebtTv colour depends on pkeyDebtType, the same
            // flag that decides whether tapping it is allowed.
            binding.constantSumTv.setBackgroundResource(R.drawable.back_corner_all_next_btn)
            binding.byDebtTv.setBackgroundResource(R.drawable.back_corner_all_iban_back)
            binding.limitLay.gone()
            binding.constantSumTv.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))

            if (getInfoModel()?.additional?.pkeyDebtType == true) {
                binding.byDebtTv.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurface))
            } else {
                binding.byDebtTv.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))
            }

            changeModel = changeModel.copy(
                amount = getRegularPayment()?.amount
            )

            binding.amountInput.setText(getRegularPayment()?.amount)
            binding.constantAmountLay.visible()
        }

        // Switches to constant sum mode. If the saved mode was by debt, the field is cleared and
        // the amount set to "0", which validData rejects as below the minimum until the user types
        // a value; otherwise the saved amount is restored.
        binding.constantSumTv.setOnClickListener {
            binding.constantSumTv.setBackgroundResource(R.drawable.back_corner_all_next_btn)
            binding.byDebtTv.setBackgroundResource(R.drawable.back_corner_all_iban_back)
            binding.constantSumTv.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
            binding.byDebtTv.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurface))
            binding.limitLay.gone()
            changeModel = changeModel.copy(debtSumRule = false)

            if (getInfoModel()?.additional?.debtSumRule == true) {
                binding.amountInput.setText("")
                changeModel = changeModel.copy(
                    amount = "0"
                )
            } else {
                binding.amountInput.setText(getRegularPayment()?.amount)
                changeModel = changeModel.copy(
                    amount = getRegularPayment()?.amount
                )
            }

            binding.constantAmountLay.visible()

            // A forced revalidation happens only when leaving the saved debt mode.
            if (getInfoModel()?.additional?.debtSumRule == true) {
                isValueChange = true
                checkValueChange()
            }
        }

        // Publishes the current change model as is; next is reachable only while validData or the
        // email result left it enabled.
        binding.nextBtn.setOnClickListener {
            setFragmentResult(REQUEST_KEY, bundleOf(CHANGES_RESULT to changeModel))
            navigator.back()
        }

        // Programmatic setChecked calls are ignored because the button is not pressed. Turning the
        // cap on presets "50", the lowest cap validData accepts. When the saved payment already
        // had a cap, it returns without forcing validation.
        binding.limitAmountSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) {
                return@setOnCheckedChangeListener
            }

            if (isChecked) {
                binding.inputLimitSumLay.visible()
                binding.amountLimitInput.setText("50")

                changeModel = changeModel.copy(
                    amount = "50",
                    isLimitOn = true
                )

                if (!getRegularPayment()?.additional?.extraValues?.amountTextMax.isNullOrEmpty()) {
                    return@setOnCheckedChangeListener
                } else {
                    isValueChange = true
                    checkValueChange()
                }
            } else {
                isValueChange = true
                changeModel = changeModel.copy(
                    amount = null,
                    isLimitOn = false,
                )
                checkValueChange()
                binding.inputLimitSumLay.gone()
            }
        }

        // Enables an alternative source card. It needs at least two cards and picks the first one
        // whose hashPan differs from the debit card. With fewer cards the switch is turned back
        // off and an info dialog explains why.
        binding.limitSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) {
                return@setOnCheckedChangeListener
            }

            if (isChecked) {
                if (globalCardList.size > 1) {
                    binding.cardFromAlternativeView.visible()
                    val cardList = globalCardList.filter { it.hashPan != cardFrom?.hashPan }
                    val card = cardList.first()
                    cardAlternativeFrom = card
                    changeModel = changeModel.copy(
                        alternativeCard = card.hashPan,
                        isAlternativeChanged = true,
                        isAlternativeCardChanged = true
                    )
                    binding.cardFromAlternativeView.card = cardAlternativeFrom

                    if (getInfoModel()?.additional?.debtSumRule == false) {
                        isValueChange = true
                        checkValueChange()
                    }
                    isValueChange = true
                    checkValueChange()
                } else {
                    binding.limitSwitch.setChecked(false)
                    InAppFragmentDialog.showInfo(getString(R.string.no_alternative_card_txt), requireActivity())
                }
            } else {
                if (getInfoModel()?.additional?.debtSumRule == true) {
                    isValueChange = true
                    checkValueChange()
                }
                isValueChange = true
                checkValueChange()
                cardAlternativeFrom = null
                changeModel = changeModel.copy(
                    alternativeCard = null,
                    isAlternativeChanged = false,
                    isAlternativeCardChanged = false
                )
                binding.cardFromAlternativeView.gone()
            }
        }

        // Each emission from the constant amount field replaces the amount and revalidates.
        addDisposable(binding.amountInput.textObserver().subscribe {
            isValueChange = true
            changeModel = changeModel.copy(
                amount = it
            )
            checkValueChange()
        })

        // Edits to the cap field also set isLimitAmountChanged, which the info model can later
        // carry back so that initViews keeps the edited amount.
        addDisposable(binding.amountLimitInput.textObserver().subscribe {
            isValueChange = true
            changeModel = changeModel.copy(
                amount = it,
                isLimitAmountChanged = true
            )
            checkValueChange()
        })

        // Email text goes to viewModel.checkEmail, throttled with a 400 argument; the answer comes
        // back through isEmailCorrectLiveData.
        addDisposable(binding.email.textObserver(400).subscribe(viewModel::checkEmail))
        // Turning email on with an empty field requests user info to prefill it. With text
        // present, the email is marked invalid until the check answers. Turning email off clears
        // the email and counts it as valid.
        binding.emailSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) {
                return@setOnCheckedChangeListener
            }

            if (isChecked) {
                if (binding.email.text?.toString()?.isEmpty() == true) {
                    viewModel.getUserInfo()
                } else {
                    changeModel = changeModel.copy(
                        email = binding.email.text?.toString()
                    )
                    isEmailValid = false
                    viewModel.checkEmail(binding.email.text.toString())
                }

                binding.emailContainer.visible()
            } else {
                changeModel = changeModel.copy(
                    email = null
                )
                binding.emailContainer.gone()
                isEmailValid = true
            }

            isValueChange = true
            checkValueChange()
        }

        // Switching to debt mode is refused with an info dialog unless pkeyDebtType is true.
        binding.byDebtTv.setOnClickListener {
            if (getInfoModel()?.additional?.pkeyDebtType != true) {
                InAppFragmentDialog.showInfo(getString(R.string.no_debt_info_txt), requireActivity())
                return@setOnClickListener
            }

            binding.constantSumTv.setBackgroundResource(R.drawable.back_corner_all_iban_back)
            binding.byDebtTv.setBackgroundResource(R.drawable.back_corner_all_next_btn)
            binding.byDebtTv.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
            binding.constantSumTv.setTextColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurface))
            changeModel = changeModel.copy(debtSumRule = true)

            binding.limitLay.visible()
            // With a saved cap, the cap section is shown with "50" prefilled; setChecked here does
            // not reach the switch listener, so isLimitOn is not changed.
            if (getRegularPayment()?.additional?.extraValues?.amountTextMax != null) {
                binding.inputLimitSumLay.visible()
                binding.limitAmountSwitch.setChecked(true)
                binding.amountLimitInput.setText("50")
            } else {
                binding.inputLimitSumLay.gone()
                changeModel = changeModel.copy(
                    amount = null
                )
            }

            binding.constantAmountLay.gone()


            // A cap state already chosen with the limit switch takes priority over the defaults
            // above: true shows the current amount, and false clears it and hides the cap field.
            if (changeModel.isLimitOn == true) {
                binding.limitAmountSwitch.setChecked(true)
                binding.inputLimitSumLay.visible()

                binding.amountLimitInput.setText(changeModel.amount)
            } else if (changeModel.isLimitOn == false) {
                binding.limitAmountSwitch.setChecked(false)
                changeModel = changeModel.copy(
                    amount = null
                )
                isValueChange = true
                checkValueChange()
                binding.inputLimitSumLay.gone()
            }

            // A forced revalidation happens only when the saved mode was constant sum.
            if (getInfoModel()?.additional?.debtSumRule == false) {
                isValueChange = true
                checkValueChange()
            }
        }

        // Restores the alternative card when the info model shows it or marks it as changed. The
        // switch is set without running its listener, so changeModel keeps the flags copied
        // earlier.
        if (getInfoModel()?.additional?.isShowAlternativeCard == true || getInfoModel()?.additional?.isAlternativeChanged == true) {
            binding.cardFromAlternativeView.visible()
            cardAlternativeFrom = CardFilterUtilsKt.getCardByHashPan(getInfoModel()?.additional?.alternativeCard)
            binding.limitSwitch.setChecked(true)
            binding.cardFromAlternativeView.card = cardAlternativeFrom
        } else if (getInfoModel()?.additional?.isAlternativeChanged == false) {
            binding.cardFromAlternativeView.gone()
            binding.limitSwitch.setChecked(false)
        }

        // Set after the listeners are attached. alternativeCard is taken from the info model even
        // when the alternative switch was restored as off.
        changeModel = changeModel.copy(
            debitCard = cardFrom?.hashPan,
            alternativeCard = getInfoModel()?.additional?.alternativeCard
        )

        // Restores the email field and switch from the info model. The email counts as valid
        // either way, so a prefilled address is not checked again until it is edited.
        if (getInfoModel()?.additional?.email.isNullOrEmpty()) {
            binding.emailContainer.gone()
            binding.emailSwitch.setChecked(false)
            isEmailValid = true
        } else {
            binding.emailContainer.visible()
            binding.email.setText(getInfoModel()?.additional?.email)
            isEmailValid = true
            changeModel = changeModel.copy(
                email = getInfoModel()?.additional?.email
            )
            binding.emailSwitch.setChecked(true)
        }

        binding.cardFromView.card = cardFrom
        // Choosing the debit card equal to the current alternative swaps them: with debit A and
        // alternative B, picking B makes the alternative A. If isAlternativeCardChanged is false,
        // the alternative is cleared. Revalidation runs only when the new card differs from the
        // saved debitPan.
        binding.cardFromView.setCardFromClickListener {
            this.requireActivity().hideKeyboard()
            SelectCardBottomSheet {
                if (binding.limitSwitch.isChecked) {
                    if (it.hashPan == cardAlternativeFrom?.hashPan) {
                        binding.cardFromAlternativeView.card = cardFrom
                        cardAlternativeFrom = cardFrom
                        changeModel = changeModel.copy(
                            alternativeCard = cardFrom?.hashPan,
                        )
                    }
                }
                if (changeModel.isAlternativeCardChanged == false) {
                    cardAlternativeFrom = null
                    changeModel = changeModel.copy(
                        alternativeCard = null
                    )
                }

                cardFrom = it
                changeModel = changeModel.copy(
                    debitCard = it.hashPan,
                )
                if (cardFrom?.hashPan != getInfoModel()?.debitPan) {
                    isValueChange = true
                    checkValueChange()
                }

                binding.cardFromView.card = it
            }.apply {
                arguments = bundleOf(
                    "ITEMS" to globalCardList,
                    "TITLE" to R.string.from_card,
                )
            }.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }
        binding.cardFromAlternativeView.hideTitle()
        // The picker lists every card except the current debit card, and each choice revalidates.
        binding.cardFromAlternativeView.setCardFromClickListener {
            this.requireActivity().hideKeyboard()
            SelectCardBottomSheet {
                cardAlternativeFrom = it

                binding.cardFromAlternativeView.card = it

                changeModel = changeModel.copy(
                    alternativeCard = cardAlternativeFrom?.hashPan,
                )
                isValueChange = true
                checkValueChange()
            }.apply {
                arguments = bundleOf(
                    "ITEMS" to globalCardList.filter { it.hashPan != cardFrom?.hashPan },
                    "TITLE" to R.string.from_card,
                )
            }.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }
    }

    /**
     * Checks the amount for the active mode in order. The first failing rule shows its error,
     * disables next and returns. In constant mode the amount must be above 0 and at most 9999999.
     * In debt mode a cap, when one is in play, must be from 50 to 20000; for example, amount "30"
     * with isLimitOn true shows the minimum error for 50.
     */
    private fun validData() {
        when {
            // A null amount becomes 0 through orZero, so it fails the minimum check like an empty
            // string.
            changeModel.debtSumRule != true &&
                (changeModel.amount.isNullOrEmpty() || changeModel.amount?.toDouble()
                    .orZero() <= 0.0) -> {
                binding.amountErrorTv.text = "${CoreManager.getString(R.string.err_min)} ${"0.01".getWithCurrency()}"
                binding.amountErrorTv.visible()
                binding.nextBtn.disable()

                return
            }

            changeModel.debtSumRule != true && changeModel.amount?.toDouble().orZero() > 9999999.00 -> {
                binding.amountErrorTv.text = "${CoreManager.getString(R.string.err_max)} ${"9999999.00".getWithCurrency()}"
                binding.amountErrorTv.visible()
                binding.nextBtn.disable()

                return
            }

            // A cap is in play when amount or isLimitOn is set and isLimitOn is not false; with
            // both null or the switch off, debt mode passes without a cap.
            changeModel.debtSumRule == true &&
                (changeModel.amount != null || changeModel.isLimitOn != null) &&
                changeModel.isLimitOn != false &&
                (changeModel.amount.isNullOrEmpty() || changeModel.amount?.toDouble()
                    .orZero() < 50) -> {
                binding.amountLimitErrorTv.text = "${CoreManager.getString(R.string.err_min)} ${"50".getWithCurrency()}"
                binding.amountLimitErrorTv.visible()
                binding.nextBtn.disable()

                return
            }

            changeModel.debtSumRule == true &&
                (changeModel.amount != null || changeModel.isLimitOn != null) &&
                changeModel.isLimitOn != false &&
                changeModel.amount?.toDouble().orZero() > 20000 -> {
                binding.amountLimitErrorTv.text = "${CoreManager.getString(R.string.err_max)} ${"20000.00".getWithCurrency()}"
                binding.amountLimitErrorTv.visible()
                binding.nextBtn.disable()

                return
            }
        }
        // When every rule passes, only the active mode's error is hidden, and the email validity
        // alone then decides whether next is enabled.
        if (changeModel.debtSumRule != true) {
            binding.amountErrorTv.gone()
        } else if ((changeModel.amount != null || changeModel.isLimitOn != null) && changeModel.isLimitOn != false) {
            binding.amountLimitErrorTv.gone()
        }

        if (isEmailValid) {
            binding.nextBtn.enable()
        } else {
            binding.nextBtn.disable()
        }
    }

    /**
     * Keeps validation from running while the screen is still being filled from its arguments and
     * before the first edit.
     */
    private fun checkValueChange() {
        if (isValueChange) validData()
    }

    // Returns the first run of digits in the text, or null if there is none.
    private fun extractNumberFromString(inputString: String): String? {
        val regex = Regex("\\d+")
        val matchResult = regex.find(inputString)

        return matchResult?.value
    }
}
