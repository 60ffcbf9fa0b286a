/*
 * Holds a link and a contract id and parcels them as two strings, which createFromParcel reads
 * back in the same order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ContractIdByProgramID(
    val link: String,
    val contractId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(contractId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Android
     * looks up to rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<ContractIdByProgramID> {
        override fun createFromParcel(parcel: Parcel): ContractIdByProgramID {
            return ContractIdByProgramID(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContractIdByProgramID?> {
            return arrayOfNulls(size)
        }
    }
}
