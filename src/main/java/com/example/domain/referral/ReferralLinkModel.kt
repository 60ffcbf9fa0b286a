/*
 * Holds a short referral link and two accompanying texts, returned by ReferralRepository.getLink,
 * and parcels them as three nullable strings.
 */
package com.example.domain.referral

import android.os.Parcel
import android.os.Parcelable

data class ReferralLinkModel(
    val shortLink: String?,
    val textMessage: String?,
    val text: String?,
) : Parcelable {

    /**
     * Reads shortLink, textMessage and text in the same order writeToParcel stores them; since the
     * parcel has no field names, order alone maps each value to its field.
     */
    private constructor(parcel: Parcel) : this(
        shortLink = parcel.readString(),
        textMessage = parcel.readString(),
        text = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(shortLink)
            writeString(textMessage)
            writeString(text)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralLinkModel> =
            object : Parcelable.Creator<ReferralLinkModel> {

                override fun createFromParcel(parcel: Parcel): ReferralLinkModel {
                    return ReferralLinkModel(parcel)
                }

                override fun newArray(size: Int): Array<ReferralLinkModel?> = arrayOfNulls(size)
            }
    }
}
