/*
 * Holds the bank and partner category lists and flattens them into a Parcel. Each list is written
 * as a presence flag, then its size, then each element's own parcel data. The Parcel constructor
 * reads the bank block first and the partner block second in that same layout, and hands each
 * element to AvailableCategorySubBean.CREATOR.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class AvailableCategoriesBean(val bank: List<AvailableCategorySubBean>?, val partner: List<AvailableCategorySubBean>?) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) mutableListOf<AvailableCategorySubBean>().apply { repeat(parcel.readInt()) { add(AvailableCategorySubBean.CREATOR.createFromParcel(parcel)) } } else null,
        if (parcel.readInt() != 0) mutableListOf<AvailableCategorySubBean>().apply { repeat(parcel.readInt()) { add(AvailableCategorySubBean.CREATOR.createFromParcel(parcel)) } } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a two-item bank list writes 1, 2 and then both items' data. A null list
        // writes only 0, and an empty list writes 1, 0, so null and empty stay distinct after
        // reading.
        bank.let { parcel.run { if (it == null) writeInt(0) else { writeInt(1); it.size.also { writeInt(it) }; it.forEach { it.writeToParcel(parcel, flags) }} } }
        // Partner must be written after bank because the constructor reads the blocks in that
        // order.
        partner.let { parcel.run { if (it == null) writeInt(0) else { writeInt(1); it.size.also { writeInt(it) }; it.forEach { it.writeToParcel(parcel, flags) }} }  }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableCategoriesBean> {
        override fun createFromParcel(parcel: Parcel): AvailableCategoriesBean {
            return AvailableCategoriesBean(parcel)
        }

        override fun newArray(size: Int): Array<AvailableCategoriesBean?> {
            return arrayOfNulls(size)
        }
    }
}
