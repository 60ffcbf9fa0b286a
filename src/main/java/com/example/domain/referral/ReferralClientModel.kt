/*
 * Describes one referred client as eight nullable strings, from creation date to the two cashback
 * amounts, and makes it Parcelable. ReferralLimitModel writes each client through writeToParcel
 * and reads it back through CREATOR, so the read order in the private constructor and the write
 * order must stay in step.
 */
package com.example.domain.referral

import android.os.Parcel
import android.os.Parcelable

data class ReferralClientModel(
    val dateCreate: String?,
    val ref: String?,
    val phone: String?,
    val source: String?,
    val state: String?,
    val clientName: String?,
    val amountCashbackAgent: String?,
    val amountCashbackClient: String?,
) : Parcelable {

    /**
     * The parcel holds no field names, only values in sequence, so a new field must be added at
     * the same position here and in writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        dateCreate = parcel.readString(),
        ref = parcel.readString(),
        phone = parcel.readString(),
        source = parcel.readString(),
        state = parcel.readString(),
        clientName = parcel.readString(),
        amountCashbackAgent = parcel.readString(),
        amountCashbackClient = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(dateCreate)
            writeString(ref)
            writeString(phone)
            writeString(source)
            writeString(state)
            writeString(clientName)
            writeString(amountCashbackAgent)
            writeString(amountCashbackClient)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralClientModel> =
            object : Parcelable.Creator<ReferralClientModel> {

                override fun createFromParcel(parcel: Parcel): ReferralClientModel =
                    ReferralClientModel(parcel)

                override fun newArray(size: Int): Array<ReferralClientModel?> = arrayOfNulls(size)
            }
    }
}
