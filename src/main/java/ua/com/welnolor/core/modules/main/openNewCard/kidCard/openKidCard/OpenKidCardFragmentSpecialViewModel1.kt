/*
 * Returns the held fragment unchanged on every call, usable as a ViewModel-store owner producer.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.fragment.app.Fragment

internal class OpenKidCardFragmentSpecialViewModel1(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
