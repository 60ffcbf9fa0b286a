/*
 * Wraps an optional list of field models and passes it through a Parcel as a presence flag, a
 * count and then each element's own parcel record.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class DetailsResponseModel(
    val fields: List<FieldOsagoResponseModel>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { mutableListOf<FieldOsagoResponseModel>().apply { repeat(parcel.readInt()) { add(FieldOsagoResponseModel.CREATOR.createFromParcel(parcel)) } } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fields?.let {
            parcel.writeInt(1)
            parcel.writeInt(fields.size)
            fields.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsResponseModel> {
        override fun createFromParcel(parcel: Parcel): DetailsResponseModel {
            return DetailsResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DetailsResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
