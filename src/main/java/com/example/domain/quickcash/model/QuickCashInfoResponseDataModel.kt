/*
 * Carries a quick-cash info block (a name, a header, one text and an optional string map) across
 * Android Parcels. writeToParcel writes the three strings in declaration order, then the map as a
 * presence flag, a size and alternating key/value strings. Creator.createFromParcel reads that
 * same sequence back in the same order, so both sides must change together.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashInfoResponseDataModel(
    val blockName: String?,
    val header: String?,
    val textField: String?,
    val textFields: HashMap<String, String>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickCashInfoResponseDataModel> = Creator()
    }

    class Creator : Parcelable.Creator<QuickCashInfoResponseDataModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): QuickCashInfoResponseDataModel {
            return QuickCashInfoResponseDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Size comes before the entries: a map {"a"->"1","b"->"2"} is written as 1, 2,
                    // "a", "1", "b", "2", and the size 2 drives two key/value reads.
                    val size = parcel.readInt()
                    // Entries are stored as read, without null checks
                    HashMap<String?, String?>(size).also { hashMap ->
                        repeat(size) {
                            hashMap[parcel.readString()] = parcel.readString()
                        }
                    } as HashMap<String, String>
                } else null
            )
        }

        override fun newArray(size: Int): Array<QuickCashInfoResponseDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blockName)
        dest.writeString(header)
        dest.writeString(textField)

        val map = textFields
        // A flag of 0 means a null map and nothing follows it; an empty map writes 1 then 0, so it
        // comes back as an empty map, not null.
        if (map == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(map.size)
            for ((key, value) in map) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    override fun describeContents() = 0
}
