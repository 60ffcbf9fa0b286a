/*
 * Carries a set of menu flags plus a cashback count as a Parcelable, so an InfoMenus can be
 * written into an Android Parcel and rebuilt from it. writeToParcel and createFromParcel must
 * handle the fields in the same order and with the same encoding. Adding, removing or reordering a
 * field means changing both in lockstep, or every later read is shifted.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

/**
 * army is the only var property; every other field is fixed once constructed.
 */
data class InfoMenus(
    val dynamoShop: Boolean?,
    var army: Boolean?,
    val flagNewWallet: Boolean?,
    val redPointLoans: Boolean?,
    val redPointDeposits: Boolean?,
    val greetingFlyer: Boolean,
    val childGreetingFlyer: Boolean,
    val r2p: Boolean?,
    val eSim: Boolean,
    val eSimPopMob: Boolean,
    val instantPayments: Boolean,
    val redPointCashback: Long,
    val walletSettings: Boolean,
    val qrCode: Boolean
) : Parcelable {
    /**
     * Zero means no special contents such as file descriptors; only ints and a long are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Boolean is a presence int and then the value: false writes 1, 0, while null
        // writes only 0.
        dynamoShop?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        army?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        flagNewWallet?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        redPointLoans?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        redPointDeposits?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // Non-null Booleans take a single int with no presence marker.
        dest.writeInt(if (greetingFlyer) 1 else 0)
        dest.writeInt(if (childGreetingFlyer) 1 else 0)
        r2p?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeInt(if (eSim) 1 else 0)
        dest.writeInt(if (eSimPopMob) 1 else 0)
        dest.writeInt(if (instantPayments) 1 else 0)
        // Written as a long, so the reader must call readLong at this same position.
        dest.writeLong(redPointCashback)
        dest.writeInt(if (walletSettings) 1 else 0)
        dest.writeInt(if (qrCode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<InfoMenus> {
        override fun createFromParcel(parcel: Parcel): InfoMenus {
            // Arguments are evaluated left to right, so each read takes the next slot, and the
            // value read for a nullable field happens only when its presence int is nonzero.
            return InfoMenus(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<InfoMenus?> {
            return arrayOfNulls(size)
        }
    }
}
