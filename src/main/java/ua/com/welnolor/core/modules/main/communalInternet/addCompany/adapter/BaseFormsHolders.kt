/*
 * Binds the rows of a configurable company form. Each row is driven by a form's propertyContent:
 * alias, configContent, value and valueObj. Rows are collapsed for the "HIDE" restriction and
 * locked for "RO", and edits are written back into that same form object before it is passed to
 * the callback the holder was built with. Validation lives in companion functions that set the
 * form's error, which the holders then copy onto a TextInputLayout. Text subscriptions are kept in
 * each form's own disposer, cleared on rebind and added to the shared CompositeDisposable. Dates
 * and periods come from picker functions supplied by the caller, whose callbacks update the form
 * and validate again.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter

import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.ViewGroup
import com.example.domain.communal.model.CounterRules
import com.example.domain.communal.model.ValueConfiguration
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction3
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodProperty
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewCounterBinding
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewDateBinding
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewEditTextBinding
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewLogicalBinding
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewPeriodBinding
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewSpinnerBinding
import ua.com.welnolor.databinding.ItemAddCommunalCompanyStaticTextBinding
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.AddressItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CounterContainer
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CounterItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CountersEditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.DateForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.EditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.LogicalForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodHolder
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.StaticTextForm
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.enableIf
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.matches
import ua.com.welnolor.utils.extensions.makeRightIban
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Holds only the holder classes; the object keeps no state of its own.
 */
object BaseFormsHolders {

    /**
     * Row for free text and for the "SUM" amount. onChange receives the form after every
     * validation. forEditTemplate skips the validation on bind, isQrPayments keeps the "FIO" row
     * visible, and any alias listed in ignoreAliases collapses the row.
     */
    class EditTextItemViewHolder(
        private val disposer: CompositeDisposable,
        private val onChange: (EditTextForm) -> Unit,
        private val forEditTemplate: Boolean = false,
        private val isQrPayments: Boolean = false,
        private val ignoreAliases: List<String> = emptyList()
    ) :
        Holder<EditTextForm, ItemAddCommunalCompanyNewEditTextBinding>() {

        override fun bind(binding: ItemAddCommunalCompanyNewEditTextBinding, item: EditTextForm) {
            // equals on a nullable alias is null-safe, so a form without an alias takes the
            // plain-text branch.
            if (item.propertyContent?.alias.equals("SUM")) {
                binding.efEdit.editText.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.efEdit.editText.filters = arrayOf(NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$"))
                val iFilter = NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$")
                // Input is capped at the configured max length, when one is configured, and by a
                // pattern of up to nine digits with an optional point and up to two decimals. For
                // example, "123.45" fits and "1.234" does not.
                binding.efEdit.editText.filters = listOfNotNull(
                    item.propertyContent?.configContent?.max?.let { InputFilter.LengthFilter(it) },
                    iFilter
                ).toTypedArray()
            } else {
                // The filters are reset because a recycled row may have shown a SUM field with the
                // numeric filters before.
                binding.efEdit.editText.inputType = InputType.TYPE_CLASS_TEXT
                binding.efEdit.editText.filters = arrayOf()
            }

            // A required field gets "*" appended to its configured name.
            binding.efEdit.title.text =
                item.propertyContent?.configContent?.name + if (item.propertyContent?.configContent?.required == true) "*" else ""
            // The enabled state set here is read again below to decide whether the text can be
            // edited.
            binding.root.enableIf { item.propertyContent?.configContent?.restriction != "HIDE" }
            // Outside QR payments the "FIO" row is shrunk to zero size and bind stops here, so no
            // observer is attached and no validation runs for it.
            if (item.propertyContent?.alias == "FIO" && !isQrPayments) {
                binding.root.gone()
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = 0
                    width = 0
                }
                return
            }
            // Hidden or ignored rows are collapsed the same way. The zero size keeps a recycled
            // row from taking space, and the early return again skips subscription and validation.
            if (item.propertyContent?.configContent?.restriction == "HIDE" || ignoreAliases.contains(
                    item.propertyContent?.alias
                )
            ) {
                binding.root.gone()
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = 0
                    width = 0
                }
                return
            }

            // The full size is restored because this view may have been collapsed the last time it
            // was bound.
            binding.root.visible()
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.root.visibleIfOrGone {
                item.propertyContent?.configContent?.restriction != "HIDE"
            }

            // The text is editable only when the restriction is not "RO" and the row is enabled.
            val value = (item.propertyContent?.configContent?.restriction != "RO") && binding.root.isEnabled

            binding.efEdit.editText.enableIf { value }

            // Only editable fields subscribe. Clearing item.disposer first keeps a single text
            // observer per form across rebinds; the field's own last observer, kept in its tag, is
            // dropped too, so a reused row stops writing into the form it showed before.
            (binding.efEdit.editText.tag as? Disposable)?.dispose()
            if (value) {
                item.disposer.clear()
                val subscription = binding.efEdit.editText.textObserver()
                    .subscribe { onValueChanged(item, this, binding, it) }
                binding.efEdit.editText.tag = subscription
                item.disposer.add(subscription)
            }

            // Prefill order is a non-blank String in value, then valueObj's text, then the
            // configured default, then "". For example, a valueObj whose text is "{value=250}" is
            // shown as "250".
            val valueFromPayment = item.propertyContent?.value
            val previousValue =
                if (valueFromPayment is String && valueFromPayment.isNotBlank())
                    valueFromPayment
                else {
                    if (item.propertyContent?.valueObj?.toString()?.isNotEmpty() == true)
                        item.propertyContent?.valueObj.toString()
                            .replace("{value=", "")
                            .replace("}", "")
                    else
                        item.propertyContent?.configContent?.default ?: ""
                }

            binding.efEdit.editText.setText(previousValue)
            // For SUM the prefill is also stored as value, so the amount is set even if the user
            // never types.
            if (item.propertyContent?.alias == "SUM") {
                item.propertyContent?.value = previousValue
            }

            // With valueObj cleared, a later rebind prefills from value or the default, unless
            // onValueChanged has written valueObj again.
            item.propertyContent?.valueObj = null
            // Validating the prefilled text right away shows the error on a required empty field
            // at once, and it also reports the form through onChange.
            if (!forEditTemplate) {
                checkError(
                    item,
                    binding.efEdit.editText.text?.toString() ?: "",
                    binding.efEdit.inputLayout
                )
            }
            // Adding the form's disposer to the shared container means disposing that container
            // also ends this row's subscription.
            disposer.add(item.disposer)
        }

        /**
         * The trimmed text goes into both value and valueObj, but the check receives the untrimmed
         * string. For example, " 12 " is stored as "12" while validation sees four characters.
         */
        private fun onValueChanged(
            form: EditTextForm,
            holder: EditTextItemViewHolder,
            binding: ItemAddCommunalCompanyNewEditTextBinding,
            s: String
        ) {
            form.propertyContent?.value = s.trim()
            form.propertyContent?.valueObj = s.trim()
            holder.checkError(form, s, binding.efEdit.inputLayout)
        }

        /**
         * onChange is called every time, whether or not an error was found, so listeners can
         * recompute the form's overall state.
         */
        private fun checkError(item: EditTextForm, data: String, textInput: TextInputLayout) {
            item.validate(data)
            textInput.isErrorEnabled = item.error != null
            if (textInput.isErrorEnabled) {
                textInput.error = item.error
            }
            onChange(item)
        }

        companion object {
            /**
             * Alias that switches on the IBAN-style account checks in validate.
             */
            private const val ACCOUNT = "ACCOUNT"
            /**
             * Because && binds tighter than ||, the first term is required-and-empty. The other
             * terms are a regex mismatch, an ACCOUNT value not exactly 29 characters long, an
             * ACCOUNT value whose makeRightIban result does not start with "UA", and a length over
             * the configured max. The error is set only for required fields, so an optional field
             * that fails its regex still ends with a null error.
             */
            fun EditTextForm.validate(value: String) {
                val required = propertyContent?.configContent?.required == true

                val incorrect = required && value.isEmpty()
                        || !value.matches(propertyContent?.configContent?.regEx)
                        || (propertyContent?.alias.equals(ACCOUNT) && value.length != 29)
                        || (propertyContent?.alias.equals(ACCOUNT) && !value.makeRightIban().startsWith("UA"))
                        || !propertyContent?.configContent?.max?.let { value.length <= it }.orTrue()

                error =
                    if (required && incorrect) CoreManager.getString(R.string.incorrect_data) else null
            }
        }
    }

    /**
     * Shows the chosen SpinnerItem. The choice itself is made through onSpinnerChosen, which
     * receives the form; this holder never writes valueObj.
     */
    class SpinnerItemsViewHolder(
        private val onSpinnerChosen: (SpinnerForm) -> Unit
    ) : Holder<SpinnerForm, ItemAddCommunalCompanyNewSpinnerBinding>() {
        override fun bind(
            binding: ItemAddCommunalCompanyNewSpinnerBinding,
            item: SpinnerForm
        ) {
            // A hidden row still gets setEnable, so its enabled state follows the form while it is
            // collapsed.
            if (item.propertyContent?.configContent?.restriction == "HIDE") {
                binding.root.gone()
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = 0
                    width = 0
                }
                binding.efSpinner.setEnable(item.isEnabled)
                return
            }

            binding.root.visible()
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            binding.efSpinner.title.text =
                item.propertyContent?.configContent?.name + if (item.propertyContent?.configContent?.required == true) "*" else ""

            // Any valueObj that is not a SpinnerItem shows as empty text and, on a required form,
            // as an error.
            val spinnerItem = item.propertyContent?.valueObj as? SpinnerItem

            binding.efSpinner.editText.setText(spinnerItem?.title ?: "")

            // Both the chooser control and the text field open the same chooser.
            binding.efSpinner.setChooserClickListener {
                onSpinnerChosen(item)
            }
            binding.efSpinner.editText.setOnClickListener { onSpinnerChosen(item) }
            checkError(item, spinnerItem, binding.efSpinner.inputLayout)
            binding.efSpinner.setEnable(item.isEnabled)
        }


        /**
         * Unlike the text holder, this check does not report the form to any callback.
         */
        private fun checkError(form: SpinnerForm, value: SpinnerItem?, textInput: TextInputLayout) {
            form.validate(value)
            textInput.isErrorEnabled = form.error != null
            if (textInput.isErrorEnabled) {
                textInput.error = form.error
            }
        }

        companion object {
            /**
             * An error is set only when the form is required and the chosen item is missing or has
             * an empty title.
             */
            fun SpinnerForm.validate(value: SpinnerItem?) {
                val required = propertyContent?.configContent?.required == true

                val incorrect = required && value?.title.isNullOrEmpty()

                error =
                    if (required && incorrect) CoreManager.getString(R.string.incorrect_data) else null
            }
        }
    }

    /**
     * Checkbox row whose state is kept as a Boolean in valueObj.
     */
    class LogicItemViewHolder(
        private val onChanged: (BaseForm) -> Unit
    ) : Holder<LogicalForm, ItemAddCommunalCompanyNewLogicalBinding>() {
        override fun bind(
            binding: ItemAddCommunalCompanyNewLogicalBinding,
            item: LogicalForm
        ) {
            // The title is set before the HIDE check, so collapsed rows still carry their label.
            binding.tvTitle.text = item.propertyContent?.configContent?.name
            if (item.propertyContent?.configContent?.restriction == "HIDE") {
                binding.root.gone()
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = 0
                    width = 0
                }
                return
            }

            binding.root.visible()
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // Same editability rule as the text row: not "RO" and the row is enabled.
            val value = (item.propertyContent?.configContent?.restriction != "RO") && binding.root.isEnabled

            binding.cbSelected.enableIf { value }
            // The previous row's listener is removed first, so setting the state does not write it
            // into the form this view was bound to before. Anything other than a Boolean in
            // valueObj shows as unchecked.
            binding.cbSelected.setOnCheckedChangeListener(null)
            binding.cbSelected.isChecked = item.propertyContent?.valueObj as? Boolean ?: false

            // Every toggle stores the new Boolean and reports the form; no validation runs here.
            binding.cbSelected.setOnCheckedChangeListener { _, isChecked ->
                item.propertyContent?.valueObj = isChecked
                onChanged(item)
            }
        }
    }

    /**
     * Period row with two modes chosen by configContent.withDay: separate from/to day pickers
     * through onSelected, or a month range through periodDialog. When hide is true the row is
     * always collapsed.
     */
    class PeriodItemViewHolder(
        private val onChanged: (BaseForm) -> Unit,
        private val onSelected: KFunction1<(date: Date) -> Unit, Unit>?,
        private val periodDialog: KFunction3<Date?, Date?, (PeriodProperty) -> Unit, Unit>?,
        private val hide: Boolean = false
    ) : Holder<PeriodForm, ItemAddCommunalCompanyNewPeriodBinding>() {

        /**
         * These fields hold the month range currently shown. Bind refills them from the form, and
         * the dialog result replaces them.
         */
        private var startPeriod: Date? = null
        private var endPeriod: Date? = null

        override fun bind(
            binding: ItemAddCommunalCompanyNewPeriodBinding,
            item: PeriodForm
        ) {
            binding.tvTitle.text =
                item.propertyContent?.configContent?.name + if (item.propertyContent?.configContent?.required == true) "*" else ""
            binding.root.enableIf {
                item.propertyContent?.configContent?.restriction != "HIDE"
            }
            val layoutParams = binding.root.layoutParams

            if (hide || item.propertyContent?.configContent?.restriction == "HIDE") {
                binding.root.gone()
                binding.root.layoutParams = binding.root!!.layoutParams.apply {
                    height = 0
                    width = 0
                }
                return
            }

            binding.root.visible()
            binding.root.layoutParams = binding.root!!.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.root.layoutParams = layoutParams
            // A valueObj that is not a PeriodHolder leaves both dates null, so nothing is
            // prefilled.
            val (formatter, holder) = item.formatter to item.propertyContent?.valueObj as? PeriodHolder
            val containsDay = item.propertyContent?.configContent?.withDay.orFalse()
            startPeriod = holder?.begin?.getDateObject(containsDay)
            endPeriod = holder?.end?.getDateObject(containsDay)

            val value =
                (item.propertyContent?.configContent?.restriction != "RO") && binding.root.isEnabled
            // Day mode shows the two date fields, hides the month field and drops the error icons
            // so only the message appears.
            if (containsDay) {
                binding.withDay.visible()
                binding.tiMonths.gone()
                binding.tiFrom.setErrorIconDrawable(null)
                binding.tiTo.setErrorIconDrawable(null)
                startPeriod?.let {
                    binding.etFrom.setText(formatter?.format(it))
                }
                endPeriod?.let {
                    binding.etTo.setText(formatter?.format(it))
                }
                binding.etFrom.setOnClickListener { showDatePicker(true, item, binding) }
                binding.etTo.setOnClickListener { showDatePicker(false, item, binding) }

                binding.etFrom.enableIfOrDisable { value }
                binding.etTo.enableIfOrDisable { value }
                // Validation on bind runs only for editable rows, so read-only periods get no
                // error markers here.
                if (value) {
                    checkAndUpdatePeriod(item, binding.tiFrom, binding.tiTo)
                }
            } else {
                // Month mode fills the month text and any error from the dates just read.
                binding.withDay.gone()
                binding.tiMonths.visible()
                checkMonthPeriod(item, startPeriod, endPeriod, binding)
                binding.etMonth.enableIfOrDisable { value }
                binding.tiMonths.setErrorIconDrawable(null)
                // The lambda reads the startPeriod and endPeriod fields when clicked, so after a
                // dialog result the next click opens with the updated range.
                binding.etMonth.setOnClickListener {
                    showPeriodDialog(
                        item,
                        startPeriod,
                        endPeriod,
                        binding
                    )
                }
            }
        }

        /**
         * The callback stores the picked date as PeriodItem(month, day, year), shifting
         * getMonthInt by one as checkMonthPeriod does. It shows the date without zero padding: a
         * day of 5 and a month index of 2 give text starting "5.3.". It then revalidates.
         */
        private fun showDatePicker(
            isStart: Boolean,
            item: PeriodForm,
            binding: ItemAddCommunalCompanyNewPeriodBinding
        ) {
            Log.d("period", "form $item")
            onSelected?.invoke { date ->
                Log.d("period", "form $date")
                val year = DatesHelper.getYear(date)
                val month = DatesHelper.getMonthInt(date) + 1
                val day = DatesHelper.getDay(date)
                if (isStart) {
                    item.startData = PeriodItem(month, day, year)
                    binding.etFrom.setText("$day.$month.$year")
                } else {
                    item.finishDate = PeriodItem(month, day, year)
                    binding.etTo.setText("$day.$month.$year")
                }
                checkAndUpdatePeriod(item, binding.tiFrom, binding.tiTo)
            }
        }

        /**
         * Writes a new PeriodHolder into both valueObj and value, then validates. The period is
         * incorrect when it is required and a date is missing, or when both dates exist and the
         * start is after the end. The when picks the first matching branch to mark fields. For
         * example, a required period with only a start marks just the "to" field, and a start
         * after the end marks both fields. onChanged is called on every path.
         */
        private fun checkAndUpdatePeriod(
            item: PeriodForm,
            startPeriod: TextInputLayout,
            endPeriod: TextInputLayout
        ) {

            item.propertyContent?.valueObj =
                PeriodHolder(
                    item.startData,
                    item.finishDate
                )

            item.propertyContent?.value =
                PeriodHolder(
                    item.startData,
                    item.finishDate
                )
            Log.d("period", "form " + item.propertyContent?.value.toString())
            val dateFrom = item.startData?.getDateObject(item.formatContainsDay)
            // Each date is formatted and parsed back, so the comparison uses only what the
            // formatter keeps. If the format has no day, two dates in the same month compare equal
            // and the start is not after the end.
            val formattedFrom = if (dateFrom != null && item.formatter != null) {
                item.formatter?.format(dateFrom)
            } else null

            val dateTo = item.finishDate?.getDateObject(item.formatContainsDay)
            val formattedTo = if (dateTo != null && item.formatter != null) {
                item.formatter?.format(dateTo)
            } else null
            val cDateFrom = if (formattedFrom != null) {
                item.formatter?.parse(formattedFrom)
            } else null
            val cDateTo = if (formattedTo != null) {
                item.formatter?.parse(formattedTo)
            } else null
            val periodChecked = cDateFrom != null && cDateTo != null

            val incorrect =
                item.propertyContent?.configContent?.required == true && periodChecked.not()
                        || periodChecked && (cDateFrom?.after(cDateTo).orFalse())

            val error =
                if (incorrect) CoreManager.getString(R.string.incorrect_data) else null

            // Every incorrect case is covered by one of the branches below: a missing date on a
            // required period, or a start after the end. When there is no error, both fields are
            // cleared.
            when {
                error == null -> {
                    startPeriod.isErrorEnabled = false
                    endPeriod.isErrorEnabled = false
                    item.error = error
                }
                item.propertyContent?.configContent?.required == true && cDateFrom == null -> {
                    item.error = error
                    startPeriod.isErrorEnabled = true
                    startPeriod.error = error
                    endPeriod.isErrorEnabled = false
                    endPeriod.error = null
                }
                item.propertyContent?.configContent?.required == true && cDateTo == null -> {
                    item.error = error
                    endPeriod.isErrorEnabled = true
                    endPeriod.error = error
                    startPeriod.isErrorEnabled = false
                    startPeriod.error = null
                }
                cDateFrom == null && cDateTo != null -> {
                    item.error = error
                    startPeriod.isErrorEnabled = true
                    startPeriod.error = error
                    endPeriod.isErrorEnabled = false
                    endPeriod.error = null
                }
                cDateTo == null && cDateFrom != null -> {
                    item.error = error
                    endPeriod.isErrorEnabled = true
                    endPeriod.error = error
                    startPeriod.isErrorEnabled = false
                    startPeriod.error = null
                }
                cDateFrom?.after(cDateTo).orFalse() -> {
                    item.error = error
                    startPeriod.isErrorEnabled = true
                    startPeriod.error = error
                    endPeriod.isErrorEnabled = true
                    endPeriod.error = error
                }
            }

            onChanged(item)
        }

        /**
         * A result without a begin or end falls back to the current time, so checkMonthPeriod
         * always gets two dates after a choice. The form is reported after the text is updated.
         */
        private fun showPeriodDialog(
            item: PeriodForm,
            begin: Date?,
            end: Date?,
            binding: ItemAddCommunalCompanyNewPeriodBinding
        ) {
            periodDialog?.invoke(begin, end) {
                startPeriod = it.begin?.date ?: Date()
                endPeriod = it.end?.date ?: Date()
                checkMonthPeriod(item, startPeriod, endPeriod, binding)
                onChanged(item)
            }
        }

        /**
         * Missing dates leave an optional form untouched, including its old text and error, while
         * a required one gets an error. Otherwise months are stored one-based without a day in
         * both value and valueObj. The text shows one month and year when start and finish compare
         * equal, or a range otherwise. For example, month indexes 0 and 2 of the same year Y give
         * "<name of 0> Y - <name of 2> Y".
         */
        private fun checkMonthPeriod(
            item: PeriodForm,
            begin: Date?,
            end: Date?,
            binding: ItemAddCommunalCompanyNewPeriodBinding
        ) {
            val required = item.propertyContent?.configContent?.required == true
            if (begin == null || end == null) {
                if (!required) return
                val error = CoreManager.getString(R.string.incorrect_data)
                binding.tiMonths.isErrorEnabled = true
                binding.tiMonths.error = error
                item.error = error
                return
            }
            binding.tiMonths.isErrorEnabled = false
            binding.tiMonths.error = null
            item.error = null

            val monthFrom = DatesHelper.getMonthInt(begin)
            val monthTo = DatesHelper.getMonthInt(end)

            val yearFrom = DatesHelper.getYear(begin)
            val yearTo = DatesHelper.getYear(end)

            item.startData = PeriodItem(monthFrom + 1, null, yearFrom)
            item.finishDate = PeriodItem(monthTo + 1, null, yearTo)

            item.propertyContent?.valueObj =
                PeriodHolder(
                    item.startData,
                    item.finishDate
                )

            item.propertyContent?.value =
                PeriodHolder(
                    item.startData,
                    item.finishDate
                )

            val string =
                if (item.startData == item.finishDate) String.format(
                    SAME_PERIOD_PATTERN,
                    DatesHelper.monthNames[monthFrom],
                    yearFrom
                )
                else
                    String.format(
                        PERIOD_PATTEN,
                        DatesHelper.monthNames[monthFrom],
                        yearFrom,
                        DatesHelper.monthNames[monthTo],
                        yearTo
                    )

            binding.etMonth.setText(string)
        }

        companion object {
            const val MIN_MAX_YEAR_PERIOD = 5
            /**
             * Range text: start month, start year, end month, end year.
             */
            private const val PERIOD_PATTEN = "%s %s - %s %s"
            /**
             * Text for a one-month period: month and year.
             */
            private const val SAME_PERIOD_PATTERN = "%s %s"
        }
    }

    /**
     * Read-only label with a value, hidden for "HIDE" or for an alias in ignoreAliases. It reports
     * nothing back.
     */
    class StaticTextItemsViewHolder(
        private val ignoreAliases: List<String> = emptyList()
    ) : Holder<StaticTextForm, ItemAddCommunalCompanyStaticTextBinding>() {
        override fun bind(
            binding: ItemAddCommunalCompanyStaticTextBinding,
            item: StaticTextForm
        ) {
            if (item.propertyContent?.configContent?.restriction == "HIDE"
                || ignoreAliases.contains(item.propertyContent?.alias)
            ) {
                binding.root.gone()
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = 0
                    width = 0
                }
                return
            }

            binding.root.visible()
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.tvTitle.text =
                item.propertyContent?.configContent?.name

            // SUM shows value, or the default when value is null, but only when it is a Double;
            // anything else, a String included, shows "0.0". ADDRESS prefers an AddressItem in
            // valueObj and then a String value. Other aliases use a String value, then the
            // default, then "".
            val value =
                if (item.propertyContent?.alias == "SUM")
                    "${(item.propertyContent?.value ?: item.propertyContent?.configContent?.default) as? Double ?: 0.0}"
                else if (item.propertyContent?.alias == "ADDRESS") {
                    val addrItem = item.propertyContent?.valueObj as? AddressItem
                    addrItem?.value ?: item.propertyContent?.value as? String ?: ""
                } else {
                    item.propertyContent?.value as? String
                        ?: item.propertyContent?.configContent?.default ?: ""
                }

            binding.tvSum.text = value
        }
    }

    /**
     * Meter-reading row with a counter number, a previous value and a next value. Every edit is
     * written into one CounterItem that is then stored as valueObj.
     */
    class CounterItemViewHolder(
        private val disposer: CompositeDisposable,
        private val onChanged: (BaseForm) -> Unit
    ) : Holder<CountersEditTextForm, ItemAddCommunalCompanyNewCounterBinding>() {

        override fun bind(
            binding: ItemAddCommunalCompanyNewCounterBinding,
            item: CountersEditTextForm
        ) {
            // The number field starts with the communal_counter_number text. That prefix is also
            // made undeletable in its observer and stripped before the number is stored.
            binding.etCounterName.setText(
                binding.root.context.getString(R.string.communal_counter_number) + "" + item.propertyContent?.configContent?.name
            )

            // HIDE collapses the item, any other restriction keeps it shown
            binding.root.enableIf { item.propertyContent?.configContent?.restriction != "HIDE" }
            val layoutParams = binding.root.layoutParams
            if (item.propertyContent?.configContent?.restriction == "HIDE") {
                binding.root.gone()
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = 0
                    width = 0
                }
            } else {
                binding.root.visible()
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            binding.root.layoutParams = layoutParams

            binding.tiNext.setErrorIconDrawable(null)
            binding.tiPrevious.setErrorIconDrawable(null)

            // Uses the first CounterItem of a CounterContainer, otherwise a CounterItem in
            // valueObj, otherwise a new empty item. The observers mutate this object and store it
            // back, so after the first edit valueObj holds a plain CounterItem.
            val counterValue = ((item.propertyContent?.valueObj as? CounterContainer)
                ?.counter
                ?.firstOrNull() ?: (item.propertyContent?.valueObj as? CounterItem)
            ?: CounterItem(null, null, null))
            binding.etPrevious.setText(counterValue.prevValue ?: "")
            binding.etNext.setText(counterValue.currValue ?: "")

            // Old subscriptions for this form are dropped before the three new ones are added, so
            // each form has one set of observers.
            item.disposer.clear()

            // Either reading change revalidates the whole form and shows the result on both fields
            // before reporting it.
            item.disposer.add(binding.etPrevious.textObserver().subscribe {
                counterValue.prevValue = it?.trim()
                item.propertyContent?.valueObj = counterValue
                validate(item)
                setError(item, binding.tiNext, binding.tiPrevious)
                onChanged(item)
            })

            item.disposer.add(binding.etNext.textObserver().subscribe {
                counterValue.currValue = it?.trim()
                item.propertyContent?.valueObj = counterValue
                validate(item)
                setError(item, binding.tiNext, binding.tiPrevious)
                onChanged(item)
            })

            val toDelete = binding.root.context.getString(R.string.communal_counter_number)
            // toRegex reads the prefix as a pattern when it is removed. Number edits are reported
            // without validation.
            item.disposer.add(binding.etCounterName.textObserver(unDeletable = toDelete).subscribe {
                counterValue.number = it.replace(toDelete.toRegex(), "")
                item.propertyContent?.valueObj = counterValue
                onChanged(item)
            })

            // Each field is editable only when its freeze flag is explicitly false; a null flag
            // also disables it. The next-value field is not affected by either flag.
            binding.etCounterName.enableIfOrDisable { item.propertyContent?.configContent?.numFreeze == false }
            binding.etPrevious.enableIfOrDisable { item.propertyContent?.configContent?.prevValueFreeze == false }

            disposer.add(item.disposer)
            // On bind valueObj may still be a CounterContainer. validate then finds no
            // CounterItem, so only the required rule can set an error.
            validate(item)
            setError(item, binding.tiNext, binding.tiPrevious)
        }

        /**
         * The same form error is shown on every input given.
         */
        private fun setError(item: CountersEditTextForm, vararg inputs: TextInputLayout) {
            inputs.forEach { input ->
                input.isErrorEnabled = item.error != null
                if (input.isErrorEnabled) {
                    input.error = item.error
                }
            }
        }

        companion object {
            /**
             * The form is valid when the rule parsed from configContent.rule accepts the previous
             * and current readings and both readings pass checkValueValid. The previous reading
             * may be zero. The current one may be zero only for MEQUAL, EQUAL or ANY.
             */
            fun validate(item: CountersEditTextForm) {

                val canBeZero =
                    (item.propertyContent?.configContent?.rule as? CounterRules)?.let {
                        it == CounterRules.MEQUAL
                                || it == CounterRules.EQUAL
                                || it == CounterRules.ANY
                    } ?: false
                val values = item.propertyContent?.valueObj as? CounterItem

                // without counter values only a required field is marked, otherwise the error is kept
                if (values == null) {
                    if (item.propertyContent?.configContent?.required.orFalse()) {
                        item.error = CoreManager.getString(R.string.incorrect_data)
                    }
                    return
                }

                val error = if (CounterRules.parseTypeFrom(
                        item.propertyContent?.configContent?.rule
                    ).isMatchingWithType(values.prevValue ?: "", values.currValue ?: "")
                    && checkValueValid(
                        item.propertyContent?.configContent?.valueConf,
                        values.prevValue,
                        canBeZero = true
                    ) && checkValueValid(
                        item.propertyContent?.configContent?.valueConf,
                        values.currValue,
                        canBeZero = canBeZero
                    )
                ) {
                    null
                } else {
                    CoreManager.getString(R.string.incorrect_data)
                }
                item.error = error
            }

            /**
             * A missing config accepts any value, and a null value is rejected. Without delims,
             * beforeCount and afterCount the value is accepted unchecked. Otherwise it is split on
             * any delimiter character, the part lengths are compared to the counts, and the text
             * must parse as a Double that is not zero unless canBeZero. For example, with "." and
             * counts 5 and 3, "12345.678" passes, while "123456.1" and, without canBeZero, "0"
             * fail.
             */
            private fun checkValueValid(
                counterConfig: ValueConfiguration?,
                value: String?, canBeZero: Boolean = false,
            ): Boolean {
                counterConfig ?: return true // if config not applicable it can be ignored
                // a missing or zero (when not allowed) number is not valid
                val validator: (Double?) -> Boolean = {
                    if ((it == null || (it == 0.0 && !canBeZero))) {
                        false
                    } else true
                }
                if (value == null) {
                    return false
                }
                if ((counterConfig.delims?.toCharArray() == null
                            || counterConfig.beforeCount == null
                            || counterConfig.afterCount == null)
                ) {
                    return true //no config counters can be any value
                }
                val splitValue = value
                    .split(*counterConfig.delims!!.toCharArray())
                val prevBeforeSize = if (splitValue.isNotEmpty()) {
                    splitValue[0].length
                } else {
                    0
                }
                val prevAfterSize = if (splitValue.size > 1) {
                    splitValue[1].length
                } else 0

                val prev = value.toDoubleOrNull()
                return validator(prev) && !(prevBeforeSize > counterConfig.beforeCount!!
                        || prevAfterSize > counterConfig.afterCount!!)
            }
        }
    }

    /**
     * Placeholder row that reuses the counter layout but only shrinks its content to zero height;
     * no form data is bound.
     */
    class CounterStubItemViewHolder() :
        Holder<CountersEditTextForm, ItemAddCommunalCompanyNewCounterBinding>() {
        override fun bind(
            binding: ItemAddCommunalCompanyNewCounterBinding,
            item: CountersEditTextForm
        ) {
            binding.clContent.layoutParams = binding.clContent.layoutParams.apply {
                height = 0
            }
            return
        }
    }

    /**
     * Single-date row. isEdit makes the field read-only and skips the validation on bind.
     */
    class DateItemViewHolder(
        private val onChange: (DateForm) -> Unit,
        private val onSelected: KFunction1<(date: Date) -> Unit, Unit>?,
        private val isEdit: Boolean = false
    ) : Holder<DateForm, ItemAddCommunalCompanyNewDateBinding>() {
        override fun bind(
            binding: ItemAddCommunalCompanyNewDateBinding,
            item: DateForm
        ) {
            binding.tvTitle.text =
                item.propertyContent?.configContent?.name + if (item.propertyContent?.configContent?.required == true) "*" else ""

            binding.root.enableIf { item.propertyContent?.configContent?.restriction != "HIDE" }
            if (item.propertyContent?.configContent?.restriction == "HIDE") {
                binding.root.gone()
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = 0
                    width = 0
                }
                return
            }

            binding.root.visible()
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.root.visibleIfOrGone {
                item.propertyContent?.configContent?.restriction != "HIDE"
            }

            // Editable only when the restriction is not "RO", the row is enabled and the holder is
            // not in edit mode.
            val value =
                item.propertyContent?.configContent?.restriction != "RO"
                        && binding.root.isEnabled && !isEdit

            // The text is set only when valueObj holds a PeriodItem, formatted with the configured
            // format at day precision.
            val dateItem = item.propertyContent?.valueObj as? PeriodItem
            dateItem?.let {
                val string =
                    DatesHelper.getDateFormatter(item.propertyContent?.configContent?.format)
                        .format(dateItem.getDateObject(true))
                binding.etDate.setText(string)
            }

            binding.etDate.enableIf { value }
            binding.etDate.setOnClickListener { showDatePicker(binding, item) }

            binding.tiDate.setErrorIconDrawable(null)

            if (!isEdit) {
                val value = binding.etDate.text?.toString() ?: ""
                checkError(
                    item,
                    value,
                    binding.tiDate
                )
            }
        }

        /**
         * A picked date is stored as a one-based PeriodItem in valueObj and as formatted text in
         * value. It is then shown and validated, which reports the form through onChange.
         */
        private fun showDatePicker(
            binding: ItemAddCommunalCompanyNewDateBinding,
            item: DateForm
        ) {
            onSelected?.invoke {
                val string =
                    DatesHelper.getDateFormatter(item.propertyContent?.configContent?.format)
                        .format(it)
                item.propertyContent?.valueObj = PeriodItem(
                    DatesHelper.getMonthInt(it) + 1,
                    DatesHelper.getDay(it),
                    DatesHelper.getYear(it)
                )
                item.propertyContent?.value = string
                binding.etDate.setText(string)
                val value = binding.etDate.text?.toString() ?: ""
                checkError(
                    item,
                    value,
                    binding.tiDate
                )
            }
        }

        private fun checkError(item: DateForm, data: String, textInput: TextInputLayout) {
            validate(item, data)
            textInput.isErrorEnabled = item.error != null
            if (textInput.isErrorEnabled) {
                textInput.error = item.error
            }
            onChange(item)
        }

        companion object {
            /**
             * Only emptiness is checked: a required date without text gets the error, and the
             * text's format is not checked.
             */
            fun validate(item: DateForm, value: String) {
                val required = item.propertyContent?.configContent?.required == true

                val incorrect = required && value.isEmpty()

                item.error =
                    if (required && incorrect) CoreManager.getString(R.string.incorrect_data) else null
            }
        }
    }
}
