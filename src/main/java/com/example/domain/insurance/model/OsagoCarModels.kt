/*
 * Wraps a list of OsagoCarModel items so the whole list can travel in an Android Parcel, stored as
 * a count followed by each item in list order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoCarModels(
    val models: List<OsagoCarModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<OsagoCarModel>().apply {
            // This count must match the one writeToParcel writes first, since exactly that many
            // items are read back and a count of zero gives an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(OsagoCarModel.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(models.size)
        models.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OsagoCarModels> {
        override fun createFromParcel(parcel: Parcel): OsagoCarModels {
            return OsagoCarModels(parcel)
        }

        override fun newArray(size: Int): Array<OsagoCarModels?> {
            return arrayOfNulls(size)
        }
    }
}
