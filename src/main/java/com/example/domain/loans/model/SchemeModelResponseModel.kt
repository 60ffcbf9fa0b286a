/*
 * Holds one loan scheme's amounts, limits and text fields as an Android Parcelable so it can be
 * passed between components. writeToParcel flattens the fourteen fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position in exactly that order, so the write list,
 * the read list and the constructor order must change together.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class SchemeModelResponseModel (
    val amount: Int,
    val anuitetAmount: Double,
    val currency: String,
    val komis: String,
    val komis2: String,
    val komisAmount: Int,
    val maxLimit: Int,
    val minLimit: Int,
    val minPay: Double,
    val penia: String,
    val sh_name: String,
    val srok: String,
    val stavka: String,
    val tlcode: String
):Parcelable {

    /**
     * Parcel data carries no field names, so a reordered or added write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeDouble(anuitetAmount)
        parcel.writeString(currency)
        parcel.writeString(komis)
        parcel.writeString(komis2)
        parcel.writeInt(komisAmount)
        parcel.writeInt(maxLimit)
        parcel.writeInt(minLimit)
        parcel.writeDouble(minPay)
        parcel.writeString(penia)
        parcel.writeString(sh_name)
        parcel.writeString(srok)
        parcel.writeString(stavka)
        parcel.writeString(tlcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchemeModelResponseModel> {
        override fun createFromParcel(parcel: Parcel): SchemeModelResponseModel {
            // Arguments are read in constructor order; each readString() is forced with !!, so a
            // null string in the parcel throws NullPointerException here.
            return SchemeModelResponseModel(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Android uses this to size arrays when unparceling typed arrays; slots start null.
         */
        override fun newArray(size: Int): Array<SchemeModelResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
