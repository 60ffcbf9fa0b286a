/*
 * Pairs a card with its magnetic tape item and a mutable canSafe flag (default true), and
 * implements Parcelable by hand. The constructor that takes a Parcel must read the fields in the
 * same order that writeToParcel writes them.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.cardList.model.Card
import com.example.domain.security.model.MagneticTapeItem

data class SecuritySettingCardSwitch(
    val card: Card,
    val magneticTapeItem: MagneticTapeItem,
    var canSafe: Boolean = true
) : Parcelable {

    /**
     * Reads card, then magneticTapeItem, then the flag, matching the write order. The !! throws if
     * either parcelable comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SecuritySettingCardSwitch::class.java.classLoader)!!,
        parcel.readParcelable(SecuritySettingCardSwitch::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(card, flags)
        parcel.writeParcelable(magneticTapeItem, flags)
        // The boolean is stored as an int: true writes 1, and the constructor turns any nonzero
        // value back into true.
        parcel.writeInt(if (canSafe) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecuritySettingCardSwitch> {
        override fun createFromParcel(parcel: Parcel): SecuritySettingCardSwitch {
            return SecuritySettingCardSwitch(parcel)
        }

        override fun newArray(size: Int): Array<SecuritySettingCardSwitch?> {
            return arrayOfNulls(size)
        }
    }
}
