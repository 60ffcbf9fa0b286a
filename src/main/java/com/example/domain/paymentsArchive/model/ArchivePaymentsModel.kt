/*
 * Parcels one page of archived transactions along with its current, next and total page numbers,
 * all optional. Each of the four fields is written as a 0 or 1 presence flag, followed by its
 * value when the flag is 1; for the list, the value is its size and then each transaction's
 * fields. The creator reads the four fields back in the same fixed order, so writes and reads must
 * stay aligned.
 */
package com.example.domain.paymentsArchive.model

import android.os.Parcel
import android.os.Parcelable

data class ArchivePaymentsModel(
    val archiveTransactions: List<ArchiveTransactionsModel>?,
    val currentPage: Int?,
    val nextPage: Int?,
    val totalPages: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        if (archiveTransactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(archiveTransactions.size)
            for (model in archiveTransactions) {
                model.writeToParcel(dest, flags)
            }
        }
        if (currentPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Without the flag, a null page could not be told apart from a real page number such
            // as 0.
            dest.writeInt(currentPage)
        }
        if (nextPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextPage)
        }
        if (totalPages == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(totalPages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArchivePaymentsModel> {
        override fun createFromParcel(parcel: Parcel): ArchivePaymentsModel {
            val archiveTransactions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ArchiveTransactionsModel>(size)
                repeat(size) {
                    list.add(ArchiveTransactionsModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // For example, currentPage 2 and nextPage null arrive as 1, 2, then 0, and come back
            // as 2 and null.
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val nextPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalPages = if (parcel.readInt() == 0) null else parcel.readInt()
            return ArchivePaymentsModel(archiveTransactions, currentPage, nextPage, totalPages)
        }

        override fun newArray(size: Int): Array<ArchivePaymentsModel?> {
            return arrayOfNulls(size)
        }
    }
}
