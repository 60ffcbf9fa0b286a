/*
 * Carries out referral navigation against the activity held by BaseNavigator. The two in-app
 * targets open fragments through CoreManager.showFragment with a slide animation and identical
 * flags, and the contract target hands a URL to another app. Each method does nothing when
 * activity.get() returns null.
 */
package ua.com.welnolor.core.modules.main.new_referral

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.example.domain.referral.ReferralLimitModel
import ua.com.welnolor.apcore.CoreManager

class NewReferralNavigatorImpl : NewReferralNavigator() {

    override fun goToReferralInfo() {
        val type = CoreManager.TypeAnim.slide
        // The null-safe call means a navigation request made after the activity is gone is
        // silently dropped.
        activity.get()?.let { act ->
            CoreManager.showFragment(
                act,
                ReferralInfoFragment::class.java,
                null,
                true,
                type,
                false,
                true,
                false
            )
        }
    }

    override fun goToReferralBonus(data: ReferralLimitModel) {
        val args = Bundle()
        // The limit model travels as a Parcelable under "CONTACTS_LIST", so the bonus fragment
        // must read this same key.
        args.putParcelable("CONTACTS_LIST", data)
        val type = CoreManager.TypeAnim.slide
        activity.get()?.let { act ->
            CoreManager.showFragment(
                act,
                ReferralBonusListFragment::class.java,
                args,
                true,
                type,
                false,
                true,
                false
            )
        }
    }

    override fun goToContract(url: String) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        // CATEGORY_BROWSABLE limits the match to activities that accept links opened from a
        // browser.
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        activity.get()?.startActivity(browserIntent)
    }
}
