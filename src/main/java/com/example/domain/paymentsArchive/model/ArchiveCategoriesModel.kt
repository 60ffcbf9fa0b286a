/*
 * Moves a list of archive categories, which may contain null entries, through an Android Parcel.
 * The parcel holds the element count, then a 0 or 1 flag for each entry; the category's own fields
 * follow only when the flag is 1. The creator reads back in exactly that order.
 */
package com.example.domain.paymentsArchive.model

import android.os.Parcel
import android.os.Parcelable

data class ArchiveCategoriesModel(
    val categoriesList: List<ArchiveCategoryModel?>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoriesList.size)
        for (model in categoriesList) {
            // Each element is preceded by a presence flag
            if (model == null) {
                dest.writeInt(0)
                continue
            }
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArchiveCategoriesModel> {
        override fun createFromParcel(parcel: Parcel): ArchiveCategoriesModel {
            val size = parcel.readInt()
            val list = ArrayList<ArchiveCategoryModel?>(size)
            repeat(size) {
                // For example, [a, null] is written as 2, 1, a's fields, 0, and is read back as
                // the same two-element list.
                list.add(if (parcel.readInt() == 0) null else ArchiveCategoryModel.CREATOR.createFromParcel(parcel))
            }
            return ArchiveCategoriesModel(list)
        }

        override fun newArray(size: Int): Array<ArchiveCategoriesModel?> {
            return arrayOfNulls(size)
        }
    }
}
