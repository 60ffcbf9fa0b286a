/*
 * Describes one deposit product and serialises it to a Parcel by hand. It extends WalletProducts,
 * passing along the balance flag, the amount, the account id and a string built from the name,
 * deep link and account id. writeToParcel writes the fields in declaration order. createFromParcel
 * must read them in that same order, and it rebuilds the nested CurrencyAmountModel and
 * OriginalAmountModel through their own CREATORs.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable

data class DepositItemModel(
    val name: String?,
    override val accountId: String?,
    val deepLink: String?,
    override val currencyAmount: CurrencyAmountModel?,
    val rateInterest: Double?,
    override var includeInBalance: Boolean,
    val originalAmount: OriginalAmountModel?
) : WalletProducts(includeInBalance, currencyAmount, accountId, name + deepLink + accountId),
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Strings need no flag here, because writeString and readString carry null themselves.
            writeString(name)
            writeString(accountId)
            writeString(deepLink)

            // After the presence flag, the nested model appends its own fields inline, so the
            // reader must call the matching CREATOR at exactly this point in the sequence.
            if (currencyAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currencyAmount.writeToParcel(this, flags)
            }
            if (rateInterest == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(rateInterest)
            }
            writeInt(if (includeInBalance) 1 else 0) // If includeInBalance is true, serialize as 1 else as 0

            if (originalAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                originalAmount.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositItemModel> {
        override fun createFromParcel(parcel: Parcel): DepositItemModel {
            return with(parcel) {
                // Arguments evaluate left to right to mirror the write sequence, and any nonzero
                // int restores includeInBalance as true.
                DepositItemModel(
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else CurrencyAmountModel.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else readDouble(),
                    readInt() != 0,
                    if (readInt() != 0) OriginalAmountModel.CREATOR.createFromParcel(this) else null
                )
            }
        }

        override fun newArray(size: Int): Array<DepositItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
