/*
 * Carries a page of NovaposhtaBranchesModel entries plus page limits, all nullable, and parcels
 * them by hand. After each presence flag, writeToParcel writes the list size and its items, or the
 * int value. The private constructor reads the same sequence in the same order, so both sides must
 * change together.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable

data class BranchesModel(
    val novaposhtaPoints: List<NovaposhtaBranchesModel>?,
    val maxPageSize : Int?,
    val maxPageNumber : Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchesModel> = Creator()
    }

    class Creator : Parcelable.Creator<BranchesModel> {
        override fun createFromParcel(source: Parcel): BranchesModel =
            BranchesModel(source)

        override fun newArray(size: Int): Array<BranchesModel?> = arrayOfNulls(size)
    }

    // Each nullable field is preceded by a presence flag (0 = null).
    private constructor(source: Parcel) : this(
        novaposhtaPoints = if (source.readInt() == 0) null else {
            // For example, a two-item list is read as flag 1, size 2, then two records. An empty
            // list reads as flag 1, size 0 and comes back empty, not null. Any nonzero flag counts
            // as present.
            val size = source.readInt()
            ArrayList<NovaposhtaBranchesModel>(size).apply {
                repeat(size) { add(NovaposhtaBranchesModel.CREATOR.createFromParcel(source)) }
            }
        },
        maxPageSize = if (source.readInt() == 0) null else source.readInt(),
        maxPageNumber = if (source.readInt() == 0) null else source.readInt()
    )
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (novaposhtaPoints == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(novaposhtaPoints.size)
            for (item in novaposhtaPoints) {
                item.writeToParcel(dest, flags)
            }
        }

        // A null maxPageSize takes one int (0) and a value such as 20 takes two (1, 20). The
        // reader depends on this when it checks the flag before reading a value.
        if (maxPageSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPageSize)
        }

        if (maxPageNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPageNumber)
        }
    }

}
