/*
 * Holds three nullable strings, en, ru and uk, and makes them Parcelable so the model can be
 * passed between Android components.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class ValidityModel(
    val en: String?,
    val ru: String?,
    val uk: String?
) :Parcelable {
    /**
     * Reads en, ru and uk in the order writeToParcel writes them, so a mismatch would swap values
     * between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ru)
        parcel.writeString(uk)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidityModel> {
        override fun createFromParcel(parcel: Parcel): ValidityModel {
            return ValidityModel(parcel)
        }

        override fun newArray(size: Int): Array<ValidityModel?> {
            return arrayOfNulls(size)
        }
    }

}
