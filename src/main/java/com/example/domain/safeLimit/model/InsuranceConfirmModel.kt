/*
 * Immutable pair of non-null strings, body and conditions, with hand-written Parcelable support;
 * CreateSklModel reads it inline right after its presence flag.
 */
package com.example.domain.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

data class InsuranceConfirmModel(
    val body: String,
    val conditions: String
): Parcelable {
    /**
     * body goes before conditions, and createFromParcel expects exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(conditions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceConfirmModel> {
        override fun createFromParcel(parcel: Parcel): InsuranceConfirmModel {
            // !! makes an unexpected null read throw instead of building a model with null fields.
            return InsuranceConfirmModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InsuranceConfirmModel?> {
            return arrayOfNulls(size)
        }
    }
}
