/*
 * Orders items, cast to ServiceInfoProperties, by ascending config slNo; a missing config or slNo
 * is null and sorts before any number.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import com.example.domain.communal.model.ServiceInfoProperties

import kotlin.comparisons.compareValues

class CommunalByAddressViewModelImplSlNoComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as ServiceInfoProperties).config?.slNo,
        (b as ServiceInfoProperties).config?.slNo
    )
}
