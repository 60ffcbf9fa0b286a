/*
 * Shows a bottom sheet with a single picker: a date picker when `onSelectDate` is set, otherwise a
 * year picker. `setHolders` registers the matching holder and `itemsLoaded` builds the one
 * matching model from the fragment arguments, so `onSelectDate` must be assigned before either
 * runs. The holder callbacks store the user's choice in `selectedDate` or `selectYear`, and
 * `onSave` forwards it and closes the sheet.
 */
package ua.com.welnolor.core.modules.main.business.turnover.widget

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.business.turnover.adapter.ItemSelectHolder
import ua.com.welnolor.core.modules.main.business.turnover.model.DateModel
import ua.com.welnolor.utils.extensions.visible
import com.example.domain.certificates.model.YearModel
import java.util.Date

class DateBottomSheetDialog : BaseBottomSheetDialog() {

    companion object {
        const val TITLE = "TITLE"
        const val HINT = "HINT"
        const val MIN_DATE = "MIN_DATE"
        const val MAX_DATE = "MAX_DATE"
        const val IS_MINUS_DAY = "IS_MINUS_DAY"
        const val CURRENT_DATE = "CURRENT_DATE"
        const val SELECTED_YEAR = "selected_year"
        const val YEAR_MIN = "year_min"
        const val YEAR_MAX = "year_max"
    }

    /**
     * Stays null until the year holder reports a choice, so saving without touching the picker
     * invokes no callback.
     */
    private var selectYear: Int? = null
    private var selectedDate: Date? = null
    var onSelectDate: ((Date) -> Unit)? = null
    var onSelectYear: ((Int) -> Unit)? = null

    override val title: String? get() {
        return arguments?.getString(TITLE)
    }

    override val positiveButtonName: String get() {
        return getString(R.string.select_btn)
    }

    override fun onDismiss() = Unit
    /**
     * Only a value the user actually picked is forwarded; the sheet is dismissed whether or not
     * anything was chosen.
     */
    override fun onSave() {
        selectedDate?.let {
            onSelectDate?.invoke(it)
        }
        selectYear?.let {
            onSelectYear?.invoke(it)
        }
        dismiss()
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        // Registers a single holder type: date picker when a date callback is set, year picker otherwise
        if (onSelectDate != null) {
            val holder = ItemSelectHolder.ItemDateHolder {
                selectedDate = it
            }
            // The new view type id is the count of entity classes registered so far, so on an
            // empty adapter the model class maps to type 0 and its layout and holder are stored
            // under that same key.
            val size = adapter.entities.size
            if (!adapter.entities.containsKey(DateModel::class.java)) {
                adapter.entities[DateModel::class.java] = size
            }
            adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_select_date, holder)
            adapter.itemTypes.add(size)
        } else {
            val holder = ItemSelectHolder.ItemYearHolder {
                selectYear = it.toInt()
            }
            val size = adapter.entities.size
            if (!adapter.entities.containsKey(YearModel::class.java)) {
                adapter.entities[YearModel::class.java] = size
            }
            adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_select_year, holder)
            adapter.itemTypes.add(size)
        }

        binding.tvHint.visible()
        binding.tvDivider.visible()
        binding.tvHint.text = arguments?.getString(HINT)
    }

    /**
     * Any missing or non-Date MIN_DATE, MAX_DATE or CURRENT_DATE argument falls back to the
     * current moment, and a missing IS_MINUS_DAY reads as false.
     */
    override fun itemsLoaded(): ArrayList<out Any> {
        if (onSelectDate != null) {
            val minDate =
                arguments?.getSerializable(MIN_DATE) as? Date ?: Date()
            val maxDate =
                arguments?.getSerializable(MAX_DATE) as? Date ?: Date()
            val isMinusDay = arguments?.getBoolean(IS_MINUS_DAY) ?: false
            val currentDate =
                arguments?.getSerializable(CURRENT_DATE) as? Date ?: Date()
            return arrayListOf(DateModel(minDate, maxDate, isMinusDay, currentDate))

        } else {
            // YEAR_MIN and YEAR_MAX read as 0 when absent. The selected year is checked with
            // `containsKey` first, because `getInt` would return 0 for a missing key; this way an
            // unset year reaches `YearModel` as null.
            return arrayListOf(
                YearModel(
                    arguments?.getInt(YEAR_MIN) ?: 0,
                    arguments?.getInt(YEAR_MAX) ?: 0,
                    arguments?.takeIf { it.containsKey(SELECTED_YEAR) }?.getInt(SELECTED_YEAR)
                )
            )
        }

    }

}
