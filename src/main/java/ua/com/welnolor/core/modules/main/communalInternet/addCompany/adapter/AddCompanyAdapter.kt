/*
 * Keeps a recycler adapter's list of forms in step with changed forms. updateSpinners and
 * updateItem swap in new BaseForm objects, matched by their property alias. updateSpinnerData
 * refills the shown list of one SpinnerForm in place. Each change ends with notifyItemChanged and
 * payload 0, so only the affected rows are rebound.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter

import com.example.domain.communal.model.SpinnerContent
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm

class AddCompanyAdapter : BaseViewBindingAdapter() {
    val editedItems = mutableSetOf<String>()

    fun updateSpinners(
        toChange: List<BaseForm>
    ) {
        // Forms whose alias matches no item are skipped. Otherwise only the first item with that
        // alias is replaced. Items that are not a BaseForm give a null alias, so a form with a
        // null alias can match them.
        toChange.forEach { changeSpinner ->
            val indexOf = items.indexOfFirst {
                (it as? BaseForm)?.propertyContent?.alias == changeSpinner.propertyContent?.alias
            }
            if (indexOf == -1) {
                return@forEach
            }

            items[indexOf] = changeSpinner
            notifyItemChanged(indexOf, 0)
        }
    }

    fun updateItem(
        formToChange: BaseForm,
    ) {
        // Unlike updateSpinners, this replaces every item whose alias matches, not only the first
        // one.
        items.forEachIndexed { index, item ->
            if ((item as? BaseForm)?.propertyContent?.alias == formToChange.propertyContent?.alias) {
                items[index] = formToChange
                notifyItemChanged(index, 0)
            }
        }
    }

    fun updateSpinnerData(
        spinnerContent: SpinnerContent?,
        spinnerForm: SpinnerForm
    ): SpinnerForm {
        // The item is found by equality with the passed form and edited in place, then returned so
        // the caller holds the updated instance.
        val indexOfItem = items.indexOf(spinnerForm)
        (items[indexOfItem] as SpinnerForm).shownList = PropertiesFactory.getSpinnersItems(
            spinnerForm.propertyContent?.configContent?.viewContent,
            spinnerContent?.model?.row
        )
        notifyItemChanged(indexOfItem, 0)
        return items[indexOfItem] as SpinnerForm
    }
}
