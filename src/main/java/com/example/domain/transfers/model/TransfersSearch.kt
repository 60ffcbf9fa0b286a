/*
 * Parcels one SearchData by passing both writing and reading straight through to it, adding no
 * bytes of its own.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class TransfersSearch(
    val rpc_dat: SearchData
): Parcelable
{
    override fun writeToParcel(output: Parcel, flags: Int) {
        rpc_dat.writeToParcel(output,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransfersSearch> {
        /**
         * The parcel must hold only the SearchData bytes at this point, since no wrapper data
         * precedes them.
         */
        override fun createFromParcel(source: Parcel): TransfersSearch
                = TransfersSearch(SearchData.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<TransfersSearch?> = arrayOfNulls(size)
    }
}
