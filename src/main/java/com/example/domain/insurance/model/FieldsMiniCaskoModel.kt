/*
 * Groups an optional description with a list of fields in one Parcel: a presence flag and the
 * description's own data, then the list size and each field in order. createFromParcel reads the
 * same layout, so each element's reader must consume exactly what its writer wrote.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FieldsMiniCaskoModel(
    val description: DescriptionMiniCaskoModel?,
    val fields: List<FieldMiniCaskoModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        // The count lets the reader build a list of exactly this size; for two fields the parcel
        // holds 2 followed by both fields.
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldsMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): FieldsMiniCaskoModel {
            return FieldsMiniCaskoModel(
                parcel.readInt().let { if (it == 0) null else DescriptionMiniCaskoModel.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { size -> MutableList<FieldMiniCaskoModel>(size) { parcelableCreator<FieldMiniCaskoModel>().createFromParcel(parcel) } }
            )
        }

        override fun newArray(size: Int): Array<FieldsMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
