/*
 * Bundles statement accounts, optional buttons and banners in one immutable value.
 */
package com.example.domain.business.accounts.model

data class AccountContainerModel(
    val accounts: List<AccountStatement.Account>,
    val buttons: ButtonsModel?,
    val banners: List<BannerModel>
)
