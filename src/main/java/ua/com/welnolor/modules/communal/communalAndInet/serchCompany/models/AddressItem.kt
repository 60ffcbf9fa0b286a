/*
 * Address entry holding an esaID and a display value. Gson fills it through the SerializedName
 * keys, and it travels as a Parcelable written and read as esaID then value.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressItem(
    @SerializedName("esaID")
    val esaID: String?,

    @SerializedName("value")
    val value: String?
): Parcelable{

    /**
     * Returns only the display value, or an empty string when value is null, so the item never
     * prints as "null" where its toString is shown.
     */
    override fun toString(): String {
        return value ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(esaID)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<AddressItem> {
        override fun createFromParcel(parcel: Parcel): AddressItem {
            return AddressItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AddressItem?> {
            return arrayOfNulls(size)
        }
    }
}
