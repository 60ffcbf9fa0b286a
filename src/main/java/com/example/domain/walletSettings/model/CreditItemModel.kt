/*
 * Describes a credit product in the wallet and makes it Parcelable so Android can pass it between
 * components. It hands accountId, currencyAmount, includeInBalance and a composed key up to
 * WalletProducts. The Parcel constructor and writeToParcel must read and write the fields in the
 * same order.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.icons.model.IconModel

/**
 * key joins name, deepLink and accountId; a null part prints as "null", e.g. "A", null, "7"
 * gives "Anull7".
 */
data class CreditItemModel(
    val name: String?,
    override val accountId: String?,
    val deepLink: String?,
    override val currencyAmount: CurrencyAmountModel?,
    val icon: IconModel?,
    override var includeInBalance: Boolean,
    val originalAmount: OriginalAmountModel?,
) : WalletProducts(
    includeInBalance,
    accountId = accountId,
    currencyAmount = currencyAmount,
    key = "$name$deepLink$accountId",
), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable nested amount is
     * preceded by an int flag, where 0 means null and skips the nested read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else CurrencyAmountModel.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(CreditItemModel::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else OriginalAmountModel.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(accountId)
        parcel.writeString(deepLink)
        // A 0 or 1 flag comes before the nested fields, so the reader knows whether to call
        // CurrencyAmountModel.CREATOR at all.
        if (currencyAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currencyAmount.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(icon, flags)
        // The boolean is stored as an int. The reader treats any nonzero value as true.
        parcel.writeInt(if (includeInBalance) 1 else 0)
        if (originalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalAmount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Parcelable framework can find it. newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CreditItemModel> {
        override fun createFromParcel(parcel: Parcel) = CreditItemModel(parcel)
        override fun newArray(size: Int): Array<CreditItemModel?> = arrayOfNulls(size)
    }
}
