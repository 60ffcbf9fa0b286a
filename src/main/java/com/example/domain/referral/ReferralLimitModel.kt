/*
 * Holds a referral cashback summary and its list of referred clients and parcels them by hand.
 * Strings go straight through writeString, while the nullable Boolean and the nullable list each
 * get a leading presence flag so null survives the trip; the list then stores its size followed by
 * each client's own parcel data.
 */
package com.example.domain.referral

import android.os.Parcel
import android.os.Parcelable

data class ReferralLimitModel(
    val sumCashback: String?,
    val availableDate: String?,
    val promotionCashback: Boolean?,
    val allAvailableLength: String?,
    val clientTakeCard: String?,
    val earnedCashback: String?,
    val clientsArray: List<ReferralClientModel>?,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        sumCashback = parcel.readString(),
        availableDate = parcel.readString(),
        promotionCashback = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        allAvailableLength = parcel.readString(),
        clientTakeCard = parcel.readString(),
        earnedCashback = parcel.readString(),
        clientsArray = if (parcel.readInt() == 0) null else ArrayList<ReferralClientModel>().apply {
            // Reads the size, then rebuilds that many clients in place; an empty list is written
            // as 1,0 and comes back empty, not null.
            repeat(parcel.readInt()) { add(ReferralClientModel.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(sumCashback)
            writeString(availableDate)
            promotionCashback.also {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                }
            }
            writeString(allAvailableLength)
            writeString(clientTakeCard)
            writeString(earnedCashback)
            clientsArray?.also {
                writeInt(1)
                writeInt(it.size)
                it.forEach { clientDataModel ->
                    clientDataModel.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralLimitModel> =
            object : Parcelable.Creator<ReferralLimitModel> {

                override fun createFromParcel(parcel: Parcel): ReferralLimitModel =
                    ReferralLimitModel(parcel)

                override fun newArray(size: Int): Array<ReferralLimitModel?> = arrayOfNulls(size)
            }
    }
}
