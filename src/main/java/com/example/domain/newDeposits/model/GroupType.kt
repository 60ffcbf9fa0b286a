/*
 * Four singleton group kinds, each with a fixed type string, that can be sent through an Android
 * Parcel. Writing stores one int marker and no subtype. Each object's own CREATOR reads that
 * marker and returns the same singleton, so the reader must already know which concrete object it
 * is restoring.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

sealed class GroupType(val type: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is a constant marker. Every CREATOR below reads exactly one int, so reads and
        // writes stay the same length.
        parcel.writeInt(1)
    }

    object CreditGroup : GroupType("creditGroup") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditGroup> {
            override fun createFromParcel(parcel: Parcel): CreditGroup {
                // The value is thrown away, but the read must stay so that later fields in the
                // parcel are not shifted by four bytes.
                parcel.readInt()
                return CreditGroup
            }

            override fun newArray(size: Int): Array<CreditGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    object DebitGroup : GroupType("debitGroup") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DebitGroup> {
            override fun createFromParcel(parcel: Parcel): DebitGroup {
                parcel.readInt()
                return DebitGroup
            }

            override fun newArray(size: Int): Array<DebitGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RegularGroup : GroupType("regularGroup") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegularGroup> {
            override fun createFromParcel(parcel: Parcel): RegularGroup {
                parcel.readInt()
                return RegularGroup
            }

            override fun newArray(size: Int): Array<RegularGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RoundGroup : GroupType("roundGroup") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoundGroup> {
            override fun createFromParcel(parcel: Parcel): RoundGroup {
                parcel.readInt()
                return RoundGroup
            }

            override fun newArray(size: Int): Array<RoundGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
