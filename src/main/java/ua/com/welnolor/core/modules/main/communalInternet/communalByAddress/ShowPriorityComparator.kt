/*
 * Orders TemplateDetailsLabelValue items by showPriority in ascending order. Equal priorities
 * compare as 0, and compareValues would place a null priority before every non-null one.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import java.util.Comparator

import kotlin.comparisons.compareValues

import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue

class ShowPriorityComparator : Comparator<TemplateDetailsLabelValue> {
    override fun compare(o1: TemplateDetailsLabelValue, o2: TemplateDetailsLabelValue): Int {
        return compareValues(o1.showPriority, o2.showPriority)
    }
}
