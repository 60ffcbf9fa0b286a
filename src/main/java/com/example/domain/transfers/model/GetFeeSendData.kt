/*
 * Carries a fee request (client action, operation types, field and fee lists and a promo flag)
 * between Android components by flattening it into a Parcel. writeToParcel and the private Parcel
 * constructor must handle the same values in the same order: three strings, then each list as a
 * presence flag, a count and its elements, then the Boolean as a flag and a value. The list
 * elements are written and read by GetFieldsDataSend and GetFeesDataSend, so their layouts must
 * stay in step with this one.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class GetFeeSendData(
    val actClient: String?,
    val operationType: String?,
    val nextOperation: String?,
    val fields: List<GetFieldsDataSend>?,
    val fees: List<GetFeesDataSend>?,
    val promoSwitch: Boolean?

) : Parcelable {
    // Nullable lists and the Boolean are each preceded by a presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<GetFieldsDataSend>().apply {
            // The count is read right after a presence flag of 1, so an empty list (flag 1, count
            // 0) comes back empty rather than null.
            val size = parcel.readInt()
            for (i in 0 until size) add(GetFieldsDataSend.createFromParcel(parcel))
        },
        if (parcel.readInt() == 0) null else arrayListOf<GetFeesDataSend>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) add(GetFeesDataSend.createFromParcel(parcel))
        },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actClient)
        parcel.writeString(operationType)
        parcel.writeString(nextOperation)
        if (fields == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(fields.size)
            fields.forEach { it.writeToParcel(parcel, flags) }
        }
        if (fees == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(fees.size)
            fees.forEach { it.writeToParcel(parcel, flags) }
        }
        // Null writes one Int (0), while false writes two (1 then 0), so the reader takes one or
        // two Ints depending on the flag.
        if (promoSwitch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (promoSwitch) 1 else 0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<GetFeeSendData> {
        override fun createFromParcel(parcel: Parcel): GetFeeSendData {
            return GetFeeSendData(parcel)
        }

        override fun newArray(size: Int): Array<GetFeeSendData?> {
            return arrayOfNulls(size)
        }
    }
}
