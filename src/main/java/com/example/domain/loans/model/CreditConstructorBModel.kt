/*
 * Keeps cardInfo as a plain string and nests an optional CreditAccInfoModel as accInfo, carrying
 * all of it across an Android Parcel. The field order in writeToParcel must match the Parcel
 * constructor exactly, with an int flag ahead of each nullable object or Boolean.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

class CreditConstructorBModel(
    val cardOrAcc: String?,
    val accType: String?,
    val issuer: String?,
    val cardInfo: String?,
    val accInfo: CreditAccInfoModel?,
    val isUkr: Boolean?,
    val cardIsForeign: Boolean?,
    val ccy: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CreditAccInfoModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardOrAcc)
        parcel.writeString(accType)
        parcel.writeString(issuer)
        parcel.writeString(cardInfo)
        // A null accInfo writes a single 0 and nothing else, which the reader turns back into null
        // without calling CreditAccInfoModel at all.
        if (accInfo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            accInfo.writeToParcel(parcel, flags)
        }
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

    companion object CREATOR : Parcelable.Creator<CreditConstructorBModel> {
        override fun createFromParcel(parcel: Parcel): CreditConstructorBModel {
            return CreditConstructorBModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditConstructorBModel?> {
            return arrayOfNulls(size)
        }
    }
}
