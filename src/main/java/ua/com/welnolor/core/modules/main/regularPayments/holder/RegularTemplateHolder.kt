/*
 * Binds one regular-payment template row for a utility service: it shows name, company, balance,
 * date and logo, and lets the user switch between a fixed amount and paying by debt, with an
 * optional limit in the debt mode. The item is never changed in place; each user action sends a
 * modified copy through onClick, onDebtClick or the amount callbacks. Text subscriptions go into
 * the shared CompositeDisposable and are kept as view tags, so each new bind removes the previous
 * row's subscriptions before adding its own.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import android.text.InputFilter
import com.example.domain.communal.model.HouseholdInfoService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.RegularTemplateItemBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

/**
 * Row holder whose callbacks carry the changed state upward; onClick's second argument is true
 * only for the info icon.
 */
class RegularTemplateHolder(
    private val disposer: CompositeDisposable,
    private val onClick: (item: HouseholdInfoService, showDetails: Boolean) -> Unit,
    private val onDebtClick: (item: HouseholdInfoService) -> Unit,
    private val onAmountChanged: (item: HouseholdInfoService, amount: String) -> Unit,
    private val onAmountLimitChanged: (item: HouseholdInfoService, amount: String) -> Unit,
    private val onFocusLost: () -> Unit,
) : Holder<HouseholdInfoService, RegularTemplateItemBinding>() {
    /**
     * Every listener is reassigned on each bind, so a recycled row only reacts with the item
     * passed here.
     */
    override fun bind(binding: RegularTemplateItemBinding, item: HouseholdInfoService) {
        // The row's fields stop writing to the service it showed before (their subscriptions are kept as their tags).
        (binding.amountInput.tag as? Disposable)?.let { disposer.remove(it) }
        (binding.amountLimitInput.tag as? Disposable)?.let { disposer.remove(it) }
        binding.templateName.text = item.serviceName
        binding.templateCompany.text = item.companyName
        // Sign is flipped for display, but zero is kept as is, because negating 0.0 gives -0.0,
        // which could print as a negative zero; e.g. 120.5 shows as -120.5 and -30.0 as 30.0.
        val balance: Double = if (item.balance == 0.0) {
            item.balance
        } else {
            -1 * item.balance
        }
        binding.balanceTv.text = balance.getWithCurrency("UAH")
        // Positive shown balances get the accent color, negative ones colorOnSurfaceVariant4, and
        // zero the plain surface color.
        binding.balanceTv.setTextColor(
            binding.root.context.resolveColorFromAttr(
                when {
                    balance > 0.0 -> R.attr.color_text_accent_big_master
                    balance < 0.0 -> R.attr.colorOnSurfaceVariant4
                    else -> R.attr.colorOnSurface
                }

            )
        )
        binding.dateTv.text = item.debtUpdateDate
        binding.ivLogo.loadCircleImage(item.iconUrl)
        //Для отображения кнопок и своего виджета ввода
        binding.scShow.isChecked = item.isSelect
        // The isPressed check lets only a user tap through, not programmatic isChecked changes
        // such as the one above firing the previous bind's listener on a recycled row.
        binding.scShow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onClick(item.copy(isSelect = isChecked), false)
            }
        }
        if (item.isSelect) {
            binding.sumLauout.visible()
            // The account number is the default config value of the property with alias "LS"; a
            // missing chain gives "", which hides the separator, label and value.
            val accountNumber = item.serviceInfo?.service?.property
                ?.find { it.alias == "LS" }
                ?.config
                ?.default
                ?: ""

            binding.accountNumber.text = accountNumber
            if (accountNumber.isEmpty()) {
                binding.lineSeparator.gone()
                binding.accountNumberTxt.gone()
                binding.accountNumber.gone()
            } else {
                binding.lineSeparator.visible()
                binding.accountNumberTxt.visible()
                binding.accountNumber.visible()
            }
        } else {
            binding.sumLauout.gone()
        }
        // When pKeyDebtType is not true, the by-debt button is greyed out, and tapping it calls
        // onDebtClick instead of switching modes.
        if (item.pKeyDebtType==false){
            binding.byDebtTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))
        }else{
            binding.byDebtTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface))
        }
        //Установка значений по умоляанию
        if (item.pKeycurrentEditSumRule==true){//проверяем какая кнопка активна
            // pKeycurrentEditSumRule true means the by-debt mode is active: the limit section is
            // shown and the fixed-amount field is hidden.
            binding.constantSumTv.setBackgroundResource(R.drawable.back_corner_all_iban_back)
            binding.byDebtTv.setBackgroundResource(R.drawable.back_corner_all_next_btn)
            binding.constLimitLay.visible()
            binding.byDebtTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
            binding.constantAmountLay.gone()
            // With paying by debt chosen, a non-null inputAmount means a limit was already entered,
            // so the switch is restored to on.
            if (item.inputAmount != null){ //проверяем на переиспользование(когда отображаются вью значения уже лежат в
                //лимитном поле но свитч выключен)
                binding.limitSwitch.isChecked = true
                binding.limitLay.visible()
                binding.amountLimitInput.setText(item.inputAmount)
            }else{
                binding.limitSwitch.isChecked = false
                binding.limitLay.gone()
            }
        }else{
            binding.constantSumTv.setBackgroundResource(R.drawable.back_corner_all_next_btn)
            binding.byDebtTv.setBackgroundResource(R.drawable.back_corner_all_iban_back)
            binding.constLimitLay.gone()
            if (item.inputAmount != null){ //проверяем на переиспользование(когда отображаются вью значения уже лежат в
                //поле)
                binding.amountInput.setText(item.inputAmount)
            }
            binding.constantAmountLay.visible()
        }

        //кнопка - фиксированная сумма
        binding.constantSumTv.setOnClickListener {
            binding.constantSumTv.setBackgroundResource(R.drawable.back_corner_all_next_btn)
            binding.byDebtTv.setBackgroundResource(R.drawable.back_corner_all_iban_back)
            binding.constantSumTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
            binding.byDebtTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface))
            binding.constLimitLay.gone()
            binding.constantAmountLay.visible()
            onClick(item.copy(pKeycurrentEditSumRule = false, debtSumRule = false, inputAmount = null), false)
        }


            //если переключить свитч на ввести свой лимит
            binding.limitSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                        // Turning the limit on pre-fills 50, the lowest value the limit check
                        // accepts, and reports it through both callbacks; turning it off clears
                        // debtSumRule and the amount.
                        if (isChecked){
                            binding.limitLay.visible()
                            binding.amountLimitInput.setText("50") //если вью отобразился то подставить в  лимитное поле(ввод лимита)
                            onClick(item.copy(debtSumRule = true, inputAmount = "50"), false) //переключить кнопку фикс сумма на димитную
                            onAmountLimitChanged(item.copy(debtSumRule = true, inputAmount = "50"), "50")
                        }else{
                            binding.limitLay.gone()
                            onClick(item.copy(debtSumRule = null, inputAmount = null), false)
                        }

                    }
                }
                // Switches to debt mode only for services with pKeyDebtType true, resetting any
                // entered amount and limit.
                binding.byDebtTv.setOnClickListener {
                    if(item.pKeyDebtType==true) {
                        onClick(item.copy(pKeycurrentEditSumRule = true, debtSumRule = null, inputAmount = null), false)
                        binding.constantSumTv.setBackgroundResource(R.drawable.back_corner_all_iban_back)
                        binding.byDebtTv.setBackgroundResource(R.drawable.back_corner_all_next_btn)
                        binding.byDebtTv.setTextColor(
                            binding.root.context.resolveColorFromAttr(
                                R.attr.colorOnSurfaceVariant8
                            )
                        )
                        binding.constantSumTv.setTextColor(
                            binding.root.context.resolveColorFromAttr(
                                R.attr.colorOnSurface
                            )
                        )
                        binding.constLimitLay.visible()
                        binding.constantAmountLay.gone()
                    }else{onDebtClick(item)}
                }

        // A single filter instance is shared by both inputs.
        val filter = AmountFormatter.Companion.DecimalDigitsInputFilter()
        binding.amountInput.filters =
            arrayOf<InputFilter>(filter)
        binding.amountLimitInput.filters =
            arrayOf<InputFilter>(filter)
        // Writes inputAmount to the field of the active rule; a null inputAmount sets empty text,
        // which clears text left in a recycled row.
        if (item.debtSumRule == true){
            binding.amountLimitInput.setText(item.inputAmount)
        }else{
            binding.amountInput.setText(item.inputAmount)
        }
        // Leaving the field calls onFocusLost only for a positive number; empty or unparsable text
        // counts as zero and is ignored.
        binding.amountInput.setOnFocusChangeListener { _, hasFocus ->
            val text = binding.amountInput.text.toString().toDoubleOrNull().orZero()
            if (!hasFocus && text > 0) {
                onFocusLost()
            }
        }

        // A non-null invalidRule is shown as the error text, and the amount observer below then
        // skips its own range check so this message stays.
        if (item.invalidRule != null) {
            binding.amountErrorTv.visible()
            binding.amountErrorTv.text = item.invalidRule
        } else {
            binding.amountErrorTv.gone()
        }
        // Each subscription lasts while the row shows this service: the next bind drops it.
        disposer.add(binding.amountInput.textObserver()
            .subscribe { amount ->
                onAmountChanged(item, amount)
                //Обработка меньше минимума и больше максимума
                if (item.invalidRule == null) {
                    // Accepted amounts are 0.01 to 9,999,999.00; e.g. "0" shows the minimum error
                    // and "10000000" the maximum error.
                    if (amount.isNotEmpty() && amount.toDouble() > 0.0 && amount.toDouble() <= 9_999_999.00) {
                        binding.amountErrorTv.gone()
                    } else {
                        if (amount.isEmpty() || amount.toDouble() <= 0.0) {
                            binding.amountErrorTv.text = CoreManager.getString(R.string.err_min) + " " + "0.01".getWithCurrency()
                        } else {
                            binding.amountErrorTv.text = CoreManager.getString(R.string.err_max) + " " + "9999999.00".getWithCurrency()
                        }
                        binding.amountErrorTv.visible()
                    }
                }
            }.also { binding.amountInput.tag = it })

        // Limit changes are reported with debtSumRule forced to true, so the receiver treats them
        // as limit values.
        disposer.add(binding.amountLimitInput.textObserver()
            .subscribe { limitAmount ->
                onAmountLimitChanged(item.copy(debtSumRule = true), limitAmount)
                //Обработка меньше минимума и больше максимума(Лимитный инпут)
                if (limitAmount.isNotEmpty() && limitAmount.toDouble() in 50.00..20_000.00) {
                    binding.amountLimitErrorTv.gone()
                } else {
                    if (limitAmount.isEmpty() || limitAmount.toDouble() < 50) {
                        binding.amountLimitErrorTv.text = CoreManager.getString(R.string.err_min) + " " + "50".getWithCurrency()
                    } else {
                        binding.amountLimitErrorTv.text = CoreManager.getString(R.string.err_max) + " " + "20000.00".getWithCurrency()
                    }
                    binding.amountLimitErrorTv.visible()
                }
            }.also { binding.amountLimitInput.tag = it })
        // The info icon passes the item unchanged and asks for details.
        binding.ivInfo.setOnClickListener { onClick(item, true) }
    }
}
