/*
 * Carries a loan offer and its list of AppDeals across Android process or component boundaries by
 * flattening it into a Parcel by hand. writeToParcel and the private Parcel constructor must
 * handle the fields in exactly the same order, because a Parcel holds no field names.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LoanModel(
    val id: LoanModelType,
    val maxAmount: String,
    val maxMonth: String,
    val name: String,
    val rate: String,
    val requestId: String,
    val textInfo: String,
    val headerInfo: String,
    val todo: Boolean,
    val textInfoRate: String,
    val textInfoSum: String,
    val textInfoTerm: String,
    val textInfoTime: String,
    val textLimit: String,
    val textMaxAmount: String,
    val textMaxMonth: String,
    val textRate: String,
    val textTime: String,
    val time: String,
    val loans: List<AppDeals>
): Parcelable {
    /**
     * Reads each value back in the order writeToParcel wrote it. readString()!! throws if a null
     * string was written, and valueOf throws if the stored name matches no LoanModelType constant.
     */
    private constructor(parcel: Parcel) : this(
        LoanModelType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { parcelableCreator<AppDeals>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum travels as its constant name, so renaming a constant breaks reading of parcels
        // that hold the old name.
        parcel.writeString(id.name)
        parcel.writeString(maxAmount)
        parcel.writeString(maxMonth)
        parcel.writeString(name)
        parcel.writeString(rate)
        parcel.writeString(requestId)
        parcel.writeString(textInfo)
        parcel.writeString(headerInfo)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (todo) 1 else 0)
        parcel.writeString(textInfoRate)
        parcel.writeString(textInfoSum)
        parcel.writeString(textInfoTerm)
        parcel.writeString(textInfoTime)
        parcel.writeString(textLimit)
        parcel.writeString(textMaxAmount)
        parcel.writeString(textMaxMonth)
        parcel.writeString(textRate)
        parcel.writeString(textTime)
        parcel.writeString(time)
        // Size followed by the items, without per-item null markers
        parcel.writeInt(loans.size)
        // With two deals, this writes 2 and then both payloads. The constructor then reads two
        // items through AppDeals' creator.
        for (deals in loans) {
            deals.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so this returns no content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanModel> {
        override fun createFromParcel(parcel: Parcel): LoanModel {
            return LoanModel(parcel)
        }

        /**
         * The array comes back full of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<LoanModel?> {
            return arrayOfNulls(size)
        }
    }

}
