package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import com.example.domain.communal.model.ServiceInfoProperties

import kotlin.comparisons.compareValues

// Orders properties with the "DEST" alias after all others.
class CommunalByAddressViewModelImplDestAliasFirstComparator<T> : Comparator<T> {
    /**
     * Since false sorts before true, only "DEST" items move. A null alias compares as not "DEST".
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (a as ServiceInfoProperties).alias == "DEST",
        (b as ServiceInfoProperties).alias == "DEST"
    )
}
