/*
 * Adapter that redraws one template detail row when that row's value changes, matching rows by
 * alias.
 */
package ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate.adapter

import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue

class TemplateDetailsAdapter : BaseViewBindingAdapter() {

    fun templateChanged(template: TemplateDetailsLabelValue) {
        // Finds the first item whose alias matches, then redraws it at its index; when no alias
        // matches, nothing is notified.
        items.find { (it as? TemplateDetailsLabelValue)?.alias  == template.alias }?.let { index ->
            notifyItemChanged(items.indexOf(index))
        }
    }
}
