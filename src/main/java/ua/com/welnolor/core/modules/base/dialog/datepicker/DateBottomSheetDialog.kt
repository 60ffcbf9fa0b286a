/*
 * A date-picking bottom sheet built on BaseBottomSheetDialog. It reads the title, hint and min/max
 * dates from its arguments and shows one DateModel item through a date holder that records the
 * picked date. On save it passes that date to onSelectDate and dismisses. onDismiss reports
 * whether saving happened.
 */
package ua.com.welnolor.core.modules.base.dialog.datepicker

import android.os.Build
import java.util.Date

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.databinding.DialogBaseSimpleBinding
import ua.com.welnolor.utils.extensions.visible

open class DateBottomSheetDialog : BaseBottomSheetDialog() {

    private var selectedDate: Date? = null
    /**
     * Set only in onSave, so onDismiss receives true only after the save button was used.
     */
    private var savedChanges: Boolean = false
    var onSelectDate: ((date: Date) -> Unit)? = null
    var onDismiss: ((saved: Boolean) -> Unit)? = null

    override val title: String?
        get() = arguments?.getString(TITLE)

    override val positiveButtonName: String?
        get() = getString(R.string.select_cash)

    override fun onDismiss() {
        onDismiss?.invoke(savedChanges)
    }

    override fun onSave() {
        savedChanges = true
        // If no date was picked and no max date was given, onSelectDate is skipped, yet the sheet
        // still dismisses with saved set to true.
        selectedDate?.let {
            onSelectDate?.invoke(it)
        }
        dismiss()
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        // Each picker change overwrites selectedDate.
        val holder = DataItemHolder.ItemDateHolder { selectedDate = it }
        // register the date holder as a new view type of the adapter
        val size = adapter.entities.size
        // As in the currency sheet, the new type id is the current entity count; for example, 0 on
        // an empty adapter.
        if (!adapter.entities.containsKey(DateModel::class.java)) {
            adapter.entities[DateModel::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_select_date, holder)
        adapter.itemTypes.add(size)
        // The hint is shown only when a HINT argument exists; the binding is cast to
        // DialogBaseSimpleBinding.
        arguments?.getString(HINT)?.let {
            (binding as DialogBaseSimpleBinding).tvHint.text = it
            (binding as DialogBaseSimpleBinding).tvHint.visible()
        }
    }

    override fun itemsLoaded(): ArrayList<DateModel> {
        var minDate : Date? = null
        var maxDate : Date? = null
        arguments?.let {
            // If reading fails, the bound stays null. On older APIs, a stored value that is not a
            // Date also becomes null through the safe cast.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    minDate = it.getSerializable(MIN_DATE, Date::class.java)
                } else {
                    minDate = it.getSerializable(MIN_DATE) as? Date
                }
            } catch (e: Exception) {
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    maxDate = it.getSerializable(MAX_DATE, Date::class.java)
                } else {
                    maxDate = it.getSerializable(MAX_DATE) as? Date
                }
            } catch (e: Exception) {
            }
        }
        // The picker does not report its initial date, so saving without a change must still yield
        // maxDate.
        selectedDate = maxDate
        return arrayListOf(
                DateModel(minDate, maxDate)
        )
    }

    companion object {
        /**
         * These are the argument keys read by title, setHolders and itemsLoaded.
         */
        const val TITLE = "TITLE"
        const val MIN_DATE = "MIN_DATE"
        const val MAX_DATE = "MAX_DATE"
        const val HINT = "HINT"
    }
}
