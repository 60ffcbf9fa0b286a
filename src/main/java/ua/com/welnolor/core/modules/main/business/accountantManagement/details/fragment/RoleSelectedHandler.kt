/*
 * Callback for role selection. It stores the chosen role in shared state, then recomputes whether
 * a button should show. The button flag becomes true only for an active accountant whose chosen
 * role code differs from the current role.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

import androidx.compose.runtime.MutableState

import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.Role
import com.example.domain.business.accountant.model.StatusAccountant

internal class RoleSelectedHandler(
    private val accountant: AccountantDetails,
    private val selectedRoleState: MutableState<Role?>,
    private val showBtnState: MutableState<Boolean>
) : Function1<Role, Unit> {
    override fun invoke(it: Role) {
        // This assignment must come first, since the next line reads the role back. For example,
        // an active accountant with role A who picks B shows the button, picking A again hides it,
        // and a blocked accountant never shows it.
        selectedRoleState.value = it
        // The button appears only when an active accountant gets a different role
        showBtnState.value = selectedRoleState.value?.code != accountant.role &&
            accountant.status == StatusAccountant.Active
    }
}
