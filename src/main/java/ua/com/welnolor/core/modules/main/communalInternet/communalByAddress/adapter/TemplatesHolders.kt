/*
 * Binds list items for the address-based payment templates screen: each holder fills one generated
 * view binding from one model item and passes user actions back through the lambdas given to its
 * constructor. PatternsHolder does most of the work. It renders a payment template, an editable
 * sum and, when the template is selected, one row per counter. It writes user edits back into the
 * AppHouseholdPattern and re-runs the companion validators, which set error fields on the model;
 * the holder then shows those errors and calls validate(). Rx subscriptions are kept in the item's
 * own disposer, which is cleared on every bind, and the sum subscription is also kept in
 * etSum.tag.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adapter

import android.os.Build
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.example.core.utils.LogUtils
import com.example.domain.communal.model.AppSummRule
import com.example.domain.communal.model.CounterRules
import com.example.domain.communal.model.TemplateState
import com.example.domain.communal.model.ValueConfiguration
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.EditCommunalModel
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemAddNewAddressBinding
import ua.com.welnolor.databinding.ItemCardRequisiteValueBinding
import ua.com.welnolor.databinding.ItemCommunalEditBinding
import ua.com.welnolor.databinding.ItemCounterDataBinding
import ua.com.welnolor.databinding.ItemSelectAllRegularBinding
import ua.com.welnolor.databinding.ItemTypeServiceForPaymentBinding
import ua.com.welnolor.modules.communal.communalAndInet.model.SelectAllModel
import ua.com.welnolor.modules.communal.communalAndInet.model.StubModel
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppPatternCounter
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSummProperty
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.enableIf
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.delimsCheckObserver
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Only a namespace: the holders keep no state beyond their constructor callbacks, and
 * PatternsHolder also keeps the shared CompositeDisposable.
 */
object TemplatesHolders {
    class RequisiteHolder(
        private val onClick: (item: TemplateDetailsLabelValue) -> Unit
    ) : Holder<TemplateDetailsLabelValue, ItemCardRequisiteValueBinding>() {
        override fun bind(
            binding: ItemCardRequisiteValueBinding,
            item: TemplateDetailsLabelValue
        ) {
            // The label and value go through setText as given, so both fields must already be in a
            // form setText accepts.
            binding.tvLabel.setText(item.label)
            binding.tvValue.setText(item.value)
            // The whole row is the tap target, and the callback gets the same item instance that
            // was bound.
            binding.root.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }

    class SelectAllViewHolder(
        private val onItemClick: (Boolean) -> Unit
    ) : Holder<SelectAllModel, ItemSelectAllRegularBinding>() {
        override fun bind(binding: ItemSelectAllRegularBinding, item: SelectAllModel) {
            // The checked state is set before the listener below is replaced, so a listener from
            // an earlier bind may still fire here for a programmatic change; the isPressed check
            // keeps it silent.
            binding.scShow.isChecked = item.isChecked
            binding.scShow.setOnCheckedChangeListener { it, b ->
                if (it.isPressed)
                    onItemClick(b)
            }
        }
    }

    class FooterViewHolder(
        private val onItemClick: () -> Unit
    ) : Holder<StubModel, ItemAddNewAddressBinding>() {
        override fun bind(binding: ItemAddNewAddressBinding, item: StubModel) {
            // The label always comes from R.string.add_company, whatever StubModel holds.
            binding.tvAddAddress.setText(
                binding.root.context.getString(R.string.add_company)
            )

            binding.root.setOnClickListener {
                onItemClick()
            }
        }
    }

    class PatternsHolder(
        private val onSwitched: (pattern: AppHouseholdPattern, checked: Boolean) -> Unit,
        private val onCounterChanged: (pattern: AppHouseholdPattern) -> Unit,
        private val onInfoClicked: (pattern: AppHouseholdPattern) -> Unit,
        private val onCounterAdd: (pattern: AppHouseholdPattern) -> Unit,
        private val validate: () -> Unit,
        private val disposer: CompositeDisposable
    ) : Holder<AppHouseholdPattern, ItemTypeServiceForPaymentBinding>() {
        /**
         * Two layouts share one view binding. When the template state equals TemplateState.B.type,
         * only a read-only card with the state message is shown. Otherwise the full editable card
         * is built: balance, switch, sum field, error text and counter rows. Every view's
         * visibility is set again in both branches, because a reused view may still hold the other
         * branch's setup.
         */
        override fun bind(
            binding: ItemTypeServiceForPaymentBinding,
            item: AppHouseholdPattern
        ) {
            binding.tvAddress.text = item.template.serviceName
            binding.tvService.text = item.template.companyName
            binding.ivServiceType.loadCircleImage(item.template.iconUrl)
            (binding.etSum.tag as? Disposable)?.dispose()

            if (item.template.state == TemplateState.B.type) {
                binding.ivInfo.gone()
                binding.scShow.gone()
                binding.tvAccountLabel.visible()
                binding.llAddCounter.gone()
                binding.vCountersContainer.gone()
                binding.tvBalance.visible()
                binding.tvDebtDate.visible()
                binding.tvCurrency.visible()
                binding.tvError.gone()

                binding.tiSum.visible()
                binding.tvAmountLabel.visible()
                binding.tvAccountNumber.visible()

                binding.llStateMessage.visible()
                binding.tvStateMessage.text = item.template.messageState
                binding.clContent.setPadding(0, 0, 0, 0)
            } else {
                binding.ivInfo.visible()
                binding.scShow.visible()
                binding.scShow.enable()
                binding.tvAccountLabel.visible()
                binding.llAddCounter.visible()
                binding.vCountersContainer.visible()
                binding.tvBalance.visible()
                binding.tvDebtDate.visible()
                binding.tvCurrency.visible()

                binding.tiSum.visible()
                binding.tvAmountLabel.visible()
                binding.tvAccountNumber.visible()

                binding.llStateMessage.gone()

                binding.tvAccountNumber.text = item.template.personalAccount
                binding.tvDebtDate.text = item.template.debtUpdateDate
                binding.tvDebtDate.visibleIfOrGone { item.template.debtUpdateDate?.isNotEmpty() == true }

                // Balance is shown with the opposite sign; zero is kept as is
                val balance = if (item.template.balance == 0.0) {
                    // Multiplying 0.0 by -1 would give -0.0, which would print as "-0.0".
                    item.template.balance
                } else {
                    item.template.balance * -1
                }

                // Only the numeric part is coloured. The span runs from the first occurrence of
                // this text to the end of the label. For example, a template balance of -150.5 is
                // shown as "150.5" with the accent colour, 150.5 is shown as "-150.5" with
                // colorOnSurfaceVariant4, and 0.0 uses colorOnSurface.
                val text = "$balance"
                binding.tvBalance.text = "%s %s".format(
                    binding.root.context.getString(R.string.communal_service_item_balance),
                    text
                ).let { spanText ->
                    SpannableString(spanText).also {
                        it.setSpan(
                            ForegroundColorSpan(
                                if (balance > 0) {
                                    binding.root.context.resolveColorFromAttr(
                                        R.attr.color_text_accent_small_master
                                    )
                                } else if (balance < 0) {
                                    binding.root.context.resolveColorFromAttr(
                                        R.attr.colorOnSurfaceVariant4
                                    )
                                } else {
                                    binding.root.context.resolveColorFromAttr(
                                        R.attr.colorOnSurface
                                    )
                                }
                            ),
                            it.toString().indexOf(text),
                            it.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // The listener is removed first, so that restoring isSelected from the model does
                // not report a switch to onSwitched.
                binding.scShow.setOnCheckedChangeListener(null)
                binding.scShow.isChecked = item.isSelected
                binding.scShow.setOnCheckedChangeListener { compoundButton, b ->
                    onSwitched(item, b)
                }

                binding.ivInfo.setOnClickListener {
                    onInfoClicked(item)
                }

                // The field is rewritten only when it differs from the model. A rebind caused by
                // the user's own typing then leaves the text and cursor alone.
                if (binding.etSum.text.toString() != item.summ?.value) {
                    // NumAfterPoints limits what can be typed into the sum field.
                    binding.etSum.filters = arrayOf<InputFilter>(
                        NumAfterPoints()
                    )
                    // A missing, zero or non-numeric sum is not put in as text. It becomes the
                    // hint and the field is emptied, so the user types over it without deleting
                    // anything. For example, "0.00" becomes the hint and "12.50" becomes the text.
                    if (0.0 != item.summ?.value?.toDoubleOrNull().orZero()) {
                        binding.etSum.setText(item.summ?.value)
                    } else {
                        binding.etSum.hint = item.summ?.value
                        binding.etSum.setText("")
                    }

                    // The stored cursor position is clamped to the current length. For example, a
                    // selection of 5 with text "12" gives 2, and a missing summ puts the cursor at
                    // the end.
                    binding.etSum.setSelection(
                        if (binding.etSum.length() < item.summ?.selection.orZero()) {
                            binding.etSum.length()
                        } else {
                            item.summ?.selection ?: binding.etSum.length()
                        }
                    )
                }

                // Clearing the item's disposer drops the sum and counter subscriptions made by
                // this item's previous bind before new ones are added. Because the text was set
                // above, before this point, that setText reaches none of this bind's new
                // subscribers.
                item.getDisposer().clear()

                item.getDisposer().add(
                    binding.etSum.textObserver().subscribe {
                        // Each emission writes the typed text and cursor position back into the
                        // model, creating the AppSummProperty on first input. The cursor position
                        // is what restores the caret on a later rebind.
                        if (item.summ == null) {
                            item.summ = AppSummProperty(
                                value = it,
                                7,
                                selection = binding.etSum.selectionStart
                            )
                        } else {
                            item.summ?.value = it
                            item.summ?.selection = binding.etSum.selectionStart
                        }
                        onCounterChanged(item)
                        // Validation returns null when the pattern has no counters list. In that
                        // case the sum error on screen and validate() are not refreshed from this
                        // observer.
                        updateCountersAndSumError(item)?.let {
                            binding.tiSum.error = item.summ?.summError
                            validate()
                        }

                    }.also { binding.etSum.tag = it }
                )

                binding.tiSum.setErrorIconDrawable(null)
                // From Android O on, the error is shown inside the TextInputLayout, with any
                // exception logged and swallowed. On older versions the separate tvError text view
                // shows it instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        if (item.summ?.summError != null) {
                            binding.tiSum.error = item.summ?.summError
                        } else {
                            binding.tiSum.error = null
                        }
                    } catch (e: Exception) {
                        LogUtils.log(e)
                    }
                } else {
                    if (item.summ?.summError != null) {
                        binding.tvError.text = item.summ?.summError
                        binding.tvError.visible()
                    } else {
                        binding.tvError.gone()
                    }
                }

                binding.tvAddCounter.visibleIfOrGone { item.shouldCounterAddAvailable }
                binding.llAddCounter.visibleIfOrGone { item.shouldCounterAddAvailable }
                binding.llAddCounter.setOnClickListener {
                    onCounterAdd(item)
                }

                // Counter rows are rebuilt from scratch on every bind. The container collapses to
                // zero height when there are no counters, and wraps its content otherwise.
                binding.vCountersContainer.removeAllViewsInLayout()
                binding.vCountersContainer.layoutParams.let {
                    it.height = if (item.counters?.size.orZero() > 0) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        0
                    }

                    binding.vCountersContainer.layoutParams = it
                }

                // The sum field and hidden section appear only for a selected template. Focus goes
                // to the sum field, so selecting a template moves input there.
                binding.vHiddenContainer.visibleIfOrGone { item.isSelected }
                binding.tiSum.visibleIfOrGone { item.isSelected }

                if (item.isSelected) {
                    binding.tiSum.requestFocus()
                } else {
                    binding.tiSum.clearFocus()
                }

                // Bottom padding is 0 only when the template is selected and the add-counter row
                // is visible, since that row then ends the card. In every other case it is _16sdp.
                binding.clContent.setPadding(
                    0,
                    0,
                    0,
                    if (item.isSelected) {
                        if (binding.llAddCounter.isVisible) {
                            0
                        } else {
                            binding.root.context.resources.getDimensionPixelSize(R.dimen._16sdp)
                        }
                    } else {
                        binding.root.context.resources.getDimensionPixelSize(R.dimen._16sdp)
                    }
                )

                // The switch's accessibility label reads service, company, the balance text set
                // above, and the debt date only when that view is visible.
                binding.scShow.setContentDescription(
                    item.template.serviceName
                            + " " + item.template.companyName
                            + " " + binding.tvBalance.text
                            + " " + if (binding.tvDebtDate.isVisible) binding.tvDebtDate.text else ""
                )

                // Counter rows are inflated only for a selected template that has at least one
                // counter.
                if (item.isSelected && (item.counters?.size.orZero() > 0)) {
                    addCounters(item, binding)
                }
            }

            // The item's disposer is registered with the holder-wide one, so disposing that
            // disposer also ends the subscriptions made for this item.
            disposer.add(
                item.getDisposer()
            )
        }

        /**
         * Inflates one row per counter into vCountersContainer. All of their subscriptions go into
         * item.getDisposer(), so the next bind's clear() drops them.
         */
        private fun addCounters(
            item: AppHouseholdPattern,
            viewRoot: ItemTypeServiceForPaymentBinding
        ) {
            // Each row is matched to its counter by index. Observers write into
            // item.counters[index], and the delete handler removes that same index from its copy
            // of the list.
            item.counters?.forEachIndexed { index, counter ->
                val binding = ItemCounterDataBinding.inflate(
                    LayoutInflater.from(viewRoot.root.context)
                )

                binding.tiNext.setErrorIconDrawable(null)
                binding.tiPrevious.setErrorIconDrawable(null)

                // A frozen previous value cannot be edited. Further down, no observer is attached
                // to it.
                binding.tiPrevious.enableIf { counter.prevValueFreeze.not() }

                binding.tvDeleteCounter.visibleIfOrGone { counter.canBeRemoved }

                if (binding.etPrevious.text.toString() != counter.previous) {
                    binding.etPrevious.setText(counter.previous)
                    binding.etPrevious.setSelection(binding.etPrevious.text?.length ?: 0)
                }

                if (binding.etNext.text.toString() != counter.next) {
                    binding.etNext.setText(counter.next)
                    binding.etNext.setSelection(binding.etNext.text?.length ?: 0)
                }

                // The list is copied once per row at bind time. Deleting removes from this copy
                // and assigns it back to item.counters.
                val list = item.counters?.toMutableList() ?: mutableListOf<AppPatternCounter>()

                // An error from the model is shown only when one is set, and hintValue replaces
                // the generic error text when it is present. The row was just inflated, so it
                // starts with no error.
                if (!counter.errorPrev.isNullOrEmpty()) {
                    if (counter.hintValue.isNullOrEmpty()) {
                        binding.tiPrevious.error = counter.errorPrev
                    } else {
                        binding.tiPrevious.error = counter.hintValue
                    }
                }

                if (!counter.errorNext.isNullOrEmpty()) {
                    if (counter.hintValue.isNullOrEmpty()) {
                        binding.tiNext.error = counter.errorNext
                    } else {
                        binding.tiNext.error = counter.hintValue
                    }
                }

                // Shows "<counter label>: <number>", with an empty number when none is set.
                binding.etCounterName.setText(
                    COUNTER_FORMAT.format(
                        CoreManager.getString(R.string.counter),
                        counter.number ?: ""
                    )
                )

                if (!counter.prevValueFreeze) {
                    // The observer is configured with the counter's delimiter and digit limits.
                    // Each value it emits is stored as the counter's previous reading. All
                    // counters and the sum are then re-validated, because the rule for the next
                    // reading compares it with the previous one.
                    item.getDisposer().add(
                        binding.etPrevious.delimsCheckObserver(
                            delimsCharacters = counter.valueConfig?.delims,
                            afterCount = counter.valueConfig?.afterCount,
                            beforeCount = counter.valueConfig?.beforeCount
                        ).subscribe { value ->
                            item.counters?.let { counters ->
                                counters[index]?.let { it.previous = value }
                            }

                            val errorViewPrev: TextInputLayout = binding.tiPrevious

                            // Only this row's error is refreshed here, although the whole pattern
                            // was re-validated. Other rows and the sum field keep the errors they
                            // showed until they change or the list is rebound.
                            updateCountersAndSumError(item)?.let { item ->
                                val updatedCounter = item.counters?.get(index)
                                if (updatedCounter?.errorPrev != null) {
                                    if (updatedCounter.hintValue.isNullOrEmpty()) {
                                        errorViewPrev.error = updatedCounter.errorPrev
                                    } else {
                                        errorViewPrev.error = updatedCounter.hintValue
                                    }
                                } else {
                                    errorViewPrev.error = updatedCounter?.errorPrev
                                }

                                validate()
                            }
                        }
                    )
                }

                // The next reading is always observed, even when the previous one is frozen. Its
                // error follows the same rule: hintValue, if present, replaces the error text.
                item.getDisposer().add(
                    binding.etNext.delimsCheckObserver(
                        delimsCharacters = counter.valueConfig?.delims,
                        afterCount = counter.valueConfig?.afterCount,
                        beforeCount = counter.valueConfig?.beforeCount
                    ).subscribe { value ->
                        item.counters?.let { counters ->
                            counters[index]?.let { it.next = value }
                        }

                        val errorViewNext: TextInputLayout = binding.tiNext

                        updateCountersAndSumError(item)?.let { item ->
                            val updatedCounter = item.counters?.get(index)
                            if (updatedCounter?.errorNext != null) {
                                if (updatedCounter.hintValue.isNullOrEmpty()) {
                                    errorViewNext.error = updatedCounter.errorNext
                                } else {
                                    errorViewNext.error = updatedCounter.hintValue
                                }

                            } else {
                                errorViewNext.error = updatedCounter?.errorNext
                            }
                            validate()
                        }
                    }
                )

                binding.tvDeleteCounter.setOnClickListener {
                    // Deleting reports the shortened list through onCounterChanged. This row is
                    // not removed from the container here; when the copy becomes empty, the row's
                    // height is set to 0.
                    list.removeAt(index)

                    item.counters = list
                    onCounterChanged(item)

                    if (list.isEmpty()) {
                        binding.root.layoutParams.let {
                            it.height = 0

                            binding.root.layoutParams = it
                        }

                        return@setOnClickListener
                    }
                }

                viewRoot.vCountersContainer.addView(binding.root)
            }
        }

        companion object {
            private const val COUNTER_FORMAT = "%s: %s"

            /**
             * Works in place on the given pattern and returns the same instance, or null when
             * counters is null, in which case nothing is checked. Each counter gets errorPrev from
             * checkValueValid with zero allowed. Each counter gets errorNext when its value is
             * invalid or when its rule does not match the next reading against the previous one; a
             * counter with no rule always gets errorNext. The sum error is set last from
             * checkSumValid and the sum's own rules.
             */
            fun updateCountersAndSumError(pattern: AppHouseholdPattern): AppHouseholdPattern? {
                return pattern.also { item ->
                    if (item.counters == null) {
                        return null
                    }

                    item.counters?.forEachIndexed { index, counter ->

                        val canBeZero = counter.rule == CounterRules.MEQUAL ||
                                counter.rule == CounterRules.EQUAL ||
                                counter.rule == CounterRules.ANY

                        item.counters?.let { update ->
                            update[index]?.let { item ->
                                item.errorPrev =
                                    if (checkValueValid(counter.valueConfig, counter.previous, true)) {
                                        null
                                    } else {
                                        CoreManager.getString(R.string.invalid_value)
                                    }
                            }
                        }

                        item.counters?.let { update ->
                            update[index]?.let { item ->
                                item.errorNext =
                                    if (
                                        checkValueValid(
                                            counter.valueConfig,
                                            counter.next,
                                            canBeZero
                                        ) &&
                                        counter.rule?.isMatchingWithType(
                                            currValue = counter.next,
                                            prevValue = counter.previous
                                        ) == true
                                    ) {
                                        null
                                    } else {
                                        CoreManager.getString(R.string.invalid_value)
                                    }
                            }
                        }

                    }

                    // When the sum passes the basic check, its error becomes the title of the
                    // first failing rule, or null if every rule passes or there are none. When it
                    // fails, the generic invalid-value text is used. A null summ stays null.
                    item.summ = item.summ?.let {
                        it.copy(
                            summError = if (
                                checkSumValid(item)
                            ) {
                                it.getInvalidRule()?.getErrorTitle()
                            } else {
                                CoreManager.getString(R.string.invalid_value)
                            }
                        )
                    }
                }
            }

            /**
             * With no configuration every value passes, and a null value fails. Digit limits apply
             * only when delimiters, beforeCount and afterCount are all set. For example, with ".",
             * 5 and 2, "12.5" passes, "123.456" fails on 3 digits after the point, "abc" fails to
             * parse, and "0" fails unless canBeZero.
             */
            fun checkValueValid(
                counterConfig: ValueConfiguration?,
                value: String?,
                canBeZero: Boolean = false
            ): Boolean {
                if (null == counterConfig) {
                    return true
                }
                if (null == value) {
                    return false
                }
                val delims = counterConfig.delims?.toCharArray()
                val beforeCount = counterConfig.beforeCount
                val afterCount = counterConfig.afterCount
                if (delims != null && beforeCount != null && afterCount != null) {
                    // The value is split on any of the delimiter characters, and only the first
                    // two parts are measured.
                    val splitValue = value.split(*delims)
                    val beforeDelimsCount = if (splitValue.isNotEmpty()) {
                        splitValue[0].length
                    } else {
                        0
                    }
                    val afterDelims = if (splitValue.size > 1) splitValue[1].length else 0

                    val numValue = value.toDoubleOrNull() ?: return false

                    if (!canBeZero && numValue == 0.0) {
                        return false
                    }

                    // When afterCount is 0, any delimiter at all makes the value invalid, even
                    // "12." with nothing after it.
                    if (checkDelims(afterCount, delims, value)) {
                        return false
                    }

                    if (
                        beforeDelimsCount > beforeCount ||
                        afterDelims > afterCount
                    ) {
                        return false
                    }

                }
                return true
            }

            /**
             * Returns true only when no fractional part is allowed (afterCount is 0) and the value
             * contains at least one of the delimiters. Any other afterCount returns false.
             */
            fun checkDelims(
                afterCount: Int,
                delims: CharArray,
                value: String
            ): Boolean =
                if (afterCount == 0) {
                    var containsDelims = false
                    delims.forEach {
                        if (value.contains(it)) {
                            containsDelims = true
                        }
                    }
                    containsDelims
                } else {
                    false
                }

            /**
             * An empty or missing sum fails. When maxChars is set, zero, text that does not parse
             * (which orZero turns into 0.0) and text longer than maxChars also fail. Without
             * maxChars, any non-empty text passes here, and only the rules are checked afterwards.
             */
            fun checkSumValid(pattern: AppHouseholdPattern): Boolean =
                when {
                    pattern.summ?.value.isNullOrEmpty() -> false
                    pattern.summ?.maxChars != null -> {
                        pattern.summ?.value?.let { value ->
                            when {
                                value.toDoubleOrNull()
                                    .orZero() == 0.0 -> false

                                value.length > pattern.summ?.maxChars.orZero() -> false

                                else -> true
                            }
                        } ?: false
                    }
                    else -> true
                }

            /**
             * Returns the first rule, in list order, whose isMatchingWithType check rejects the
             * current value. Later rules are still visited but cannot replace it. It returns null
             * when every rule passes or rules is null.
             */
            fun AppSummProperty.getInvalidRule(): AppSummRule? =
                this.rules?.let { rules ->
                    var invalidRule: AppSummRule? = null
                    rules.forEach {
                        if (invalidRule == null && it.ruleType.isMatchingWithType(
                                value = this.value,
                                rule = it
                            ).not()
                        ) {
                            invalidRule = it
                        }
                    }
                    invalidRule
                }

            /**
             * Only EQUAL, MEQUAL and LEQUAL produce a message: the rule's label followed by its
             * value in UAH. Any other rule type gives null, so the sum then shows no error
             * although a rule failed.
             */
            fun AppSummRule.getErrorTitle(): String? =
                when (ruleType) {
                    CounterRules.EQUAL -> {
                        "%s %s".format(
                            CoreManager.getString(R.string.rule_equal),
                            value?.getWithCurrency("UAH")
                        )
                    }
                    CounterRules.MEQUAL -> {
                        "%s %s".format(
                            CoreManager.getString(R.string.rule_mequal),
                            value?.getWithCurrency("UAH")
                        )
                    }
                    CounterRules.LEQUAL -> {
                        "%s %s".format(
                            CoreManager.getString(R.string.rule_lequal),
                            value?.getWithCurrency("UAH")
                        )
                    }

                    else -> null
                }
        }
    }

    class EditHolder(
        private val onClick: () -> Unit
    ) : Holder<EditCommunalModel, ItemCommunalEditBinding>() {
        override fun bind(binding: ItemCommunalEditBinding, item: EditCommunalModel) {
            binding.efContent.title.setText(item.title)
            binding.efContent.editText.setText(item.value)
            // Editability only controls whether the field can take focus. The chooser button's
            // visibility and its click handler are set on every bind, so a reused view keeps no
            // handler from an earlier item.
            binding.efContent.isFocusable(focusable = item.isEditable)
            binding.efContent.showOrGoneChooser(show = item.showChooseBtn)
            binding.efContent.setChooserClickListener(clickListener = onClick)
        }
    }
}
