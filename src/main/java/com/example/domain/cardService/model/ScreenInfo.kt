/*
 * Holds screen content (buttons, header, info text and unavailable actions) and can travel in a
 * Parcel. Each nullable list or object is preceded by an int flag that tells null from present,
 * and the constructor reads flags, counts and items back in exactly the order writeToParcel writes
 * them.
 */
package com.example.domain.cardService.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenInfo(
    val buttons: List<ScreenInfoButton>?,
    val header: ScreenInfoHeader?,
    val infoText: String?,
    val unavailableActions: List<ScreenInfoUnavailableAction>?
) : Parcelable {
    /**
     * Reading must mirror writeToParcel field by field, or every later value comes out shifted and
     * the data is corrupt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Flag 0 gives null. Otherwise the next int is the item count, so an empty list stays
            // distinct from null.
            if (it == 0) null else mutableListOf<ScreenInfoButton>().apply {
                repeat(parcel.readInt()) {
                    add(ScreenInfoButton.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else ScreenInfoHeader.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else mutableListOf<ScreenInfoUnavailableAction>().apply {
                repeat(parcel.readInt()) {
                    add(ScreenInfoUnavailableAction.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes null buttons as a single 0. A list of three buttons is written as 1, then 3, then
        // three button records.
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The header has a flag but no count, since it is a single object.
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }
        // infoText has no flag because writeString and readString carry null themselves.
        parcel.writeString(infoText)
        // Uses the same flag, count and items layout as buttons.
        if (unavailableActions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unavailableActions.size)
            unavailableActions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenInfo> {
        override fun createFromParcel(parcel: Parcel): ScreenInfo = ScreenInfo(parcel)

        override fun newArray(size: Int): Array<ScreenInfo?> = arrayOfNulls(size)
    }
}
