/*
 * Holds one spinner choice: a title that Gson reads from the "val" key, and a key. Both strings
 * are written to a Parcel in title, key order.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpinnerItem constructor(
    @SerializedName("val")
    val title: String,
    @SerializedName("key")
    val key: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SpinnerItem> {
        override fun createFromParcel(parcel: Parcel): SpinnerItem =
            SpinnerItem(
                title = parcel.readString()!!,
                key = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SpinnerItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(key)
    }
}
