/*
 * Groups up to four optional rules (round, credit, debit and regular) and parcels each one as a
 * 1/0 presence flag followed, when present, by the RuleDetails fields; the constructor reads them
 * back in the same order.
 */
package com.example.domain.newDeposits.model

/**
 * All groups default to null, so Rules() is an empty set, and because they are var they can be
 * filled in after construction.
 */
data class Rules(
    var roundGroup: RuleDetails? = null,
    var creditGroup: RuleDetails? = null,
    var debitGroup: RuleDetails? = null,
    var regularGroup: RuleDetails? = null
) : android.os.Parcelable {
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt().let { if (it == 0) null else RuleDetails.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else RuleDetails.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else RuleDetails.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else RuleDetails.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The order of the four blocks must match the constructor; swapping two groups here would
        // hand each rule to the wrong field on read.
        roundGroup?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        creditGroup?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        debitGroup?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        regularGroup?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Rules> = object : android.os.Parcelable.Creator<Rules> {
            override fun createFromParcel(parcel: android.os.Parcel): Rules {
                return Rules(parcel)
            }

            override fun newArray(size: Int): Array<Rules?> {
                return arrayOfNulls(size)
            }
        }
    }
}
