/*
 * Wraps one fundraiser entry as a WalletProducts subtype and converts it to and from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable nested model is preceded by an int presence flag, where 0 means null.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The fourth superclass argument is built with string templates, so null parts appear as text:
 * name null, deepLink "d" and accountId "9" give "nulld9".
 */
data class FundraiserItemModel(
    val name: String?,
    override val accountId: String?,
    val deepLink: String?,
    override val currencyAmount: CurrencyAmountModel?,
    val iconUrl: String?,
    override var includeInBalance: Boolean,
    val originalAmount: OriginalAmountModel?
) : WalletProducts(includeInBalance, currencyAmount, accountId, "$name$deepLink$accountId") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(accountId)
        dest.writeString(deepLink)
        // The property is read once into a local, so the value checked for null is the same one
        // that gets written.
        val _currencyAmount = currencyAmount
        if (_currencyAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _currencyAmount.writeToParcel(dest, flags)
        }
        dest.writeString(iconUrl)
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (includeInBalance) 1 else 0)
        originalAmount?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundraiserItemModel> {
        override fun createFromParcel(parcel: Parcel): FundraiserItemModel {
            // Kotlin evaluates arguments left to right, so these reads follow the write order.
            return FundraiserItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
                    .takeIf { it != 0 }?.let { CurrencyAmountModel.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
                    .takeIf { it != 0 }
                    ?.let { OriginalAmountModel.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<FundraiserItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
