/*
 * Packs an image string and a text string into an Android Parcel and rebuilds them through
 * CREATOR, which reads both back in write order.
 */
package ua.com.welnolor.core.modules.main.esim.result.model

import android.os.Parcel
import android.os.Parcelable

data class ESimSuccessPayInfoItem(
    val image: String,
    val text: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ESimSuccessPayInfoItem> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(text)
    }

    class Creator : Parcelable.Creator<ESimSuccessPayInfoItem> {

        /**
         * A null read throws on the !! check, so both fields must have been written non-null.
         */
        override fun createFromParcel(parcel: Parcel): ESimSuccessPayInfoItem =
            ESimSuccessPayInfoItem(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ESimSuccessPayInfoItem?> = arrayOfNulls(size)
    }
}
