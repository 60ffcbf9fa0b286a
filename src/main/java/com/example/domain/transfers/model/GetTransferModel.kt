/*
 * Wraps an optional transfer record for Parcel transport: the writer emits 0 when transfer is
 * null, otherwise 1 followed by the record's fields, and the private constructor checks that flag
 * before delegating to the record's creator.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class GetTransferModel(
    val transfer: GetTransferDataModel?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        transfer = parcel.readInt().takeIf { it != 0 }?.let { GetTransferDataModel.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (transfer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transfer.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GetTransferModel> {
        override fun createFromParcel(parcel: Parcel) = GetTransferModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<GetTransferModel?>(size)
    }
}
