/*
 * Carries transfer search data through Android Parcels by writing each field in a fixed order and
 * reading it back in that same order in the secondary constructor. Each nullable list and the
 * nullable Boolean is preceded by a presence int, 0 for null and 1 otherwise. A present list then
 * writes its size before its elements. Writer and reader must therefore change together, or every
 * later field shifts.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchData(
    val actClient: String?,
    val body: List<FeePayMetSend>?,
    val fields: List<GetFieldsDataSend>?,
    val receiveCurrency: String?,
    val receiveSum: String?,
    val sender: String?,
    val needSenderBDate: Boolean?,
    val info: String?,
    val senderCountry: String?,
    val MTCN: String?,
    val reference: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else {
                val size = parcel.readInt()
                mutableListOf<FeePayMetSend>().also { f ->
                    for (i in 0 until size) f.add(parcelableCreator<FeePayMetSend>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null
            else {
                val size = parcel.readInt()
                mutableListOf<GetFieldsDataSend>().also { f ->
                    for (i in 0 until size) f.add(GetFieldsDataSend.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actClient)
        if (body == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            body.also {
                parcel.writeInt(it.size)
                // Each element writes itself inline with no per-element marker, so the reader
                // relies on the count above to know where the list ends.
                for (f in it) f.writeToParcel(parcel, flags)
            }
        }
        if (fields == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fields.also {
                parcel.writeInt(it.size)
                for (f in it) f.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(receiveCurrency)
        parcel.writeString(receiveSum)
        parcel.writeString(sender)
        if (needSenderBDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(
                if (needSenderBDate) 1 else 0
            )
        }
        parcel.writeString(info)
        parcel.writeString(senderCountry)
        parcel.writeString(MTCN)
        parcel.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchData> {
        override fun createFromParcel(parcel: Parcel): SearchData {
            return SearchData(parcel)
        }

        override fun newArray(size: Int): Array<SearchData?> {
            return arrayOfNulls(size)
        }
    }
}
