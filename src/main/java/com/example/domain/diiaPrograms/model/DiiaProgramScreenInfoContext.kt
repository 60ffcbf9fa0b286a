/*
 * Carries one ordered section of an info screen (colors, an optional header, text blocks, an
 * optional list block and buttons) across Android Parcel boundaries. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Each nullable nested object is
 * preceded by an int flag of 1 or 0, and each list by its size followed by its elements. The
 * framework rebuilds instances through CREATOR, which delegates to that constructor.
 */
package com.example.domain.diiaPrograms.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DiiaProgramScreenInfoContext(
    val order: Int,
    val colorBackground: String?,
    val colorBorder: String?,
    val header: DiiaProgramScreenInfoHeader?,
    val textBlock: List<DiiaProgramScreenInfoTextBlock>,
    val listBlock: DiiaProgramScreenInfoListBlock?,
    val buttons: List<DiiaProgramScreenInfoButton>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else
            DiiaProgramScreenInfoHeader.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { count ->
            ArrayList<DiiaProgramScreenInfoTextBlock>(count).apply {
                // The count read just before decides how many elements follow; for example, a
                // written size of 2 makes two text block reads back to back.
                repeat(count) {
                    add(
                        DiiaProgramScreenInfoTextBlock.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            }
        },
        if (parcel.readInt() == 0) null else
            DiiaProgramScreenInfoListBlock.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { count ->
            ArrayList<DiiaProgramScreenInfoButton>(count).apply {
                repeat(count) {
                    // Buttons are read through the creator that parcelableCreator finds for the
                    // type, and they must match what each button's writeToParcel produced.
                    add(parcelableCreator<DiiaProgramScreenInfoButton>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(order)
        dest.writeString(colorBackground)
        dest.writeString(colorBorder)
        // Writes 1 and then the header's fields, or just 0, to match the flag check in the Parcel
        // constructor.
        header?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The size goes first so the reader can presize the ArrayList and knows how many elements
        // to consume.
        dest.writeInt(textBlock.size)
        textBlock.forEach {
            it.writeToParcel(dest, flags)
        }
        listBlock?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(buttons.size)
        buttons.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * A value of 0 signals that no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<DiiaProgramScreenInfoContext> {
        override fun createFromParcel(parcel: Parcel): DiiaProgramScreenInfoContext {
            return DiiaProgramScreenInfoContext(parcel)
        }

        override fun newArray(size: Int): Array<DiiaProgramScreenInfoContext?> {
            return arrayOfNulls(size)
        }
    }
}
