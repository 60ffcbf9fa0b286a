/*
 * Holds one child's card data and implements Parcelable by hand so it can pass between Android
 * components. writeToParcel and createFromParcel must keep the same field order, because the
 * parcel carries no field names.
 */
package com.example.domain.greetingFlyer.model

import android.os.Parcel
import android.os.Parcelable

data class ChildCard(

    val balance: Float?,
    val clientIdHolder: Int?,
    val nameChild: String?,
    val pan: String?

) : Parcelable {

    /**
     * Example: a null balance and a clientIdHolder of 5 are written as 0, then 1, 5. Reading takes
     * the 0 as null, then the 1 as a flag followed by 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(balance)
        }
        if (clientIdHolder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clientIdHolder)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(nameChild)
        parcel.writeString(pan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildCard> {
        override fun createFromParcel(parcel: Parcel): ChildCard {
            // Each nullable number is preceded by a presence flag
            return ChildCard(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChildCard?> {
            return arrayOfNulls(size)
        }
    }
}
