/*
 * One page of parking payment history: paging counters plus a list of archive entries. It is
 * parcelled by hand, with a presence flag before each nullable field so that null survives the
 * round trip.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingHistoryModel(
    val currentPage: Int?,
    val totalPages: Int?,
    val paymentHistory: List<ParkingArchiveModel>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        currentPage?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        totalPages?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        paymentHistory?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Entries are written inline through ParkingArchiveModel.writeToParcel after their
            // count. For example, two entries give 1, 2, then both entries' fields.
            it.forEach { model -> model.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ParkingHistoryModel> {
        override fun createFromParcel(parcel: Parcel): ParkingHistoryModel = ParkingHistoryModel(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let {
                if (it == 0) null else mutableListOf<ParkingArchiveModel>().apply {
                    // An empty list round-trips as an empty list (flag 1, count 0), which stays
                    // distinct from null (flag 0).
                    repeat(parcel.readInt()) { add(ParkingArchiveModel.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        override fun newArray(size: Int): Array<ParkingHistoryModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingHistoryModel> = Creator()
    }
}
