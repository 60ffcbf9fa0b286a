/*
 * Orders items, cast to TemplateDetailsLabelValue, by ascending showPriority; equal priorities
 * compare as 0, so a stable sort keeps their input order.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue

import kotlin.comparisons.compareValues

class CommunalByAddressViewModelImplShowPriorityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as TemplateDetailsLabelValue).showPriority,
        (b as TemplateDetailsLabelValue).showPriority
    )
}
