/*
 * Declares the two navigation actions of the accountant list. Each action receives the roles to
 * show, and opening an existing accountant also receives its AccountantDetails.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.Role
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class AccountantsNavigator : BaseNavigator() {
    abstract fun goToAccountantDetails(account: AccountantDetails, roles: List<Role>)
    abstract fun goToAddAccountant(roles: List<Role>)
}
