/*
 * One counter entry with a number, previous, current and delta value, filled by Gson. It is
 * parcelled as four strings in field order. CounterContainer reads these items back to back with
 * this CREATOR, so that order must stay fixed.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CounterItem(
    @SerializedName("number")
    var number: String?,

    @SerializedName("prevValue")
    var prevValue: String?,

    @SerializedName("currValue")
    var currValue: String?,

    @SerializedName("deltaValue")
    val deltaValue: String? = "0"
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(prevValue)
        dest.writeString(currValue)
        dest.writeString(deltaValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CounterItem> {
        override fun createFromParcel(parcel: Parcel): CounterItem {
            // Reads the strings back in the order they were written. A null deltaValue stays null,
            // because the "0" default applies only when the argument is left out, not when null is
            // passed.
            return CounterItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CounterItem?> {
            return arrayOfNulls(size)
        }
    }
}
