/*
 * Parcels a personal fund's details together with a nested BaseConfirm and a client name.
 * writeToParcel emits an int, a double, three strings, a double, two strings, then the confirm
 * object's own fields and finally clientName, and the parcel constructor reads that same sequence
 * back. Any change to field order or types has to be made in both places.
 */
package com.example.domain.help_army.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm

data class CreatePersonalFundWithConfirmModel(
    val contributionsCount: Int,
    val contributionsSum: Double,
    val icon: String,
    val name: String,
    val pan: String,
    val purpose: Double,
    val reference: String,
    val url: String,
    val confirm: BaseConfirm,
    val clientName: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        BaseConfirm.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contributionsCount)
        parcel.writeDouble(contributionsSum)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(pan)
        parcel.writeDouble(purpose)
        parcel.writeString(reference)
        parcel.writeString(url)
        confirm.writeToParcel(parcel, flags)
        parcel.writeString(clientName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePersonalFundWithConfirmModel> =
            object : Parcelable.Creator<CreatePersonalFundWithConfirmModel> {
                override fun createFromParcel(parcel: Parcel): CreatePersonalFundWithConfirmModel {
                    return CreatePersonalFundWithConfirmModel(parcel)
                }

                override fun newArray(size: Int): Array<CreatePersonalFundWithConfirmModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
