/*
 * Carries four nullable strings describing a currency and makes them Parcelable, so instances can
 * be put into Intents or Bundles. CREATOR, a Creator instance, rebuilds an object by reading the
 * strings in the order writeToParcel wrote them.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class Currencies(
    val name: String?,
    val currency: String?,
    val nameEng: String?,
    val icon: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(currency)
        parcel.writeString(nameEng)
        parcel.writeString(icon)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Currencies> {
        override fun createFromParcel(parcel: Parcel): Currencies {
            return Currencies(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Currencies?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currencies> = Creator()
    }
}
