package ua.com.welnolor.core.modules.cardOrder.branchInvite.model

/**
 * A bank branch offered in the card order list, shown by its title.
 */
data class MarkerModel(
    val title: String? = null
)
