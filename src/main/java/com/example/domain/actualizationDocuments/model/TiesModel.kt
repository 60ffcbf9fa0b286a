/*
 * Parcels an optional list of tie items. writeToParcel emits a presence flag, then the count, then
 * each item's own fields inline. The private constructor mirrors that by reading the flag and the
 * count, then calling the TiesItemModel creator once per item.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable

data class TiesModel(
        val ties: List<TiesItemModel>?
):Parcelable{
        /**
         * Flag 0 yields null rather than an empty list, so an empty list written as 1, 0 comes
         * back empty, not null.
         */
        private constructor(input: Parcel): this(if (input.readInt() == 0) {
                null
        } else {
                val size = input.readInt()
                ArrayList<TiesItemModel>(size).also { list ->
                        repeat(size) {
                                list.add(TiesItemModel.CREATOR.createFromParcel(input))
                        }
                }
        }
        )

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
                writeInt(if (ties == null) 0 else 1)
                ties?.let{
                        writeInt(it.size)
                        it.forEach{ elem -> elem.writeToParcel(dest, flags)}
                }
        }

        companion object CREATOR : Parcelable.Creator<TiesModel> {
                override fun createFromParcel(input: Parcel) = TiesModel(input)
                override fun newArray(size: Int) = Array<TiesModel?>(size) { null }
        }
}
