/*
 * Holds a list of loan or sale info entries plus a decline flag, and packs them into a Parcel by
 * hand. The reader must consume fields in exactly the order the writer emits them: the item count,
 * then each item, then the flag.
 */
package com.example.domain.myAuto.model

import android.os.Parcel
import android.os.Parcelable

data class ApplyLoanOrFalseModel(
    val info: List<LoanOrSaleInfoModel>,
    val canDecline: Boolean
): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplyLoanOrFalseModel> = object : Parcelable.Creator<ApplyLoanOrFalseModel> {
            // Reads the count, rebuilds that many items through the item class's own CREATOR, then
            // reads the flag.
            override fun createFromParcel(parcel: Parcel): ApplyLoanOrFalseModel =
                ApplyLoanOrFalseModel(
                    ArrayList<LoanOrSaleInfoModel>().apply {
                        // A count of zero leaves the list empty, and no item bytes are read.
                        repeat(parcel.readInt()) {
                            add(LoanOrSaleInfoModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ApplyLoanOrFalseModel?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The size goes first so that the reader knows how many items follow.
            writeInt(info.size)
            info.forEach {
                it.writeToParcel(parcel, flags)
            }
            // The flag is stored as an int, and the reader treats any nonzero value as true.
            writeInt(if (canDecline) 1 else 0)
        }
    }
}
