/*
 * Pairs a hashtag with a mutable selection flag, and its colour defaults to getRandomColorFromList
 * for each instance.
 */
package ua.com.welnolor.core.modules.main.wallet.filters.model

import ua.com.welnolor.utils.extensions.getRandomColorFromList

data class HashTagItem(
    val hashTag: String?,
    var isSelected: Boolean = false,
    var color: Int = getRandomColorFromList()
)
