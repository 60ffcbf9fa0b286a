/*
 * Immutable model of three strings, stage, header and body, made Parcelable by hand so it can
 * travel in an Intent or Bundle.
 */
package com.example.domain.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

data class ApplySklModel(
    val stage: String,
    val header: String,
    val body: String
): Parcelable {
    /**
     * Writes the fields in a fixed order that createFromParcel reads back in the same order;
     * changing only one side shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stage)
        parcel.writeString(header)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplySklModel> {
        override fun createFromParcel(parcel: Parcel): ApplySklModel {
            // Arguments are evaluated left to right, matching the write order, and each !! throws
            // if a null string was read.
            return ApplySklModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ApplySklModel?> {
            return arrayOfNulls(size)
        }
    }
}
