/*
 * Holds a city name, an integer code and two untyped values and flattens them into an Android
 * Parcel; createFromParcel reads them back in the same order that writeToParcel writes them.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class CityMiniCaskoModel(
    val city: String,
    val mtsbuCode: Int,
    val saiNumbers: Any?,
    val saiNumbersOld: Any?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeInt(mtsbuCode)

        // writeValue puts a type tag before each untyped value, so readValue can rebuild it,
        // including null, as long as its type is one Parcel supports.
        parcel.writeValue(saiNumbers)
        parcel.writeValue(saiNumbersOld)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): CityMiniCaskoModel {
            return CityMiniCaskoModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readValue(CityMiniCaskoModel::class.java.classLoader),
                parcel.readValue(CityMiniCaskoModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CityMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
