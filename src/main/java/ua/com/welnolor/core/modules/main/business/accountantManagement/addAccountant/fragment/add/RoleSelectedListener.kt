/*
 * Records a chosen role by storing only its code. NextClickAction later matches that code against
 * its role list.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.runtime.MutableState
import com.example.domain.business.accountant.model.Role

class RoleSelectedListener(private val selectedRoleCode: MutableState<String>) : (Role) -> Unit {

    override fun invoke(it: Role) {
        selectedRoleCode.value = it.code
    }

}
