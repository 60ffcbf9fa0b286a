/*
 * Parcels a selectable category entry as two strings and one int, and the reader consumes the
 * fields in exactly the order the writer produces them.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryItem(
        val id: String?,
        val categoryName: String?,
        var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        this.writeString(id)
        this.writeString(categoryName)
        // isSelected is non-null, so it is written as a single 0/1 int with no presence flag.
        this.writeInt(if(isSelected)1 else 0)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryItem> = object : Parcelable.Creator<CategoryItem> {
            override fun createFromParcel(`in`: Parcel): CategoryItem {
                // Any nonzero int restores isSelected as true.
                return CategoryItem(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CategoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
