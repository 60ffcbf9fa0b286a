/*
 * Pairs a country code with its name and parcels both as nullable strings, code first, then name.
 * createFromParcel reads them back in that same order, so swapping either side would swap the two
 * values.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable

data class CountryModel(
    val code: String?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryModel> {
        override fun createFromParcel(parcel: Parcel): CountryModel {
            return CountryModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CountryModel?> {
            return arrayOfNulls(size)
        }
    }
}
