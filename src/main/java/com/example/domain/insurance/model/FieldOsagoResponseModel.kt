/*
 * Holds one response field together with its contract reference and logo, and copies it to and
 * from an Android Parcel by hand. writeToParcel and createFromParcel must agree on the layout: an
 * int flag for the optional alias, then five strings in declaration order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class FieldOsagoResponseModel(
    val alias: FieldAliasEnumNew?,
    val contractRef: String,
    val logo: String,
    val name: String,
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
        // createFromParcel reads these strings back in exactly this order, so reordering either
        // side shifts every value into the wrong property.
        parcel.writeString(contractRef)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldOsagoResponseModel> {
        override fun createFromParcel(parcel: Parcel): FieldOsagoResponseModel {
            return FieldOsagoResponseModel(
                parcel.readInt().let { if (it == 0) null else FieldAliasEnumNew.valueOf(parcel.readString()!!) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FieldOsagoResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
