/*
 * Holds a non-null id and name pair that is written to and read from a Parcel in that same order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ModelMiniCaskoModel(
    val id: String,
    val name: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): ModelMiniCaskoModel {
            // The !! assertions throw NullPointerException if the parcel holds a null string at
            // either position, which the writer never produces because both fields are non-null.
            return ModelMiniCaskoModel(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ModelMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
