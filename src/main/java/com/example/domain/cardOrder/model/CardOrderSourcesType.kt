/*
 * Names three source kinds and parcels each constant as its name string.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

enum class CardOrderSourcesType : Parcelable {
    AUTO, CAMERA, GALLERY;

    /**
     * Lowercases the name with a fixed English locale so the result doesn't depend on the device
     * locale, e.g. GALLERY() gives "gallery".
     */
    operator fun invoke() = name.lowercase(Locale.ENGLISH)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardOrderSourcesType> {
        override fun createFromParcel(parcel: Parcel): CardOrderSourcesType {
            // A null string throws at the !!, and a name that matches no constant makes valueOf
            // throw IllegalArgumentException.
            return CardOrderSourcesType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardOrderSourcesType?> {
            return arrayOfNulls(size)
        }
    }
}
