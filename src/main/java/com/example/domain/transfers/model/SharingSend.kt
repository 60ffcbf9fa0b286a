/*
 * Parcels an optional RPCSharing by writing a presence int and, when the object exists, writing
 * its own fields inline.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class SharingSend (
    val rpc_data: RPCSharing?,
) : Parcelable {
    /**
     * A non-zero flag hands the parcel directly to RPCSharing's parcel constructor, which reads
     * the string written by rpc_data.writeToParcel, with no creator lookup involved.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RPCSharing(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rpc_data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            rpc_data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharingSend> {
        override fun createFromParcel(parcel: Parcel): SharingSend {
            return SharingSend(parcel)
        }

        override fun newArray(size: Int): Array<SharingSend?> {
            return arrayOfNulls(size)
        }
    }
}
