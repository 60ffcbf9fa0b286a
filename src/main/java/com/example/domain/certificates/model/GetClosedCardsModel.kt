/*
 * Wraps an optional list of closed cards so it can travel in a Parcel. CREATOR rebuilds it through
 * the private constructor, which reads the same layout that writeToParcel produces.
 */
package com.example.domain.certificates.model

import android.os.Parcel
import android.os.Parcelable

data class GetClosedCardsModel(
    val closedCard: List<ClosedCard>?
): Parcelable {
    // presence flag, then size and items
    private constructor(parcel: Parcel) : this(
        closedCard = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ClosedCard.CREATOR.createFromParcel(parcel) }
    )
    companion object CREATOR : Parcelable.Creator<GetClosedCardsModel> {
        override fun createFromParcel(parcel: Parcel): GetClosedCardsModel {
            return GetClosedCardsModel(parcel)
        }

        override fun newArray(size: Int): Array<GetClosedCardsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each ClosedCard writes itself with its own writeToParcel, one after another, so the count
     * written first tells the reader how many to rebuild; a null list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (closedCard == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(closedCard.size)
            closedCard.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
