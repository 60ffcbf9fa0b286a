/*
 * Describes one search field with an optional alias, a name, a regex, a type and a value, and
 * copies it to a Parcel by hand. The alias is stored as its enum name behind an int presence flag,
 * followed by four strings that createFromParcel reads back in the same order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class FieldSearchModel(
    val alias: FieldMiniCaskoTypeEnum?,
    val name: String,
    val regex: String,
    val type: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing alias, 1 is followed by the enum name
        if (alias == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(alias.name)
        }
        parcel.writeString(name)
        parcel.writeString(regex)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldSearchModel> {
        override fun createFromParcel(parcel: Parcel): FieldSearchModel {
            // Any flag other than 0 makes valueOf look up the stored name, which throws if the
            // name is not a FieldMiniCaskoTypeEnum constant.
            return FieldSearchModel(
                parcel.readInt().let { if (it == 0) null else FieldMiniCaskoTypeEnum.valueOf(parcel.readString()!!) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FieldSearchModel?> {
            return arrayOfNulls(size)
        }
    }
}
