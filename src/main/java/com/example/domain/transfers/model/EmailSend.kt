/*
 * Wraps an optional RPCEmail as a Parcelable, writing an int presence flag and then, only if
 * present, the nested model's data.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class EmailSend (
    val rpc_data: RPCEmail?
) : Parcelable {
    /**
     * A flag of 0 reads as null; any other value passes the parcel to RPCEmail's creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RPCEmail.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag precedes the nested model
        if (rpc_data == null) {
            parcel.writeInt(0)
            // Returning here leaves only the flag in the parcel.
            return
        }
        parcel.writeInt(1)
        rpc_data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailSend> {
        override fun createFromParcel(parcel: Parcel): EmailSend {
            return EmailSend(parcel)
        }

        override fun newArray(size: Int): Array<EmailSend?> {
            return arrayOfNulls(size)
        }
    }

}
