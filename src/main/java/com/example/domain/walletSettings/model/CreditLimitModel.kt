/*
 * Describes a credit limit entry in the wallet and makes it Parcelable so it can travel between
 * Android components. Like CreditItemModel, it passes accountId, currencyAmount, includeInBalance
 * and a composed key to WalletProducts. The Parcel constructor and writeToParcel must keep the
 * same field order, with the icon written last.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.icons.model.IconModel

/**
 * key joins accountId, accountType and the icon URL; a null icon contributes "null".
 */
data class CreditLimitModel(
    override val accountId: String?,
    override val currencyAmount: CurrencyAmountModel?,
    override var includeInBalance: Boolean,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val originalAmount: OriginalAmountModel?,
    val icon: IconModel?,
) : WalletProducts(
    includeInBalance,
    accountId = accountId,
    currencyAmount = currencyAmount,
    key = "$accountId$accountType${icon?.url}",
), Parcelable {
    /**
     * Mirrors the writeToParcel order: accountId, flagged currency amount, includeInBalance,
     * flagged isDataLoaded, accountType, flagged original amount, then icon.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else CurrencyAmountModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else OriginalAmountModel.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(CreditLimitModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        if (currencyAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currencyAmount.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (includeInBalance) 1 else 0)
        // The nullable Boolean takes two ints, a presence flag and then the value, so null, false
        // and true read back as distinct states. For example, false writes 1, 0 and null writes a
        // single 0.
        if (isDataLoaded == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDataLoaded) 1 else 0)
        }
        parcel.writeString(accountType)
        if (originalAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            originalAmount.writeToParcel(parcel, flags)
        }
        // The icon goes last here but fifth in CreditItemModel, so moving it means changing the
        // constructor to match.
        parcel.writeParcelable(icon, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CreditLimitModel> {
        override fun createFromParcel(parcel: Parcel) = CreditLimitModel(parcel)
        override fun newArray(size: Int): Array<CreditLimitModel?> = arrayOfNulls(size)
    }
}
