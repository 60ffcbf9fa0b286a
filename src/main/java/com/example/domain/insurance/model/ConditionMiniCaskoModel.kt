/*
 * Pairs a description with an integer id and parcels them as one string followed by one int;
 * ConditionsCatalogMiniCaskoModel calls these methods directly for each item in its list.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ConditionMiniCaskoModel(
    val description:String,
    val id:Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): ConditionMiniCaskoModel {
            // The non-null assertion holds because writeToParcel always writes the non-null
            // description first.
            return ConditionMiniCaskoModel(
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ConditionMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
