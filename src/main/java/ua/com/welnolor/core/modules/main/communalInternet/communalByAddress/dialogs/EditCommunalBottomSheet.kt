/*
 * Bottom sheet for editing a self-requisite, listing two rows: the payer name and the payment
 * period. The name is edited in place, and the period is chosen through a PeriodBottomSheet.
 * Picking a period writes new begin and end wrappers into the requisite's period and rebuilds both
 * rows while keeping the name typed so far. It then passes the updated copy to onPeriodSelected.
 * Saving reads the current name from the list and sends a copy of the requisite with that name to
 * updateRequisite.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.dialogs

import java.util.Calendar
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adapter.TemplatesHolders
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.EditCommunalModel
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodWrapper
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.views.EditFieldWithTitle

class EditCommunalBottomSheet(
    private val requisit: AppSelfRequisit,
    private val updateRequisite: (requisite: AppSelfRequisit) -> Unit,
    private val onPeriodSelected: (requisite: AppSelfRequisit) -> Unit
) : BaseBottomSheetDialog() {
    override val title: String? = ""

    /**
     * Row indexes follow the order built in itemsLoaded: the name row first, the period row
     * second.
     */
    private val periodItemPosition = 1

    /**
     * The payer name is read from the list at save time; all other fields are copied from requisit
     * unchanged by this call.
     */
    override fun onSave() {
        updateRequisite.invoke(requisit.copy(
            fullName = getNewName()
        ))
        dismiss()
    }

    private val userNameItemPosition = 0

    override fun onDismiss() {
        // no operations
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder = TemplatesHolders.EditHolder(
            onClick = {
                onPeriodSelected(requisit)
            }
        )
        // Регистрирует тип элемента EditCommunalModel в адаптере
        val type = adapter.entities.size
        // The view type number is the count of classes registered so far, so it follows the
        // existing types. The class-to-type entry is only added once, while the layout and holder
        // are stored under that number.
        if (!adapter.entities.containsKey(EditCommunalModel::class.java)) {
            adapter.entities[EditCommunalModel::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_communal_edit, holder)
        adapter.itemTypes.add(type)
    }

    override fun itemsLoaded(): List<EditCommunalModel> {
        return listOf(
            EditCommunalModel(
                title = getString(R.string.fio_payer),
                value = requisit.fullName
            ),
            EditCommunalModel(
                title = getString(R.string.period),
                value = calculatePeriod(
                    begin = requisit.period.begin,
                    end = requisit.period.end
                ),
                showChooseBtn = true,
                isEditable = false
            )
        )
    }

    private fun onPeriodSelected(requisite: AppSelfRequisit?) {

        // Without stored dates, the picker opens on the same moment one month back for both ends.
        val initial: Calendar = Calendar.getInstance()
            .apply { add(Calendar.MONTH, -1) }

        val open = requisite?.period?.begin?.date ?: initial.time
        val until = requisite?.period?.end?.date ?: initial.time

        PeriodBottomSheet(
            startPeriod = open,
            endPeriod = until,
            selectedDateRange = { property ->
                requisite?.disposer?.clear()
                requisite?.period?.run {
                    // The picked range is written into the requisite's existing period object. A
                    // missing date falls back to the current date for year and month and to a
                    // transparent background, while date itself may stay null. The result is a
                    // copy flagged isChanged, and nothing happens if the requisite is null.
                    this.begin = PeriodWrapper(
                        year = DatesHelper.getYear(property.begin?.date ?: Date()).toString(),
                        month = DatesHelper.getMonthString(property.begin?.date ?: Date()),
                        background = property.begin?.background ?: R.drawable.bg_transparent,
                        date = property.begin?.date
                    )
                    this.end = PeriodWrapper(
                        year = DatesHelper.getYear(property.end?.date ?: Date()).toString(),
                        month = DatesHelper.getMonthString(property.end?.date ?: Date()),
                        background = property.end?.background ?: R.drawable.bg_transparent,
                        date = property.end?.date
                    )

                    requisite?.copy(period = this, isChanged = true)
                }?.also { requisit ->
                    dataUpdates(requisit)
                }
            }
        ).show(childFragmentManager, PeriodBottomSheet::class.java.name)
    }

    /**
     * Обновляет значение данных внутри адаптера отображения шаблона, вызывает отображение
     * окна данный к шаблонам
     */
    private fun dataUpdates(requisite: AppSelfRequisit) {
        val fio = getNewName()

        val period = calculatePeriod(
            begin = requisite.period.begin,
            end = requisite.period.end
        )

        // itemsLoaded rebuilds the rows from the constructor requisit. The name row is therefore
        // overridden with getNewName to keep unsaved typing, and the period row with the text
        // computed from the new dates.
        itemsLoaded().let { loaded: List<EditCommunalModel> ->
            listOf(
                loaded[userNameItemPosition].copy(
                    value = fio
                ),
                loaded[periodItemPosition].copy(
                    value = period
                )
            )
        }.also { updated: List<EditCommunalModel> ->
            adapter.itemsLoaded(updated)
        }

        // invoke is written out so that this reaches the constructor callback, not the private
        // method of the same name.
        onPeriodSelected.invoke(requisite)
    }

    /**
     * Возвращает актуальное значение ФИО плательщика
     */
    private fun getNewName(): String =
        (binding.rvContent.findViewHolderForAdapterPosition(userNameItemPosition)
            ?.itemView
            ?.findViewById<EditFieldWithTitle>(R.id.efContent)
            ?.editText
            ?.text
            ?: (adapter.items[userNameItemPosition] as EditCommunalModel).value).toString()

    companion object{
        /**
         * Возвращает отформатированное значение периода
         */
        fun calculatePeriod(
            begin: PeriodWrapper,
            end: PeriodWrapper,
        ): String =
            if (begin == end) {
                // Equal begin and end wrappers print only the end's month and year. Otherwise both
                // are joined with a dash; for example, begin M1/Y1 and end M2/Y2 give "M1 Y1 - M2
                // Y2".
                String.format(
                    "%s %s",
                    end.month,
                    end.year
                )
            } else {
                String.format(
                    "%s %s - %s %s",
                    begin.month,
                    begin.year,
                    end.month,
                    end.year
                )
            }
    }
}
