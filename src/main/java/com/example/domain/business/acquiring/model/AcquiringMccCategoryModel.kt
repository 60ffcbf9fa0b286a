/*
 * Pairs a category title with its MCC entries and sends both through a Parcel: the string first,
 * then the entry count, then each entry. createFromParcel reads them back in that order.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString

data class AcquiringMccCategoryModel(
    val category: String,
    val mccList: List<AcquiringMccModel>,
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode and the parcel, and it comes
     * back null after a round trip.
     */
    var highlightCategory: SpannableString? = null

    companion object CREATOR : Parcelable.Creator<AcquiringMccCategoryModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringMccCategoryModel {
            val category = parcel.readString()

            val mccSize = parcel.readInt()
            val mccList: MutableList<AcquiringMccModel> = ArrayList(mccSize)
            for (i in 0 until mccSize) {
                mccList.add(AcquiringMccModel.CREATOR.createFromParcel(parcel))
            }

            // Throws if the parcel held a null string here; writeToParcel always writes the
            // non-null category.
            return AcquiringMccCategoryModel(category!!, mccList)
        }

        override fun newArray(size: Int): Array<AcquiringMccCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)

        dest.writeInt(mccList.size)
        mccList.forEach { it.writeToParcel(dest, flags) }
    }
}
