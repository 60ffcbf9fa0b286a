/*
 * Declares what the accountant details screen needs from its view model. It exposes streams for
 * the loaded details, the buttons, the delete result, the update result and the contact-and-role
 * pairs to forward. It also provides calls to build buttons for a status and to confirm an action
 * with the chosen role.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.Role
import com.example.domain.business.accountant.model.StatusAccountant
import com.example.domain.tools.models.ToolsContact

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.model.AccountantAction
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.model.AccountantButton

abstract class AccountantDetailsViewModel : BaseViewModel() {

    abstract val accountLD: StateFlow<AccountantDetails?>
    abstract val buttonsLD: LiveData<List<AccountantButton>>
    abstract val deleteAccountantLD: LiveData<String>
    /**
     * The screen pairs this with the current status and shows a success dialog whenever the string
     * is non-empty.
     */
    abstract val updateAccountant: LiveData<Pair<StatusAccountant, String>>
    /**
     * The screen collects this for as long as it is shown and hands each contact and role to
     * access confirmation.
     */
    abstract val sendAccountant: SharedFlow<Pair<ToolsContact, Role?>>

    abstract fun getButtonsByStatus(context: Context, state: StatusAccountant): List<AccountantButton>
    abstract fun initButtons(context: Context, state: StatusAccountant)
    abstract fun confirmAction(action: AccountantAction, activity: FragmentActivity?, role: Role?)
}
