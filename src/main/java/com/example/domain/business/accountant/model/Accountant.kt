/*
 * Groups accountant links with the available roles and an optional limit on the link count.
 */
package com.example.domain.business.accountant.model

data class Accountant(
    val links: List<AccountantDetails>,
    val roles: List<Role>,
    val maxCountLinks: Int?
)
