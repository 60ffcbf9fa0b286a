/*
 * Carries a list of GetFieldsDataSend entries and an optional ticket string through a Parcel. They
 * are written as the list size, each entry, then the ticket, and the CREATOR reads them back in
 * that order.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class TransfersEditSearch(
    val fieldsData: List<GetFieldsDataSend>,
    val ticket: String?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(fieldsData.size)
        fieldsData?.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(ticket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransfersEditSearch> {

        override fun createFromParcel(parcel: Parcel): TransfersEditSearch {
            val fieldsData: MutableList<GetFieldsDataSend>
            val fieldDataListSize = parcel.readInt()
            fieldsData = MutableList(fieldDataListSize) {
                GetFieldsDataSend.createFromParcel(parcel)
            }

            // This is read only after every entry is consumed, because the ticket sits after the
            // list in the parcel; a null ticket round-trips as null through writeString and
            // readString.
            val ticket = parcel.readString()

            return TransfersEditSearch(fieldsData , ticket)
        }

        override fun newArray(size: Int): Array<TransfersEditSearch?> {
            return arrayOfNulls(size)
        }
    }
}
