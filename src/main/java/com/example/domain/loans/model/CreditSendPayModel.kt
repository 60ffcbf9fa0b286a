/*
 * Carries four optional flags and two optional strings between Android components as a Parcelable.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, and
 * CREATOR sends all unparcelling through that constructor.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

class CreditSendPayModel(
    val showReceipt: Boolean?,
    val showLeaveCommentMarket: Boolean?,
    val showLeaveCommentMinfin: Boolean?,
    val saveTemplate: Boolean?,
    val cancelTimer: String?,
    val showAnimation: String?,
) : Parcelable {
    /**
     * Each Boolean? takes up to two ints: a presence marker (0 means null), then the value. A
     * stored true reads 1,1 and null reads a single 0; the second readInt runs only when the
     * marker is non-zero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets the compiler smart-cast it to Boolean after the
        // null check.
        val showReceipt = this.showReceipt
        if (showReceipt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showReceipt) 1 else 0)
        }
        val showLeaveCommentMarket = this.showLeaveCommentMarket
        if (showLeaveCommentMarket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLeaveCommentMarket) 1 else 0)
        }
        val showLeaveCommentMinfin = this.showLeaveCommentMinfin
        if (showLeaveCommentMinfin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLeaveCommentMinfin) 1 else 0)
        }
        val saveTemplate = this.saveTemplate
        if (saveTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (saveTemplate) 1 else 0)
        }
        // The strings follow the four flag pairs. Reordering any write without the matching read
        // in the constructor shifts every later field.
        parcel.writeString(cancelTimer)
        parcel.writeString(showAnimation)
    }

    companion object CREATOR : Parcelable.Creator<CreditSendPayModel> {
        override fun createFromParcel(parcel: Parcel): CreditSendPayModel {
            return CreditSendPayModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditSendPayModel?> {
            return arrayOfNulls(size)
        }
    }
}
