/*
 * Wraps a list of conditions and parcels it as a count followed by each item's own fields, written
 * in place rather than as nested Parcelable objects.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ConditionsCatalogMiniCaskoModel(
    val conditions: List<ConditionMiniCaskoModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(conditions.size)
        conditions.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionsCatalogMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): ConditionsCatalogMiniCaskoModel {
            val conditions= arrayListOf<ConditionMiniCaskoModel>()
            // For three conditions, the parcel holds 3 and then three string/int pairs; an empty
            // list writes only 0 and reads back as an empty list.
            val size = parcel.readInt()
            repeat(size){
                conditions.add(ConditionMiniCaskoModel.createFromParcel(parcel))
            }
            return ConditionsCatalogMiniCaskoModel(conditions)
        }

        override fun newArray(size: Int): Array<ConditionsCatalogMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
