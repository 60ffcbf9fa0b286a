/*
 * Wraps a list of search fields for a Parcel, written as the element count followed by each field
 * in list order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class FieldsSearchModel(
    val fields: List<FieldSearchModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldsSearchModel> {
        override fun createFromParcel(parcel: Parcel): FieldsSearchModel {
            // The count read first sizes the list, and each element is filled from the following
            // data; an empty list writes only 0.
            return FieldsSearchModel(
                parcel.readInt().let { size -> MutableList<FieldSearchModel>(size) { FieldSearchModel.CREATOR.createFromParcel(parcel) } }
            )
        }

        override fun newArray(size: Int): Array<FieldsSearchModel?> {
            return arrayOfNulls(size)
        }
    }
}
