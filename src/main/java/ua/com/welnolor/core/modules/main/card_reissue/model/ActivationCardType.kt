/*
 * Lists the card kinds an activation flow can start for, each carrying a lowercase type string,
 * and makes them Parcelable by hand.
 */
package ua.com.welnolor.core.modules.main.card_reissue.model

import android.os.Parcel
import android.os.Parcelable

enum class ActivationCardType(val type: String) : Parcelable {
    ATB("atb"),
    VYGODA("vygoda"),
    GREEN("zelena");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivationCardType> {
        override fun createFromParcel(parcel: Parcel): ActivationCardType {
            // Parcels carry the constant's name, not its type string, so this reads it back with
            // valueOf. A null string or an unknown name throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ActivationCardType?> {
            return arrayOfNulls(size)
        }
    }
}
