/*
 * Holds two nullable strings and makes them Parcelable: writeToParcel writes them in turn, and the
 * Creator exposed as CREATOR builds a new instance from a Parcel.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class Button(
    val name: String?,
    val subName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(subName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Button> {
        /**
         * Reads name and then subName, the same order writeToParcel writes them, because a Parcel
         * stores values by position only.
         */
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Button> = Creator()
    }
}
