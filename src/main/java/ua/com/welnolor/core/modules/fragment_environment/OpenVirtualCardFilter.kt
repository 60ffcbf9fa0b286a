/*
 * Wraps a card predicate as a function object and delegates each check to it unchanged.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.virtualCard.models.AvailableCardModel

internal class OpenVirtualCardFilter(
    private val matches: (AvailableCardModel) -> Boolean,
) : (AvailableCardModel) -> Boolean {

    override fun invoke(it: AvailableCardModel): Boolean {
        return matches(it)
    }
}
