/*
 * Holds the additional and main button lists for a card error description and stores them in an
 * Android Parcel. writeToParcel writes a count and then each additional button, followed by a
 * count and then each main button. createFromParcel reads them back in that same order, and each
 * element type's own CREATOR reads its element, so the write order and the read order must stay
 * matched.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class CardErrorDescriptionButtonsModel(
    val additional: List<CardErrorDescriptionAdditionalButtonModel>,
    val main: List<CardErrorDescriptionMainButtonModel>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CardErrorDescriptionButtonsModel> {

        override fun createFromParcel(parcel: Parcel): CardErrorDescriptionButtonsModel {
            return parcel.run {
                CardErrorDescriptionButtonsModel(
                    additional = readInt().let { size ->
                        List(size) { CardErrorDescriptionAdditionalButtonModel.CREATOR.createFromParcel(this) }
                    },
                    main = readInt().let { size ->
                        List(size) { CardErrorDescriptionMainButtonModel.CREATOR.createFromParcel(this) }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<CardErrorDescriptionButtonsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The size prefix tells the reader how many element records to read. An empty list
            // writes only 0 and reads back as an empty list.
            writeInt(additional.size)
            additional.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(main.size)
            main.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
