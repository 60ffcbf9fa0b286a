/*
 * Holds two nullable strings and writes them to an Android Parcel as text then image; the creator
 * reads them in that same order, so swapping either side would exchange the two values.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class CheckBodyModel(
    val text: String?,
    val image: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(image)
    }

    /**
     * Because the companion object is named CREATOR, it is exposed to the JVM as the static
     * CREATOR field that Parcelable requires.
     */
    companion object CREATOR: Parcelable.Creator<CheckBodyModel> {
        override fun createFromParcel(parcel: Parcel): CheckBodyModel {
            return CheckBodyModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckBodyModel?> {
            return arrayOfNulls(size)
        }
    }
}
