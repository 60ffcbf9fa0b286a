/*
 * Combines an optional TitlePage with a list of FieldBlock and parcels them in that order. It
 * writes a presence flag and, when the flag is set, the title page's own data, then the block
 * count and each block. createFromParcel reads them back in the same sequence.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedTypeModel(
    val titlePage: TitlePage?,
    val fieldBlock: List<FieldBlock>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing title page, 1 a present one.
        if (titlePage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titlePage.writeToParcel(parcel, flags)
        }
        // The count follows the title page data directly, so TitlePage's writer and CREATOR must
        // use the same amount of parcel data, or this count is read from the wrong place.
        parcel.writeInt(fieldBlock.size)
        for (field in fieldBlock) {
            field.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedTypeModel> {
        override fun createFromParcel(parcel: Parcel): SelectedTypeModel {
            val titlePage = if (parcel.readInt() == 0) null else TitlePage.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val fieldBlock = ArrayList<FieldBlock>(size)
            for (i in 0 until size) {
                fieldBlock.add(FieldBlock.CREATOR.createFromParcel(parcel))
            }
            return SelectedTypeModel(titlePage, fieldBlock)
        }

        override fun newArray(size: Int): Array<SelectedTypeModel?> {
            return arrayOfNulls(size)
        }
    }

}
