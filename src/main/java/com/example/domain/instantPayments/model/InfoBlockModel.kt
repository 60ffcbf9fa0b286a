/*
 * Pairs an optional text with an optional icon string and parcels them as two strings, text first.
 */
package com.example.domain.instantPayments.model

import android.os.Parcel
import android.os.Parcelable

data class InfoBlockModel(
    val text: String?,
    val icon: String?,
):Parcelable{
    /**
     * Both fields are nullable, so null strings round-trip without the presence flags that the
     * other models here use.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoBlockModel> {
        override fun createFromParcel(parcel: Parcel): InfoBlockModel {
            return InfoBlockModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoBlockModel?> {
            return arrayOfNulls(size)
        }
    }

}
