/*
 * Passes the next step the role whose code matches the selected code. It also passes the given
 * contact, or one built from the phone field's text when no contact was given.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.business.accountant.model.Role
import com.example.domain.tools.models.ToolsContact

class NextClickAction(
    private val roles: List<Role>,
    private val nextClick: (Role, ToolsContact) -> Unit,
    private val contact: ToolsContact?,
    private val selectedRoleCode: MutableState<String>,
    private val textFieldValueState: MutableState<TextFieldValue>
) : () -> Unit {

    override fun invoke() {
        // The call to first throws NoSuchElementException when no role's code equals the current
        // selected code.
        nextClick(
            roles.first { it.code == selectedRoleCode.value },
            contact ?: createContact(textFieldValueState.value.text)
        )
    }

}
