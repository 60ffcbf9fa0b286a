/*
 * Supplies the fragment's host activity on demand, as a ViewModel store owner.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
