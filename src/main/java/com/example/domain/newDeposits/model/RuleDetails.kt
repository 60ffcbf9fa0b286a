/*
 * Describes one rule (source identifiers, an OperationType, an amount and an optional creation
 * date and day) and writes it to a Parcel in a fixed field order that the Parcel constructor
 * mirrors; making CREATOR the companion lets Rules call RuleDetails.createFromParcel directly.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

class RuleDetails(
    val ruleId: String,
    val sourceMainType: String,
    val sourceMain: String,
    val sourceMainCardHex: String,
    val type: OperationType,
    val amount: Int,
    val dateCreate: String?,
    val day: Int?
) : Parcelable {
    /**
     * The four leading strings and the type must be non-null in the parcel; a null there throws
     * NullPointerException from !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(RuleDetails::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ruleId)
        parcel.writeString(sourceMainType)
        parcel.writeString(sourceMain)
        parcel.writeString(sourceMainCardHex)
        parcel.writeParcelable(type, flags)
        parcel.writeInt(amount)
        parcel.writeString(dateCreate)
        // The day is written after a 1 or 0 flag, so day = 0 writes 1, 0 and reads back as 0,
        // while a null day writes only 0.
        day?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleDetails> {
        override fun createFromParcel(parcel: Parcel): RuleDetails {
            return RuleDetails(parcel)
        }

        override fun newArray(size: Int): Array<RuleDetails?> {
            return arrayOfNulls(size)
        }
    }
}
