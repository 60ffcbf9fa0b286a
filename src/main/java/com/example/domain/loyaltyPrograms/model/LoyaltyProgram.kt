/*
 * Packs a loyalty program's six optional sections into an Android Parcel and rebuilds it from one.
 * Each section is written as an int presence flag (0 = absent, 1 = present), followed by that
 * section's own parcel data when the flag is 1. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order (cashback, vygoda, atb, allOthers, madeInUkraine,
 * smartCashback), because a Parcel is read strictly in sequence.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LoyaltyProgram(
    val cashback: CashBackInfoModel?,
    val vygoda: LoyaltyProgramVygoda?,
    val atb: LoyaltyProgramAtb?,
    val allOthers: List<LoyaltyProgramOffer>?,
    val madeInUkraine: MadeInUkraineModel?,
    val smartCashback: SmartCashbackModel?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LoyaltyProgram> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgram {
            // Only a flag of exactly 0 means null; any other value makes the nested model read its
            // own bytes starting at the current parcel position.
            val cashback = if (parcel.readInt() == 0) null else CashBackInfoModel.createFromParcel(parcel)
            val vygoda = if (parcel.readInt() == 0) null else LoyaltyProgramVygoda.createFromParcel(parcel)
            val atb = if (parcel.readInt() == 0) null else LoyaltyProgramAtb.createFromParcel(parcel)
            // The list is encoded as flag, size, then elements, so a present empty list (1, 0)
            // comes back as an empty list rather than null.
            val allOthers = if (parcel.readInt() == 0) null else {
                val loyaltyProgramOfferList = arrayListOf<LoyaltyProgramOffer>()
                val sizeOfList = parcel.readInt()
                repeat(sizeOfList) {
                    // The offer creator is looked up through kotlinx.parcelize rather than called
                    // directly, but it must consume exactly the bytes that the offer's
                    // writeToParcel produced.
                    loyaltyProgramOfferList.add(parcelableCreator<LoyaltyProgramOffer>().createFromParcel(parcel))
                }
                loyaltyProgramOfferList
            }
            val madeInUkraine = if (parcel.readInt() == 0) null else MadeInUkraineModel.createFromParcel(parcel)
            val smartCashback = if (parcel.readInt() == 0) null else SmartCashbackModel.createFromParcel(parcel)

            return LoyaltyProgram(cashback, vygoda, atb, allOthers, madeInUkraine, smartCashback)
        }

        override fun newArray(size: Int): Array<LoyaltyProgram?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any field added or reordered here needs the same change in createFromParcel, or every later
     * field will be read from the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cashback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cashback.writeToParcel(dest, flags)
        }
        if (vygoda == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vygoda.writeToParcel(dest, flags)
        }
        if (atb == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            atb.writeToParcel(dest, flags)
        }
        if (allOthers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the elements so the reader knows how many times to call
            // the offer creator.
            dest.writeInt(allOthers.size)
            allOthers.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (madeInUkraine == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            madeInUkraine.writeToParcel(dest, flags)
        }
        if (smartCashback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            smartCashback.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0
}
