/*
 * Opens the program details screen by packing the given program data into an arguments bundle and
 * asking CoreManager to show the details fragment with a slide animation on the current activity.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms

import androidx.core.os.bundleOf

import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details.DiiaProgramDetailsFragment

internal class DiiaProgramsNavigatorImpl : DiiaProgramsNavigator() {

    override fun goToProgramDetails(programData: DiiaProgramDetailsData) {
        // The program travels under a fixed string key, so whatever reads these arguments must use
        // the same key.
        val bundle = bundleOf("DIIA_PROGRAM_DATA" to programData)
        val typeAnim = CoreManager.TypeAnim.slide
        // If the activity reference is already cleared, nothing is shown and the call quietly does
        // nothing.
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                DiiaProgramDetailsFragment::class.java,
                bundle,
                true,
                typeAnim,
                false,
                true,
                false
            )
        }
    }
}
