/*
 * Parcels a response made of an optional BaseConfirm, a nullable Boolean, a message and a string
 * list. Nullable non-string values each get an int presence flag before the value, and CREATOR
 * reads the slots back in the same order.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm

data class TransferEdsResp(
    val eds_data: BaseConfirm?,
    val enteringInformation: Boolean?,
    val message: String?,
    val info: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (eds_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eds_data.writeToParcel(parcel, flags)
        }
        // The nullable Boolean takes up to two ints, a flag then 0 or 1: true writes 1,1, false
        // writes 1,0 and null writes only 0.
        if (enteringInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enteringInformation) 1 else 0)
        }
        parcel.writeString(message)
        // writeStringList and createStringArrayList pair up, and a null list comes back as null.
        parcel.writeStringList(info)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferEdsResp> {
            override fun createFromParcel(parcel: Parcel) = TransferEdsResp(
                parcel.readInt().let { exists -> if (exists == 0) null else BaseConfirm.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { exists -> if (exists != 0) parcel.readInt() !=0 else null  },
                parcel.readString(),
                parcel.createStringArrayList()
            )
            override fun newArray(size: Int) = arrayOfNulls<TransferEdsResp>(size)
        }
    }
}
