/*
 * Carries five text fields of a card screen through an Android Parcel. writeToParcel writes
 * header, deeplink, icon, type and body in that order. The CREATOR companion reads them back in
 * that same order, so both sides must change together.
 */
package com.example.domain.cardList.model

import android.os.Parcel
import android.os.Parcelable

data class CardScreenInfo(
    val header: String,
    val deeplink: String,
    val icon: String,
    val type: String,
    val body: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<CardScreenInfo> {
        override fun createFromParcel(parcel: Parcel): CardScreenInfo {
            // Each read uses !!, so a parcel holding a null at any of these five positions fails
            // with a NullPointerException. writeToParcel only ever writes the non-null properties.
            return CardScreenInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CardScreenInfo?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(header)
            writeString(deeplink)
            writeString(icon)
            writeString(type)
            writeString(body)
        }
    }
}
