/*
 * Groups nineteen string fields, two nested models (CreditConstructorAModel as A and
 * CreditConstructorBModel as B) and a repayLoanFull flag, and carries them across an Android
 * Parcel. writeToParcel writes the strings first, then each nested model behind a presence flag,
 * then the Boolean behind its own flag, and the Parcel constructor reads them back in exactly that
 * order. A and B write their contents inline, so the whole tree forms one flat stream, and every
 * nested field must be read before repayLoanFull is reached.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

class CreditConstructorModel(
    val moduleId: String?,
    val payment_id: String?,
    val typeCode: String?,
    val processing: String?,
    val bankBranch: String?,
    val amt: String?,
    val ccy: String?,
    val ccyD: String?,
    val details: String?,
    val aCard: String?,
    val aAcc: String?,
    val cardA: String?,
    val aExpDate: String?,
    val aName: String?,
    val bCardOrAcc: String?,
    val cardB: String?,
    val bBic: String?,
    val bCrf: String?,
    val bName: String?,
    val A : CreditConstructorAModel?,
    val B : CreditConstructorBModel?,
    val repayLoanFull : Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CreditConstructorAModel.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CreditConstructorBModel.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleId)
        parcel.writeString(payment_id)
        parcel.writeString(typeCode)
        parcel.writeString(processing)
        parcel.writeString(bankBranch)
        parcel.writeString(amt)
        parcel.writeString(ccy)
        parcel.writeString(ccyD)
        parcel.writeString(details)
        parcel.writeString(aCard)
        parcel.writeString(aAcc)
        parcel.writeString(cardA)
        parcel.writeString(aExpDate)
        parcel.writeString(aName)
        parcel.writeString(bCardOrAcc)
        parcel.writeString(cardB)
        parcel.writeString(bBic)
        parcel.writeString(bCrf)
        parcel.writeString(bName)
        // For a non-null A, the flag 1 is followed by A's full layout, which begins with its
        // cardOrAcc string and may include a nested card. The flag for B is therefore written only
        // after all of A.
        if (A == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            A.writeToParcel(parcel, flags)
        }
        if (B == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            B.writeToParcel(parcel, flags)
        }
        // repayLoanFull comes last, so it is read only after both nested models have been fully
        // read. True writes 1 and then 1, false writes 1 and then 0, and null writes a single 0.
        if (repayLoanFull == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if (repayLoanFull) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditConstructorModel> {
        override fun createFromParcel(parcel: Parcel): CreditConstructorModel {
            return CreditConstructorModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditConstructorModel?> {
            return arrayOfNulls(size)
        }
    }
}
