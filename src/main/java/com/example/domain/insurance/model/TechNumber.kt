/*
 * Joins one TitlePage with a list of FieldBlock entries and parcels them as nested objects: the
 * title page first, then the block count, then each block in list order. The Parcel constructor
 * reads in exactly that sequence and hands each nested part to its type's CREATOR.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class TechNumber(
    val titlePage: TitlePage,
    val fieldBlock: List<FieldBlock>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        TitlePage.CREATOR.createFromParcel(parcel),
        arrayListOf<FieldBlock>().apply {
            // The count written by writeToParcel decides how many FieldBlock values are read, and
            // a mismatch would shift every later read.
            repeat(parcel.readInt()) {
                add(FieldBlock.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        titlePage.writeToParcel(parcel, flags)
        parcel.writeInt(fieldBlock.size)
        fieldBlock.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechNumber> {
        override fun createFromParcel(parcel: Parcel): TechNumber {
            return TechNumber(parcel)
        }

        override fun newArray(size: Int): Array<TechNumber?> {
            return arrayOfNulls(size)
        }
    }
}
