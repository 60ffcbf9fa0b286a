/*
 * Parcels a loan offer made of an optional list of schemes, an optional text block and a reference
 * string, handing each scheme and the text block to their own writers and creators. The list and
 * the nested object each get an int presence flag, so writeToParcel and createFromParcel must
 * agree on this exact order.
 */
package com.example.domain.new_pm.model

import android.os.Parcel
import android.os.Parcelable

data class NewLoansModelUseCase(
    val shemes: List<ShemeUseCase>? = null,
    val texts: TextsUseCase? = null,
    val ref: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and the elements written one after another
        if (shemes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shemes.size)
            for (sheme in shemes) {
                sheme.writeToParcel(parcel, flags)
            }
        }
        if (texts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            texts.writeToParcel(parcel, flags)
        }
        parcel.writeString(ref)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewLoansModelUseCase> {
        override fun createFromParcel(parcel: Parcel): NewLoansModelUseCase {
            // Flag 0 yields null, so an empty list written as flag 1 and size 0 comes back empty
            // rather than null. Two schemes give flag 1, size 2, then two ShemeUseCase records
            // read in turn.
            val shemes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ShemeUseCase>(size)
                repeat(size) {
                    list.add(ShemeUseCase.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val texts = if (parcel.readInt() != 0) TextsUseCase.CREATOR.createFromParcel(parcel) else null
            val ref = parcel.readString()
            return NewLoansModelUseCase(shemes, texts, ref)
        }

        override fun newArray(size: Int): Array<NewLoansModelUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
