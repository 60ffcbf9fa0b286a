/*
 * Orders TemplateDetailsLabelValue items by config.slNo in ascending order. compareValues treats a
 * null slNo, whether from a missing config or a null field, as smaller than any non-null value.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import java.util.Comparator

import kotlin.comparisons.compareValues

import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue

class ServiceSlNoComparator : Comparator<TemplateDetailsLabelValue> {
    override fun compare(o1: TemplateDetailsLabelValue, o2: TemplateDetailsLabelValue): Int {
        return compareValues(o1.config?.slNo, o2.config?.slNo)
    }
}
