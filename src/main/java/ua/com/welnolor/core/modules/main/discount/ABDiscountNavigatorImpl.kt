/*
 * Opens UkrainianPartnersFragment with the partners model parcelled under the key "partners" and a
 * slide animation. When the weakly held activity is already gone, the method returns without
 * showing anything.
 */
package ua.com.welnolor.core.modules.main.discount

import android.os.Bundle
import com.example.domain.cardService.model.PartnersModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.partners.UkrainianPartnersFragment

class ABDiscountNavigatorImpl : ABDiscountNavigator() {

    override fun showPartners(partners: PartnersModel) {
        val bundle = Bundle()
        bundle.putParcelable("partners", partners)
        CoreManager.showFragment(
            activity.get() ?: return,
            UkrainianPartnersFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }
}
