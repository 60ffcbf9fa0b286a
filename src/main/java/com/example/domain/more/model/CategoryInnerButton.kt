/*
 * A named category holding PlainInnerButton items, one of the InnerButton kinds; it parcels the
 * name, the item count, then each item via writeParcelable, and the Parcel constructor reads them
 * back in that order.
 */
package com.example.domain.more.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryInnerButton(
    val categoryName: String,
    val buttons: List<PlainInnerButton>
) : InnerButton {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<PlainInnerButton?>().apply {
            val length = parcel.readInt()
            repeat(length) {
                // Each item is rebuilt with this class's class loader, matching the
                // writeParcelable call that also recorded the item's class name.
                add(parcel.readParcelable(CategoryInnerButton::class.java.classLoader))
            }
        } as List<PlainInnerButton>
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeInt(buttons.size)
        for (button in buttons){
            dest.writeParcelable(button, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryInnerButton> {
        override fun createFromParcel(parcel: Parcel): CategoryInnerButton {
            return CategoryInnerButton(parcel)
        }

        override fun newArray(size: Int): Array<CategoryInnerButton?> {
            return arrayOfNulls(size)
        }
    }

}
