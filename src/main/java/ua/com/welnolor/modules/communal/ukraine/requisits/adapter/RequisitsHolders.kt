/*
 * Binds each kind of requisite row in the add-company form: free text, date, period, counters,
 * list choice and amount, plus plain label rows and two penalty selectors. Holders never write to
 * the adapter's list. Every user edit goes out through a constructor callback as a copy of the
 * bound item, and the new state appears only after that item is bound again. Text fields store the
 * cursor in the item's selection fields and rewrite their text only when it differs, so a round
 * trip through the callback keeps the cursor in place. The restriction string in each property's
 * config decides whether a row is hidden, read-only or editable.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits.adapter

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.core.api.Consts
import com.example.domain.communal.model.CounterContent
import com.example.domain.communal.model.CountersContent
import com.example.domain.communal.model.DivisionToChoose
import com.example.domain.communal.model.PeriodContent
import com.example.domain.communal.model.PeriodInner
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.ServiceToChoose
import com.example.domain.communal.model.findCompany.GroupContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.RecyclerViewHolder
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.databinding.ItemAddCommunalCompanyPeriodBinding
import ua.com.welnolor.databinding.ItemAddCommunalCompanySpinnerBinding
import ua.com.welnolor.databinding.ItemAddCommunalCountersBinding
import ua.com.welnolor.databinding.ItemCountersBinding
import ua.com.welnolor.databinding.ItemLabelGroupBinding
import ua.com.welnolor.databinding.ItemPenaltyGroupBinding
import ua.com.welnolor.databinding.ItemRequisitDateBinding
import ua.com.welnolor.databinding.ItemRequisitSumBinding
import ua.com.welnolor.databinding.ItemRequisitTextBinding
import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitCounter
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitDate
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitList
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitPeriod
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSimple
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSumm
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.delimsCheckObserver
import ua.com.welnolor.utils.extensions.enableIf
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * These are the restriction values held in config.restriction; the holders below compare against
 * the same string literals, so changing a value here must be mirrored there.
 */
const val HIDE = "HIDE"
const val RO = "RO"
const val SHOW_WITHOUT_CHANGE = "SHOW_WITHOUT_CHANGE"

object RequisitsHolders {

    /**
     * Label row for a service; the whole row is the tap target and reports the bound item
     * unchanged.
     */
    class ServiceHolder(
        private val onItemClick: (item: ServiceToChoose) -> Unit
    ) : Holder<ServiceToChoose, ItemLabelGroupBinding>() {
        override fun bind(binding: ItemLabelGroupBinding, item: ServiceToChoose) {
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.tvLabelGroup.text = item.name
        }
    }

    /**
     * Same label layout as ServiceHolder, reporting the tapped group.
     */
    class GroupHolder(
        private val onGroupSelected: (item: GroupContent) -> Unit
    ) : Holder<GroupContent, ItemLabelGroupBinding>() {
        override fun bind(binding: ItemLabelGroupBinding, item: GroupContent) {
            binding.root.setOnClickListener {
                onGroupSelected(item)
            }
            binding.tvLabelGroup.text = item.name
        }
    }

    /**
     * Same label layout, reporting the tapped division.
     */
    class DivisionHolder(
        private val onItemClick: (item: DivisionToChoose) -> Unit
    ) : Holder<DivisionToChoose, ItemLabelGroupBinding>() {
        override fun bind(binding: ItemLabelGroupBinding, item: DivisionToChoose) {
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.tvLabelGroup.text = item.name
        }
    }


    class ConfigHolder(
        private val onConfigSelected: (item: RowContent) -> Unit
    ) : Holder<RowContent, ItemLabelGroupBinding>() {
        override fun bind(binding: ItemLabelGroupBinding, item: RowContent) {
            binding.root.setOnClickListener {
                onConfigSelected(item)
            }
            // The label is the value of the row's first cell; a tap reports the whole row.
            binding.tvLabelGroup.text = item.cell?.first()?.value.toString()
        }
    }


    /**
     * Free-text requisite field. create wires one debounced text subscription per view holder, and
     * bind pushes the model into the field and back-fills the model when the field shows a
     * fallback value.
     */
    class AddCompanyHolder(
        private val disposer: CompositeDisposable,
        private val onChanged: (item: AppRequisitSimple) -> Unit,
        private val onValueChanged: (item: AppRequisitSimple) -> Unit
    ) : Holder<AppRequisitSimple, ItemRequisitTextBinding>() {
        override fun create(
            binding: ItemRequisitTextBinding,
            items: List<Any?>,
            holder: RecyclerViewHolder<AppRequisitSimple, ItemRequisitTextBinding>
        ) {
            super.create(binding, items, holder)
            // This subscription goes into the shared disposer, not the item's container, so
            // rebinding does not end it. It resolves the item through adapterPosition at emit time
            // because the holder is rebound to other positions after creation; at NO_POSITION
            // nothing is sent.
            disposer.add(
                binding.etSum
                    .textObserver(millisecond = Consts.SHORT_DEBOUNCE)
                    .subscribe { text ->
                        ((if (holder.adapterPosition != RecyclerView.NO_POSITION) items[holder.adapterPosition] else null) as? AppRequisitSimple)?.let {
                            // The typed text travels with the current cursor position so the next
                            // bind can restore the cursor.
                            onChanged(
                                it.copy(
                                    property = it.property.copy(value = text),
                                    selection = binding.etSum.selectionStart
                                )
                            )
                        }
                    }
            )
        }

        override fun bind(binding: ItemRequisitTextBinding, item: AppRequisitSimple) {
            // Here SHOW_WITHOUT_CHANGE also blocks editing, while the other holders treat only RO
            // as read-only.
            val readOnly = item.property.config?.restriction == "RO" ||
                    item.property.config?.restriction == "SHOW_WITHOUT_CHANGE"

            binding.etSum.enableIf { !(readOnly) }

            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            // The else branch restores visibility and size because a recycled holder may still be
            // collapsed from a hidden requisite.
            if (item.property.config?.restriction == "HIDE") {
                binding.root.gone()
                params.width = 0
                params.height = 0
            } else {
                binding.root.visible()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.layoutParams = params

            // A value that is not a String falls back to the config default, and for the phone
            // alias to CoreManager.getLogin() when both are missing.
            var text: String? = item.property.value as? String ?: item.property.config?.default
            if (text == null && item.property.alias == PropertiesAliases.PHONE.code) {
                text = CoreManager.getLogin()
            }

            // Text is rewritten only on a real difference, which keeps the cursor and stops each
            // rebind from feeding a setText back into the debounced observer.
            if (
                binding.etSum.text.toString() != text
            ) {
                // Phone text is put into international form: a value starting with 38 gets a
                // leading plus, and one with neither 38 nor a plus gets +38 in front, so 050...
                // becomes +38050....
                if (item.property.alias == PropertiesAliases.PHONE.code) {
                    text = if (text.toString().startsWith("38")) {
                        "+$text"
                    } else if (!text.toString().startsWith("+")) {
                        "+38$text"
                    } else {
                        text
                    }
                }
                binding.etSum.setText(text)
                // The input type is refreshed only together with the text.
                binding.etSum.inputType = getInputType(item.property)
                // The stored cursor is clamped to the new length: selection 10 on a 7-character
                // text puts the cursor at 7.
                binding.etSum.setSelection(
                    if (binding.etSum.length() >= item.selection) {
                        item.selection
                    } else {
                        binding.etSum.length()
                    }
                )
            }

            // When the model has no value but the field now shows a default, the login or
            // formatted phone text, the model is told so that the stored value matches what is
            // shown.
            if (text != null && item.property.value == null) {
                onValueChanged(
                    item.copy(
                        property = item.property.copy(value = text),
                        selection = binding.etSum.selectionStart
                    )
                )
            }

            // The label is the config name with an asterisk for required fields, so name Account
            // with required true gives Account*.
            binding.tilLocality.text =
                "${item.property.config?.name}${if (item.property.config?.required == true) "*" else ""}"

            // Error text is overwritten only when present, so a null error leaves the old text in
            // place; visibility is set separately from isErrorVisible.
            item.error?.let {
                binding.tvError.text = it
            }
            binding.tvError.visibleIfOrGone { item.isErrorVisible }
            // The activated state tracks the error flag, so the field's appearance can follow it.
            binding.etSum.isActivated = item.isErrorVisible
        }

        /**
         * The keyboard is chosen by alias: digits for CUSTOM_OKPO, a phone pad for PHONE and
         * multi-line text for everything else.
         */
        private fun getInputType(properties: ServiceInfoProperties) =
            when (properties.alias) {
                PropertiesAliases.CUSTOM_OKPO.code -> InputType.TYPE_CLASS_NUMBER
                PropertiesAliases.PHONE.code -> InputType.TYPE_CLASS_PHONE
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
    }

//--------------------------------------------------
// DatesHolder
//--------------------------------------------------
    class DatesHolder(
        private val onRequisitChanged: (item: AppRequisitDate) -> Unit
    ) : Holder<AppRequisitDate, ItemRequisitDateBinding>() {
        /**
         * Shows the stored PeriodInner date through the item's formatter and opens a picker on
         * tap; only RO disables the row.
         */
        override fun bind(binding: ItemRequisitDateBinding, item: AppRequisitDate) {
            binding.root.enableIf { item.property.config?.restriction != "RO" }

            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            if (item.property.config?.restriction == "HIDE") {
                binding.root.gone()
                params.width = 0
                params.height = 0
            } else {
                binding.root.visible()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.layoutParams = params

            val dateFormat: SimpleDateFormat? = item.formatter
            val dateInner = item.property.value as? PeriodInner
            // A missing date or formatter yields null, which empties the field.
            binding.etDate.setText(dateInner?.date?.let { dateFormat?.format(it) })

            // Error text is set unconditionally here, while its visibility follows isErrorVisible.
            binding.tvErrorDate.text = item.error
            binding.tiDate.text =
                "${item.property.config?.name}${if (item.property.config?.required == true) "*" else ""}"

            binding.tvErrorDate.visibleIfOrGone { item.isErrorVisible }

            // The listener is replaced on every bind so that it captures the item currently bound.
            binding.etDate.setOnClickListener {
                showDatePicker(binding.root.context, item)
            }
        }

        private fun showDatePicker(context: Context, item: AppRequisitDate) {
            val dateInner = item.property.value as? PeriodInner
            // The picker starts at the stored date, or with none when the value is not a
            // PeriodInner; the chosen date becomes the new property value.
            DialogHelper.showDatePicker(context, date = dateInner?.date) {
                onRequisitChanged(
                    item.copy(
                        property = item.property.copy(
                            value = changeWithDate(it)
                        )
                    )
                )
            }
        }

        /**
         * Calendar.MONTH is zero-based, hence the +1, so 15 March gives PeriodInner(year, 3, 15,
         * date). The fields are read in the device's default time zone.
         */
        private fun changeWithDate(date: Date): PeriodInner {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            return PeriodInner(
                calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH], date
            )
        }
    }


    class PeriodsHolder(
        private val onRequisitChanged: (item: AppRequisitPeriod) -> Unit
    ) : Holder<AppRequisitPeriod, ItemAddCommunalCompanyPeriodBinding>() {
        /**
         * Two-date requisite: the property's PeriodContent supplies the start and end dates, and
         * each field opens its own picker, with isStart telling which half to replace.
         */
        override fun bind(binding: ItemAddCommunalCompanyPeriodBinding, item: AppRequisitPeriod) {
            binding.root.enableIf { item.property.config?.restriction != "RO" }

            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            if (item.property.config?.restriction == "HIDE") {
                binding.root.gone()
                params.width = 0
                params.height = 0
            } else {
                binding.root.visible()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.layoutParams = params

            val dateFormat: SimpleDateFormat? = item.formatter
            val period: PeriodContent? = (item.property.value as? PeriodContent)
            binding.etStart.setText(period?.startDate?.let { dateFormat?.format(it) })
            binding.etEnd.setText(period?.endDate?.let { dateFormat?.format(it) })

            binding.tvErrorPeriod.text = item.error
            binding.tvPeriodTitle.text =
                "${item.property.config?.name}${if (item.property.config?.required == true) "*" else ""}"

            binding.tvErrorPeriod.visibleIfOrGone { item.isErrorVisible }

            binding.etStart.setOnClickListener {
                showDatePicker(binding.root.context, item, true)
            }
            binding.etEnd.setOnClickListener {
                showDatePicker(binding.root.context, item, false)
            }
        }

        private fun showDatePicker(
            context: Context, item: AppRequisitPeriod,
            isStart: Boolean
        ) {
            val period: PeriodContent? = (item.property.value as? PeriodContent)
            // The picker opens at the half being edited.
            val date: Date? = if (isStart) period?.startDate else period?.endDate
            DialogHelper.showDatePicker(context, date = date) {
                onRequisitChanged(
                    item.copy(
                        property = item.property.copy(
                            value = (item.property.value as? PeriodContent)?.changeWithDate(
                                it, isStart
                            )
                        )
                    )
                )
            }
        }

        /**
         * Splits the picked date into year, month (plus one, because Calendar.MONTH is zero-based)
         * and day, then replaces only one half of the period.
         */
        private fun PeriodContent.changeWithDate(date: Date, isStart: Boolean): PeriodContent {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date
            val year: Int = calendar[Calendar.YEAR]
            val month: Int = calendar[Calendar.MONTH] + 1
            val day: Int = calendar[Calendar.DAY_OF_MONTH]
            // The first pair of fields holds the start, the second pair the end
            return if (isStart) {
                // The end pair keeps its values through copy's default arguments.
                this.copy(PeriodInner(year, month, day), date)
            } else {
                // This destructuring assumes that start and startDate are PeriodContent's first
                // two components.
                val (start, startDate) = this
                this.copy(start, startDate, PeriodInner(year, month, day), date)
            }
        }
    }

//--------------------------------------------------
// CountersHolder
//--------------------------------------------------
    class CountersHolder(
        private val disposer: CompositeDisposable,
        private val onRequisitChanged: (item: AppRequisitCounter) -> Unit,
        private val onCounterAdd: (item: AppRequisitCounter) -> Unit
    ) : Holder<AppRequisitCounter, ItemAddCommunalCountersBinding>() {

        companion object {
            /**
             * Row number label: the counter string resource, a colon, then the counter's number.
             */
            private const val COUNTER_FORMAT = "%s: %s"
        }

        /**
         * Index of the counter row whose current-value field fired last. Every bind recreates all
         * rows, so the next rebuild uses this to move focus back to that field.
         */
        private var nextFieldCounterIndex: Int? = null
        /**
         * The same bookkeeping for the previous-value field.
         */
        private var prevFieldCounterIndex: Int? = null

        /**
         * Rebuilds every counter row from scratch on each bind.
         */
        override fun bind(binding: ItemAddCommunalCountersBinding, item: AppRequisitCounter) {
            binding.root.enableIf { item.property.config?.restriction != "RO" }

            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            if (item.property.config?.restriction == "HIDE") {
                binding.root.gone()
                params.width = 0
                params.height = 0
            } else {
                binding.root.visible()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.layoutParams = params

            // Drops the subscriptions of rows built by the previous bind before new ones are
            // added. A data class copy keeps the same CompositeDisposable instance, so all emitted
            // copies of the item share this container.
            item.compositeDisposable.clear()
            binding.tvCountersLabel.text =
                "${item.property.config?.name}${if (item.property.config?.required == true) "*" else ""}"
            // The error appears on the label only while isErrorVisible is set; null clears it.
            binding.tvCountersError.error = if (item.isErrorVisible) item.error else null
            // Old rows are removed before addCounters inflates fresh ones, so rows never pile up.
            binding.vCountersContainer.removeAllViews()

            binding.tvAddCounter.visibleIfOrGone { item.isAddAvailable }
            // Reports the bound item; creating the new counter is up to the callback.
            binding.tvAddCounter.setOnClickListener { onCounterAdd(item) }

            addCounters(item, binding)
        }

        /**
         * Inflates one row per counter in the CountersContent value; a value of another type, or a
         * null list, produces no rows.
         */
        private fun addCounters(
            item: AppRequisitCounter,
            itemView: ItemAddCommunalCountersBinding
        ) {
            (item.property.value as? CountersContent)?.counter
                ?.forEachIndexed { index, counter ->
                    val bindingCounter = ItemCountersBinding.inflate(
                        LayoutInflater.from(itemView.root.context), itemView.vCountersContainer, false
                    )

                    // With prevValueFreeze true, the previous reading cannot be focused for
                    // typing.
                    bindingCounter.tiPrevious.isFocusableInTouchMode =
                        item.property.config?.prevValueFreeze != true

                    bindingCounter.tiPrevious.error = counter.errorPrev
                    bindingCounter.tiNext.error = counter.errorNext

                    // A freshly inflated field is empty, so this writes whenever the counter has a
                    // value. The cursor is clamped, so selectionPrev 5 on a 3-character value
                    // gives 3.
                    if (bindingCounter.etPrevious.text.toString() != counter.prevValue) {
                        bindingCounter.etPrevious.setText(counter.prevValue)
                        bindingCounter.etPrevious.setSelection(
                            if (bindingCounter.etPrevious.length() >= counter.selectionPrev) {
                                counter.selectionPrev
                            } else {
                                bindingCounter.etPrevious.length()
                            }
                        )
                    }
                    if (bindingCounter.etNext.text.toString() != counter.currValue) {
                        bindingCounter.etNext.setText(counter.currValue)
                        bindingCounter.etNext.setSelection(
                            if (bindingCounter.etNext.length() >= counter.selectionNext) {
                                counter.selectionNext
                            } else {
                                bindingCounter.etNext.length()
                            }
                        )
                    }

                    bindingCounter.ivRemoveCounter.visibleIfOrGone { counter.canBeRemoved }
                    // Each counter row edits its own copy of the counters list
                    val counters: MutableList<CounterContent> =
                        ArrayList((item.property.value as? CountersContent)?.counter.orEmpty())

                    // The number label is shown only when the counter has a number.
                    counter.number?.let {
                        bindingCounter.tvNumber.visible()
                        bindingCounter.tvNumber.text =
                            COUNTER_FORMAT.format(CoreManager.getString(R.string.counter), it)
                    } ?: run {
                        bindingCounter.tvNumber.gone()
                    }

                    // Restores focus to the previous-value field that caused the last update, then
                    // forgets the index so later binds do not steal focus.
                    if (index == prevFieldCounterIndex) {
                        prevFieldCounterIndex = null
                        bindingCounter.etPrevious.requestFocus()
                    }
                    // The same delimiter and digit-count limits apply to both readings.
                    val valueConf = item.property.config?.valueConf
                    // The previous value is only observed while it is not frozen
                    if (item.property.config?.prevValueFreeze != true) {
                        // Uses the longer default debounce; results move to the main thread before
                        // selectionStart is read and the callback runs.
                        item.compositeDisposable.add(
                            bindingCounter.etPrevious.delimsCheckObserver(
                                millisecond = Consts.DEFAULT_DEBOUNCE,
                                delimsCharacters = valueConf?.delims,
                                afterCount = valueConf?.afterCount,
                                beforeCount = valueConf?.beforeCount
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    // Remembered so the rebind caused by this change returns focus
                                    // to this field.
                                    prevFieldCounterIndex = index
                                    // Only this index changes, and the other counters keep their
                                    // values from this bind. Editing row 1 of three sends rows 0
                                    // and 2 exactly as they were bound.
                                    counters[index] = counter.copy(
                                        prevValue = it,
                                        selectionPrev = bindingCounter.etPrevious.selectionStart
                                    )
                                    onRequisitChanged(
                                        item.copy(
                                            property = item.property.copy(
                                                value = CountersContent(counters)
                                            )
                                        )
                                    )
                                }
                        )
                    }

                    // The same focus restore, for the current-value field.
                    if (index == nextFieldCounterIndex) {
                        nextFieldCounterIndex = null
                        bindingCounter.etNext.requestFocus()
                    }
                    item.compositeDisposable.add(
                        bindingCounter.etNext.delimsCheckObserver(
                            millisecond = Consts.DEFAULT_DEBOUNCE,
                            delimsCharacters = valueConf?.delims,
                            afterCount = valueConf?.afterCount,
                            beforeCount = valueConf?.beforeCount
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                nextFieldCounterIndex = index
                                counters[index] = counter.copy(
                                    currValue = it,
                                    selectionNext = bindingCounter.etNext.selectionStart
                                )
                                onRequisitChanged(
                                    item.copy(property = item.property.copy(value = CountersContent(counters)))
                                )
                            }
                    )
                    // Removes this row from the row's snapshot and reports the shorter list.
                    bindingCounter.ivRemoveCounter.setOnClickListener {
                        counters.removeAt(index)
                        onRequisitChanged(
                            item.copy(
                                property = item.property.copy(value = CountersContent(counters))
                            )
                        )
                    }

                    itemView.vCountersContainer.addView(bindingCounter.root)
                    // Ties the item's container to the shared disposer, so disposing that one also
                    // ends the row subscriptions.
                    disposer.add(item.compositeDisposable)
                }
        }
    }

//--------------------------------------------------
// ListHolder
//--------------------------------------------------
    class ListHolder(
        private val onSpinnerChosen: (item: AppRequisitList) -> Unit
    ) : Holder<AppRequisitList, ItemAddCommunalCompanySpinnerBinding>() {

        companion object {
            /**
             * Hint pattern: the choose string followed by three dots.
             */
            private const val HINT_PLACEHOLDER = "%s..."
        }

        /**
         * Tap-to-choose field: it shows valueToShow and reports the item when tapped, and the
         * choice itself happens in the callback.
         */
        override fun bind(
            binding: ItemAddCommunalCompanySpinnerBinding,
            item: AppRequisitList
        ) {
            binding.root.enableIf { item.property.config?.restriction != "RO" }

            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            if (item.property.config?.restriction == "HIDE") {
                binding.root.gone()
                params.width = 0
                params.height = 0
            } else {
                binding.root.visible()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.layoutParams = params

            binding.etSearch.setOnClickListener {
                onSpinnerChosen(item)
            }
            // These run after the RO check above, so the root's final enabled state comes from
            // isEnabled.
            binding.etSearch.enableIf { item.isEnabled }
            binding.root.enableIf { item.isEnabled }

            binding.tvTitle.text =
                "${item.property.config?.name}${if (item.property.config?.required == true) "*" else ""}"

            binding.etSearch.hint = HINT_PLACEHOLDER.format(CoreManager.getString(R.string.choose))
            binding.etSearch.setText(item.valueToShow)

            // Error text is written only while the error is visible.
            if (item.isErrorVisible) {
                binding.tvErrorRegion.visible()
                binding.tvErrorRegion.text = item.error
            } else {
                binding.tvErrorRegion.gone()
            }
        }
    }

//--------------------------------------------------
// SummHolder
//--------------------------------------------------
    class SummHolder(
        private val disposer: CompositeDisposable,
        private val onChanged: (item: AppRequisitSumm) -> Unit,
        private val isFocus: () -> Unit
    ) : Holder<AppRequisitSumm, ItemRequisitSumBinding>() {

        private var hasFirstFocus = false
        /**
         * Attaches the amount formatter once per view holder, then a debounced observer that
         * reports the typed amount for whichever item the holder currently shows.
         */
        override fun create(
            binding: ItemRequisitSumBinding,
            items: List<Any?>,
            holder: RecyclerViewHolder<AppRequisitSumm, ItemRequisitSumBinding>
        ) {
            super.create(binding, items, holder)
            val amountTextWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.etSum)
            binding.etSum.addTextChangedListener(amountTextWatcher)

            disposer.add(
                binding.etSum
                    .textObserver(millisecond = Consts.SHORT_DEBOUNCE)
                    .subscribe { text ->
                        ((if (holder.adapterPosition != RecyclerView.NO_POSITION) items[holder.adapterPosition] else null) as? AppRequisitSumm)?.let {
                            // The stored value is the text with all whitespace removed, so 1
                            // 250.50 becomes 1250.50; nothing is sent when that already equals the
                            // current value.
                            if (it.property.value != text.replace("\\s+".toRegex(), "")) {
                                onChanged(
                                    it.copy(
                                        property = it.property.copy(value = text.replace("\\s+".toRegex(), "")),
                                        selection = binding.etSum.selectionStart
                                    )
                                )
                            }
                        }
                    }
            )
        }

        override fun bind(
            binding: ItemRequisitSumBinding,
            item: AppRequisitSumm
        ) {
            binding.root.enableIf { item.property.config?.restriction != "RO" }

            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            if (item.property.config?.restriction == "HIDE") {
                binding.root.gone()
                params.width = 0
                params.height = 0
            } else {
                binding.root.visible()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.layoutParams = params

            // The fallback is the config default with every minus sign removed, so -150.00 becomes
            // 150.00; after that comes an empty string.
            val summ: String = item.property.value as? String
                ?: item.property.config?.default?.replace("-", "")
                ?: ""

            // Equal text is skipped, which keeps the cursor and avoids re-triggering the text
            // observer.
            if (binding.etSum.text.toString() != summ) {
                // This block runs only while the hint is blank. Once the "0.00" hint is set, later
                // binds skip filters and input type and only refresh the shown text.
                if (binding.etSum.hint.isNullOrBlank()) {
                    // The filter pattern allows up to nine digits with an optional point and at
                    // most two decimals.
                    binding.etSum.filters =
                        arrayOf<InputFilter>(NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$"))
                    binding.etSum.inputType = InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_NUMBER_FLAG_DECIMAL

                    // Back-fills the model when the shown amount came from the default: a null
                    // value with default -150.00 reports 150.00, together with the current focus.
                    if (item.property.value != summ.replace(
                            "\\s+".toRegex(), ""
                        )
                    ) {
                        onChanged(
                            item.copy(
                                property = item.property.copy(value = summ.replace(
                                    "\\s+".toRegex(), ""
                                )), selection = binding.etSum.selectionStart,
                                hasFocus = binding.etSum.isFocused
                            )
                        )
                    }

                    // Zero amounts are not written as text; the field stays empty and shows 0.00
                    // as the hint, so 0.0 leaves no text.
                    if (
                        summ.isNotEmpty() && summ != "0.00" && summ != "0.0"
                    ) {
                        binding.etSum.setText(summ)
                    } else {
                        binding.etSum.hint = "0.00"
                    }
                } else {
                    // Zero is shown as empty text. The comparison ignores whitespace, so spacing
                    // inside the field does not force a rewrite and a cursor reset.
                    val shown = if (summ != "0.00" && summ != "0.0") summ else ""
                    if (binding.etSum.text.toString().replace("\\s+".toRegex(), "") !=
                        shown.replace("\\s+".toRegex(), "")
                    ) {
                        binding.etSum.setText(shown)
                    }
                }
            }

            // The activated state follows the error flag.
            if (item.isErrorVisible) {
                binding.tvErrorSum.visible()
                binding.etSum.isActivated = true
                binding.tvErrorSum.text = item.error
            } else {
                binding.tvErrorSum.gone()
                binding.etSum.isActivated = false
            }

            // Each focus change reports summ as captured at this bind, along with the current
            // cursor and focus state; gaining focus also calls isFocus.
            binding.etSum.setOnFocusChangeListener { _, hasFocus ->
                onChanged(
                    item.copy(
                        property = item.property.copy(
                            value = summ
                        ),
                        selection = binding.etSum.selectionStart,
                        hasFocus = hasFocus
                    )
                )
                if (hasFocus) {
                    hasFirstFocus = true
                    isFocus()
                }
            }

            // Label is the config name, with an asterisk when required.
            binding.tiSum.text =
                "${item.property.config?.name}${if (item.property.config?.required == true) "*" else ""}"
        }
    }

//--------------------------------------------------
// PenaltyRegionTypeHolder
//--------------------------------------------------
    class PenaltyRegionTypeHolder(
        private val onItemClick: (item: PenaltiesStage) -> Unit
    ) : Holder<PenaltiesStage.Region, ItemPenaltyGroupBinding>() {
        /**
         * Region selector row: the row reports the stage on tap and is enabled only when the
         * stage's visible flag is set. The field shows the current region name or stays empty.
         */
        override fun bind(
            binding: ItemPenaltyGroupBinding,
            item: PenaltiesStage.Region
        ) {
            binding.root.enableIf { item.visible }
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.tvTitlePenalty.setText(item.type.title)
            binding.etSearchPenalty.setText(item.currentRegion?.name)
        }
    }

//--------------------------------------------------
// PenaltyTypeHolder
//--------------------------------------------------
    class PenaltyTypeHolder(
        private val onItemClick: (item: PenaltiesStage) -> Unit
    ) : Holder<PenaltiesStage.Service, ItemPenaltyGroupBinding>() {
        /**
         * Service selector row, like the region one but with no enabled check; it shows the
         * current group name.
         */
        override fun bind(
            binding: ItemPenaltyGroupBinding,
            item: PenaltiesStage.Service
        ) {
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.tvTitlePenalty.setText(item.type.title)
            binding.etSearchPenalty.setText(item.currentGroup?.name)
        }
    }

    /**
     * Codes compared with property.alias: PHONE drives the login fallback and phone formatting,
     * and PHONE and CUSTOM_OKPO pick the keyboard type.
     */
    enum class PropertiesAliases(val code: String) {
        PHONE("PHONE"), DEST("DEST"), DESTINATION("DESTINATION"), CUSTOM_OKPO("CUSTOM_OKPO")
    }
}
