/*
 * Parcels one design category like AvailableCardDesignModel, and adds the full CardDesign objects
 * of that category. The order on the wire is: name marker and name, design string list, list
 * marker, count and each CardDesign, then expiry. createFromParcel reads the same sequence, so
 * both sides must change together.
 */
package com.example.domain.cardDesign.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.cardList.model.CardDesign

data class AvailableCardDesignsModel(
        val categoryName: NameModel?,
        val categoryDesigns: List<String>?,
        val categoryDesignsData: List<CardDesign>?,
        val expiredDate: String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableCardDesignsModel> = object : Parcelable.Creator<AvailableCardDesignsModel> {
            // The list marker and the count are separate ints. A null list writes only 0. An empty
            // list writes 1 and then 0, and comes back as an empty list, not null.
            override fun createFromParcel(source: Parcel): AvailableCardDesignsModel = AvailableCardDesignsModel(
                    if (source.readInt() == 0) null else NameModel.CREATOR.createFromParcel(source),
                    source.createStringArrayList(),
                    if (source.readInt() == 0) null else List(source.readInt()) { CardDesign.CREATOR.createFromParcel(source) },
                    source.readString()
            )

            override fun newArray(size: Int): Array<AvailableCardDesignsModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable values are preceded by a 0/1 presence marker
        if (categoryName == null) {
            writeInt(0)
        } else {
            writeInt(1)
            categoryName.writeToParcel(dest, flags)
        }
        // writeStringList handles a null list by itself, so no marker is written here.
        writeStringList(categoryDesigns)
        if (categoryDesignsData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(categoryDesignsData.size)
            for (design in categoryDesignsData) {
                design.writeToParcel(dest, flags)
            }
        }
        writeString(expiredDate)
    }
}
