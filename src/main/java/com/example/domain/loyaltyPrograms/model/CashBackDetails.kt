/*
 * CashBackDetails carries cashback settings across Android Parcel boundaries. writeToParcel writes
 * the fields in a fixed order: id, then switch as an int, then three strings, then texts and the
 * option list, each behind an int flag. Creator.createFromParcel reads them back in exactly that
 * order, so any change to one method must be mirrored in the other.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class CashBackDetails(
    val id: String,
    val switch: Boolean,
    val infoBackgroundColor: String,
    val darkThemeInfoBackgroundColor: String,
    val infoLogoUrl: String,
    val texts: CashBackTextDetails?,
    val availableOptions: List<CashBackOptions>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashBackDetails> = Creator()
    }

    class Creator : Parcelable.Creator<CashBackDetails> {
        override fun createFromParcel(parcel: Parcel): CashBackDetails {
            val id = parcel.readString()
            // Any nonzero int reads as true, matching the 1 or 0 written for switch.
            val switch = parcel.readInt() != 0
            val infoBackgroundColor = parcel.readString()
            val darkThemeInfoBackgroundColor = parcel.readString()
            val infoLogoUrl = parcel.readString()
            val texts =
                if (parcel.readInt() != 0) CashBackTextDetails.CREATOR.createFromParcel(parcel)
                else null

            // A flag of 1 is followed by a count and that many options; for example, two options
            // are stored as 1, 2, option, option.
            val availableOptions = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val options = ArrayList<CashBackOptions>(size)

                for (i in 0 until size) {
                    val element = CashBackOptions.CREATOR.createFromParcel(parcel)
                    options.add(element)
                }
                options
            } else null

            // If a string read back as null, for example from a parcel not written by
            // writeToParcel, !! throws a NullPointerException.
            return CashBackDetails(
                id!!,
                switch,
                infoBackgroundColor!!,
                darkThemeInfoBackgroundColor!!,
                infoLogoUrl!!,
                texts,
                availableOptions
            )
        }

        override fun newArray(size: Int): Array<CashBackDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeInt(if (switch) 1 else 0)
            writeString(infoBackgroundColor)
            writeString(darkThemeInfoBackgroundColor)
            writeString(infoLogoUrl)

            // Nullable fields are prefixed with a presence flag
            texts?.let {
                writeInt(1)
                // The nested texts are written inline into this same parcel and are read back by
                // CashBackTextDetails.CREATOR.
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            availableOptions?.let { options ->
                writeInt(1)
                writeInt(options.size)
                for (option in options) option.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
}
