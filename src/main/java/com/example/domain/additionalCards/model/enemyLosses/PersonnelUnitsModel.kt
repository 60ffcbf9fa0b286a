/*
 * Holds one personnel entry, made of an icon, two optional counts and an optional title, and
 * parcels it in a fixed field order. The parcel constructor reads exactly what writeToParcel
 * writes, in the same order.
 */
package com.example.domain.additionalCards.model.enemyLosses

import android.os.Parcel
import android.os.Parcelable

data class PersonnelUnitsModel(
    val icon: String,
    val increase: Int?,
    val stats: Int?,
    val title: String?,
) : Parcelable {
    /**
     * The icon is asserted non-null and throws if null was written, while the title relies on
     * readString's own null encoding.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let {
            // A flag of 0 gives null without reading further, so the following field starts at the
            // next int.
            when (it){
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readInt().let {
       when (it){
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readString(),
    ) {
    }

    // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        // An increase of 5 is written as 1, 5, and null is written as a single 0.
        when(increase){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(increase)
            }
        }
        when(stats){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(stats)
            }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PersonnelUnitsModel> {
        override fun createFromParcel(parcel: Parcel): PersonnelUnitsModel {
            return PersonnelUnitsModel(parcel)
        }

        override fun newArray(size: Int): Array<PersonnelUnitsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonnelUnitsModel> = Creator()
    }
}
