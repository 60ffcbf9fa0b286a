/*
 * Hands back the fragment given at construction each time it is invoked.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.chooseCardType

import androidx.fragment.app.Fragment

class PlatinumChooseCardTypeFragmentProvider(val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
