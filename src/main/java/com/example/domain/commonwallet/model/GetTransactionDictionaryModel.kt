/*
 * Carries an optional list of tag strings and an optional list of category items through an
 * Android Parcel. The constructor that reads a Parcel must take fields in the same order
 * writeToParcel writes them: the tags, then a presence flag for categories, then their count, then
 * each item through CategoryItem's own parcel code.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class GetTransactionDictionaryModel(
    val tags: List<String>?,
    val categories: List<CategoryItem>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<CategoryItem>(size).apply {
                repeat(size) { add(CategoryItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(tags)
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (item in categories) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetTransactionDictionaryModel> {
        override fun createFromParcel(parcel: Parcel): GetTransactionDictionaryModel {
            return GetTransactionDictionaryModel(parcel)
        }

        override fun newArray(size: Int): Array<GetTransactionDictionaryModel?> {
            return arrayOfNulls(size)
        }
    }
}
