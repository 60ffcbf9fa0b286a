/*
 * Declares the navigation contract for adding an accountant or trusted person. It covers three
 * destinations: confirming access for a chosen contact and role, showing an error for a contact,
 * and showing a success screen.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant

import com.example.domain.business.accountant.model.AddedAccountantError
import com.example.domain.business.accountant.model.Role
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class AddAccountantNavigator : BaseNavigator() {
    abstract fun goToConfirmAccess(contact: ToolsContact, role: Role?, linkId: String?)
    abstract fun goToAddTrustedPersonError(errorContact: Pair<AddedAccountantError, ToolsContact>)
    abstract fun goToSuccess(title: String?, text: String?)
}
