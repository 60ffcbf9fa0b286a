/*
 * Describes one input field, with an optional alias enum and five optional strings, and passes it
 * through a Parcel. writeToParcel and the secondary constructor share one layout: an int flag for
 * the alias, the alias's constant name when the flag is 1, then name, regex, type, value and
 * subName in that order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class DestinationFieldsModel(
    val alias: FieldMiniCaskoTypeEnum?,
    val name: String?,
    val regex: String?,
    val type: String?,
    val value: String?,
    val subName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { FieldMiniCaskoTypeEnum.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        alias?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(regex)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(subName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DestinationFieldsModel> {
        override fun createFromParcel(parcel: Parcel): DestinationFieldsModel {
            return DestinationFieldsModel(parcel)
        }

        override fun newArray(size: Int): Array<DestinationFieldsModel?> {
            return arrayOfNulls(size)
        }
    }
}
