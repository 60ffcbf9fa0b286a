/*
 * Holds two optional strings and parcels them by writing ticket, then shortUrl, which
 * createFromParcel reads back in that same order. A null string round-trips as null through
 * Parcel's string methods, so no presence flags are used.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class ContractInfoModel(
    val ticket: String?,
    val shortUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractInfoModel> =
            object : Parcelable.Creator<ContractInfoModel> {
                override fun createFromParcel(parcel: Parcel): ContractInfoModel {
                    return ContractInfoModel(
                        ticket = parcel.readString(),
                        shortUrl = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ContractInfoModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticket)
        dest.writeString(shortUrl)
    }
}
