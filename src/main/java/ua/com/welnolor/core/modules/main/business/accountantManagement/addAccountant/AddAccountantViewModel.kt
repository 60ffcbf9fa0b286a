/*
 * Declares the state and actions of the add-accountant screen. The screen observes LiveData for
 * the selected contact, the phone-validation flag, and the add result. It calls the actions to
 * validate a phone, pick a contact, load roles, and submit either an add request or a link-based
 * send.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.business.accountant.model.AddedAccountantError
import com.example.domain.business.accountant.model.Role
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AddAccountantViewModel : BaseViewModel() {
    abstract val selectedContactLD: LiveData<ToolsContact?>
    abstract val showPhoneValidationError: LiveData<Boolean>
    /**
     * Carries the failure reason together with the contact it concerns, so the error screen can
     * show both.
     */
    abstract val errorResultAddTrustedPersonLD: LiveData<Pair<AddedAccountantError, ToolsContact>>
    /**
     * Holds the success message title and text, in that order.
     */
    abstract val successResultAddTrustedPersonLD: LiveData<Pair<String, String>>

    abstract fun addTrustedPerson(contact: ToolsContact, role: Role)
    abstract fun sendAccountant(linkId: String, contact: ToolsContact)
    abstract fun checkPhoneValidation(phone: String)
    abstract fun removeSelectedContact()
    abstract fun loadContacts(isJustGranted : Boolean)
    abstract fun getRoles(): List<Role>

    abstract val titleRes: Int
    abstract val enterPhoneRes: Int

    abstract fun showContactsDialog(
        manager: FragmentManager, contacts: List<ToolsContact>, accessGranted: Boolean
    )
}
