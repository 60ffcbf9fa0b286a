/*
 * Pairs a role with whether a divider follows it.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.model

import com.example.domain.business.accountant.model.Role

data class RoleContainer(val role: Role, val showDivider: Boolean)
