/*
 * Makes a card, its current state and its allowed states parcelable by writing two nullable
 * strings and then a string list, and reading them back in that order.
 */
package com.example.domain.subscriptions.model

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionCard(
    val pan: String?,
    val state: String?,
    val availableStates: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(pan)
            writeString(state)
            writeStringList(availableStates)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionCard> {
        override fun createFromParcel(parcel: Parcel): SubscriptionCard {
            return SubscriptionCard(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SubscriptionCard?> {
            return arrayOfNulls(size)
        }
    }
}
