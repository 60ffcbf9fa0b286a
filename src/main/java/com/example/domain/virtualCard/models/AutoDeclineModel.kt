/*
 * Carries an optional message and sub-message as a Parcelable so they can pass between Android
 * components. The Parcel constructor reads both nullable strings in the same order writeToParcel
 * writes them.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class AutoDeclineModel(val message: String?, val subMessage: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(subMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoDeclineModel> {
        override fun createFromParcel(parcel: Parcel): AutoDeclineModel {
            return AutoDeclineModel(parcel)
        }

        override fun newArray(size: Int): Array<AutoDeclineModel?> {
            return arrayOfNulls(size)
        }
    }


}
