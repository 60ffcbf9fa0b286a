/*
 * Holds optional loan feature flags and promo texts, and flattens them into a Parcel in a fixed
 * order. Each nullable Boolean takes two ints, a presence flag and then the value. The strings
 * rely on Parcel's own null handling. The constructor and writeToParcel must therefore list the
 * fields identically, or every later value is misread.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LoanOptionsModel(
    val abankNewInstallmentAvailable: Boolean?,
    val vygodaInstallmentAvailable: Boolean?,
    val transferLimitsAvailable: Boolean?,
    val topUpFastCredit: Boolean?,
    val fastCashPromoText: String?,
    val limitsPromoOnboarding: String?,
    val fastCashPromoOnboarding: Boolean?,
    val fastCashPromoButton: Boolean?
) : Parcelable {

    /**
     * Each Boolean? read consumes the flag first, and only reads a second int when the flag is
     * nonzero. Null writes [0], true writes [1,1] and false writes [1,0], which decode back to
     * null, true and false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        abankNewInstallmentAvailable?.let {
            dest.writeInt(1)
            dest.writeInt(if(it) 1 else 0)
        } ?: dest.writeInt(0)

        vygodaInstallmentAvailable?.let {
            dest.writeInt(1)
            dest.writeInt(if(it) 1 else 0)
        } ?: dest.writeInt(0)

        transferLimitsAvailable?.let {
            dest.writeInt(1)
            dest.writeInt(if(it) 1 else 0)
        } ?: dest.writeInt(0)

        topUpFastCredit?.let {
            dest.writeInt(1)
            dest.writeInt(if(it) 1 else 0)
        } ?: dest.writeInt(0)
        // The two strings sit between the fourth and fifth Boolean pairs, matching the reader's
        // two readString calls at the same position.
        dest.writeString(fastCashPromoText)
        dest.writeString(limitsPromoOnboarding)
        fastCashPromoOnboarding?.let {
            dest.writeInt(1)
            dest.writeInt(if(it) 1 else 0)
        } ?: dest.writeInt(0)
        fastCashPromoButton?.let {
            dest.writeInt(1)
            dest.writeInt(if(it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static field Parcelable readers look up.
     * newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<LoanOptionsModel> {
        override fun createFromParcel(parcel: Parcel): LoanOptionsModel = LoanOptionsModel(parcel)
        override fun newArray(size: Int): Array<LoanOptionsModel?> = arrayOfNulls(size)
    }
}
