/*
 * Parcelable data holding an active flag, an optional main card and an optional list of additional
 * cards, with its parcel layout written by hand. writeToParcel writes the fields in a fixed order,
 * putting an int presence marker (0 for absent, 1 for present) before each nullable part. The
 * private Parcel constructor reads them back in that same order, and CREATOR routes into it, so
 * the two must change together.
 */
package com.example.domain.p2p.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class P2pAliasModel(
    val active: Boolean,
    val cardMain: CardAliasModel?,
    val cardsAdditional: List<CardAliasModel>?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The writer calls cardMain.writeToParcel directly, and this reads it back through
                // CardAliasModel's own creator, so both sides use that class's layout.
                parcelableCreator<CardAliasModel>().createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            // An empty list is written as 1 then 0 and read back as an empty ArrayList, which
            // stays distinct from null (written as a single 0).
            if (it != 0) {
                ArrayList<CardAliasModel>().apply {
                    // The count is read once, when the range is built; for two cards the parcel
                    // holds 1, 2, then each card's data in order.
                    for (i in 0 until parcel.readInt()) {
                        add(parcelableCreator<CardAliasModel>().createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader turns any nonzero int into true, not just 1.
        dest.writeInt(if (active) 1 else 0)
        if (cardMain == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            cardMain.writeToParcel(dest, flags)
        }
        if (cardsAdditional == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(cardsAdditional.size)
            for (i in cardsAdditional.indices) {
                cardsAdditional[i].writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<P2pAliasModel> {
            override fun createFromParcel(parcel: Parcel): P2pAliasModel {
                return P2pAliasModel(parcel)
            }

            override fun newArray(size: Int): Array<P2pAliasModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
