/*
 * Opens each screen of the add-accountant flow as a fragment through CoreManager. Every method
 * first packs its arguments into a bundle. It then reads the held activity and opens a fragment
 * with the same animation and flags. If the activity reference is empty, the method does nothing.
 * The receiving fragments must read the bundle keys used here: the companion constants, the
 * literal error keys, and "TITLE", "TEXT" and "SUCCESS_BTN_TEXT".
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant

import androidx.core.os.bundleOf
import com.example.domain.business.accountant.model.Role
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.confirm.ConfirmAddTrustedPersonErrorFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.confirm.ConfirmAddTrustedPersonFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.result.SuccessFragment
import com.example.domain.business.accountant.model.AddedAccountantError

class AddAccountantNavigatorImpl : AddAccountantNavigator() {

    override fun goToConfirmAccess(contact: ToolsContact, role: Role?, linkId: String?) {
        val bundle = initBundle().apply {
            putParcelable(CONTACT, contact)
            // The role and link id may be null and are still put under their keys, so the confirm
            // fragment must handle missing values.
            putParcelable(ROLE, role)
            putString(LINK_ID, linkId)
        }
        // The bundle is built first. If the activity is gone, navigation is silently skipped and
        // nothing is shown.
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ConfirmAddTrustedPersonFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToAddTrustedPersonError(errorContact: Pair<AddedAccountantError, ToolsContact>) {
        val error = errorContact.first
        val contactInfo = errorContact.second
        // These keys are string literals rather than companion constants, so the error fragment
        // has to read exactly "confirm_error" and "confirm_contact".
        val bundle = initBundle().apply {
            putParcelable("confirm_error", error)
            putParcelable("confirm_contact", contactInfo)
        }
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ConfirmAddTrustedPersonErrorFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccess(title: String?, text: String?) {
        val activity = activity.get()
        // A null title or text becomes an empty string. The button text is null when the activity
        // is already gone, but the early return below then skips showing the fragment anyway.
        val bundle = bundleOf(
            "TITLE" to (title ?: ""),
            "TEXT" to (text ?: ""),
            "SUCCESS_BTN_TEXT" to (activity?.getString(R.string.trusted_person_success_btn_done))
        )

        // The activity reference is read a second time here. The screen opens only if it still
        // holds an activity at this point.
        val currentActivity = this.activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            SuccessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * These keys are shared with the confirm fragment, which reads its arguments back under the
     * same names.
     */
    companion object {
        const val CONTACT = "CONTACT"
        const val ROLE = "ROLE"
        const val LINK_ID = "LINK_ID"
    }
}
