/*
 * Parcels the main-screen texts: nine nullable strings plus an optional string map. The map is
 * written as a presence flag, its size and then key/value pairs. writeToParcel and the constructor
 * walk the fields in the same order, so the six strings after the map only line up if the map
 * block is read exactly.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class TextsMainModel(
    val anyParts: String?,
    val connectedMagasins: String?,
    val howToIncrease: String?,
    val howToUse: HashMap<String, String>?,
    val howToUseName: String?,
    val limit: String?,
    val limitValue: String?,
    val magasins: String?,
    val moreParts: String?,
    val title: String?
): Parcelable {
    /**
     * The map is built as nullable String to String and then cast to non-null types without
     * checking. Only the declared type changes.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt().let { size ->
            // entries are stored as read, without replacing null keys or values
            HashMap<String?, String?>(size).apply {
                // Each pass reads a key and then its value. With size 2 the loop consumes four
                // strings before howToUseName is read.
                repeat(size) {
                    put(parcel.readString(), parcel.readString())
                }
            } as HashMap<String, String>
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anyParts)
        parcel.writeString(connectedMagasins)
        parcel.writeString(howToIncrease)
        // Flag 0 marks a null map. An empty map is written as flag 1 followed by size 0, so it
        // comes back empty and not null.
        if (howToUse == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(howToUse.size)
            // The order of HashMap iteration does not matter, because the reader rebuilds the map
            // by key. For example, {"a"->"b"} is written as 1, 1, "a", "b".
            for ((key, value) in howToUse) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(howToUseName)
        parcel.writeString(limit)
        parcel.writeString(limitValue)
        parcel.writeString(magasins)
        parcel.writeString(moreParts)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextsMainModel> {
        override fun createFromParcel(parcel: Parcel): TextsMainModel {
            return TextsMainModel(parcel)
        }

        override fun newArray(size: Int): Array<TextsMainModel?> {
            return arrayOfNulls(size)
        }
    }

}
