/*
 * Describes one side of a credit operation, with an optional nested CreditCardInfoModel, and
 * carries it across an Android Parcel. writeToParcel and the Parcel constructor walk the fields in
 * the same order. Each nullable object or Boolean is preceded by an int flag that tells the reader
 * whether to read the data that follows.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

class CreditConstructorAModel(
    val cardOrAcc: String?,
    val accType: String?,
    val issuer: String?,
    val cardInfo: CreditCardInfoModel?,
    val accInfo: String?,
    val isUkr: Boolean?,
    val cardIsForeign: Boolean?,
    val ccy: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CreditCardInfoModel.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardOrAcc)
        parcel.writeString(accType)
        parcel.writeString(issuer)
        if (cardInfo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            cardInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(accInfo)
        // isUkr and cardIsForeign each write 1 and then 1 or 0 when set, and a single 0 when null.
        if (isUkr == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUkr) 1 else 0)
        }
        if (cardIsForeign == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (cardIsForeign) 1 else 0)
        }
        parcel.writeString(ccy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditConstructorAModel> {
        override fun createFromParcel(parcel: Parcel): CreditConstructorAModel {
            return CreditConstructorAModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditConstructorAModel?> {
            return arrayOfNulls(size)
        }
    }
}
