/*
 * An icon with a String color, parcelled as two nullable strings, color then url. createFromParcel
 * reads them back in that same order, so the two methods must stay aligned.
 */
package com.example.domain.icons.model

import android.os.Parcel
import android.os.Parcelable

data class IconServer(
    override val color: String?,
    override val url: String?
): IconModel(color, url){
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so unlike IconLocal no presence flag is needed.
        dest.writeString(color)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<IconServer> {
        override fun createFromParcel(parcel: Parcel): IconServer {
            return IconServer(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IconServer?> {
            return arrayOfNulls(size)
        }
    }
}
