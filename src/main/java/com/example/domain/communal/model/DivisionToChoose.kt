/*
 * Describes a selectable division with an optional list of ServiceToChoose entries and copies it
 * to and from an Android Parcel, reading fields back in the same order they were written.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class DivisionToChoose(
    val id: String,
    val name: String,
    val okpo: String,
    val servicesToChoose: List<ServiceToChoose>?,
    val servicesRef: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(okpo)
        // A null list writes a single 0. A present list writes 1, its size, then each entry, so
        // two services give 1, 2, item, item.
        if(servicesToChoose == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(servicesToChoose.size)
            servicesToChoose.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(servicesRef)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DivisionToChoose> {
        override fun createFromParcel(parcel: Parcel): DivisionToChoose {
            // The !! on each string relies on the writer having stored non-null values, which the
            // non-null fields ensure for parcels made by writeToParcel.
            return DivisionToChoose(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                okpo = parcel.readString()!!,
                servicesToChoose = if(parcel.readInt() == 0) null else List(parcel.readInt()) { ServiceToChoose.createFromParcel(parcel) },
                servicesRef = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DivisionToChoose?> {
            return arrayOfNulls(size)
        }
    }
}
