/*
 * Parcelable base for wallet products, whose balance-inclusion flag stays mutable while the key,
 * account and amount are read-only.
 */
package com.example.domain.walletSettings.model

import android.os.Parcelable

sealed class WalletProducts(
    open var includeInBalance: Boolean,
    open val currencyAmount: CurrencyAmountModel?,
    open val accountId: String?,
    open val key: String
) : Parcelable
