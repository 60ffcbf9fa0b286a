/*
 * Describes the additional card entry for opening a new card and parcels itself. The companion's
 * card factory fills in fixed identifiers, order 9999 and the given skin on a default CardDesign.
 * Its CREATOR reads hashPan, hashPanAcc, order, design and hidden in the same order writeToParcel
 * writes them.
 */
package com.example.domain.cardList.model

import android.os.Parcel
import android.os.Parcelable

class OpenNewCard(
    override val hashPan: String,
    override val hashPanAcc: String,
    override val order: Int,
    override var design: CardDesign,
    override val hidden: Boolean
): AdditionalCard {
    companion object {
        private const val HASH_PAN = "openNewCardHashPan"
        private const val HASH_PAN_ACC = "openNewCardHashPanACC"

        /**
         * Every instance from this factory shares the same two hash strings and is not hidden;
         * only the skin varies.
         */
        fun card(skin: String) = OpenNewCard(
            HASH_PAN,
            HASH_PAN_ACC,
            9999,
            CardDesign().copy(skin = skin),
            false
        )
        @JvmField
        val CREATOR = object :Parcelable.Creator<OpenNewCard>{
            override fun createFromParcel(parcel: Parcel): OpenNewCard {
                return with(parcel){
                    // CardDesign's CREATOR reads the design from the middle of the stream, so its
                    // layout sits between order and the hidden flag.
                    OpenNewCard(
                        readString()!!,
                        readString()!!,
                        readInt(),
                        CardDesign.CREATOR.createFromParcel(parcel),
                        readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<OpenNewCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(hashPan)
            writeString(hashPanAcc)
            writeInt(order)
            design.writeToParcel(dest,flags)
            writeInt(if(hidden){1}else{0})
        }
    }
}
