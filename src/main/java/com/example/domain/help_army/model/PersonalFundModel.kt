/*
 * Holds one personal fundraiser's data and passes it between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the nested Creator, exposed through
 * CREATOR, rebuilds them in that same order. getShareText builds a three-line text for sharing.
 */
package com.example.domain.help_army.model

import android.os.Parcel
import android.os.Parcelable

data class PersonalFundModel(
    val clientName: String,
    val contributionsCount: Int,
    val contributionsSum: Double,
    val icon: String,
    val name: String,
    val pan: String,
    val purpose: Double,
    val reference: String,
    val url: String,
    val status: FundraiserStatus
) : Parcelable {
    /**
     * The write order here must match the reads in createFromParcel exactly. The status travels as
     * its name string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientName)
        parcel.writeInt(contributionsCount)
        parcel.writeDouble(contributionsSum)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(pan)
        parcel.writeDouble(purpose)
        parcel.writeString(reference)
        parcel.writeString(url)
        parcel.writeString(status.name)
    }

    override fun describeContents() = 0

    /**
     * Example: clientName "A", info "opened", name "N" and url "U" give "A opened\nN\nU".
     */
    fun getShareText(info: String): String {
        return "$clientName $info\n" +
                "$name\n" +
                url
    }

    class Creator : Parcelable.Creator<PersonalFundModel> {
        /**
         * Fields are read back in write order. Each !! throws if a string came back null, and
         * valueOf must map the stored name back to a status.
         */
        override fun createFromParcel(parcel: Parcel): PersonalFundModel =
            PersonalFundModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                FundraiserStatus.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<PersonalFundModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalFundModel> = Creator()
    }
}
