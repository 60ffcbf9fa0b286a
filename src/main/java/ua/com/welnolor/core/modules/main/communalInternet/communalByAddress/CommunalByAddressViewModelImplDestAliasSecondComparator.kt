/*
 * Compares two items, cast to ServiceInfoProperties, by whether each alias equals "DEST"; false
 * orders before true, and any other element type fails the cast.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import com.example.domain.communal.model.ServiceInfoProperties

import kotlin.comparisons.compareValues

// Orders properties with the "DEST" alias after all others.
class CommunalByAddressViewModelImplDestAliasSecondComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as ServiceInfoProperties).alias == "DEST",
        (b as ServiceInfoProperties).alias == "DEST"
    )
}
