/*
 * Holds one loyalty program's state (availability, balances, percentages, payout details, promos,
 * two cashback sub-objects and a button view) and converts it to and from an Android Parcel.
 * writeToParcel emits every field in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence. Nullable numbers, booleans and nested objects are preceded by a
 * presence int (0 absent, 1 present), strings are written directly, and the promo list is written
 * as a count followed by each item. Adding, removing or reordering a field requires the same
 * change at the same position in both methods, or every later read shifts and yields wrong values.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Passes order up to LoyaltyProgramOrder. order is the only non-null primitive here, so it is the
 * only one written without a presence marker.
 */
data class LoyaltyProgramVygoda(
    val availability: Boolean?,
    val barcode: String?,
    val bonuses: Double?,
    val canMakePayout: Boolean?,
    val cardPayOut: String?,
    val currentCashbackAmount: Double?,
    val defaultPayoutCard: String?,
    val isLocked: Boolean?,
    val leftToAccumulateAmount: Double?,
    val minimalCharge: Double?,
    val percent: Int?,
    val percentCredit: Int?,
    val percentCurrent: Int?,
    val possiblePayoutAmount: Double?,
    val promoList: List<LoyaltyProgramPromo>,
    val spendingAmount: Double?,
    val totalCashbackAmount: Double?,
    val warningMessage: String?,
    override val order: Int,
    val activeObj: LoyaltyProgramVygodaCashback?,
    val inactiveObj: LoyaltyProgramVygodaCashback?,
    val buttonView: LoyaltyProgramButtonView?
) : LoyaltyProgramOrder(order), Parcelable {
    /**
     * Returns 0, so no special contents flags are reported for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example trace: bonuses = 12.5 writes int 1 and then double 12.5. bonuses = null writes only
     * int 0, so the reader consumes a single int and moves straight on to canMakePayout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (availability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans are stored as an int after the marker. The reader's readInt() != 0 treats
            // any non-zero value as true.
            dest.writeInt(if (availability) 1 else 0)
        }
        dest.writeString(barcode)
        if (bonuses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(bonuses)
        }
        if (canMakePayout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canMakePayout) 1 else 0)
        }
        dest.writeString(cardPayOut)
        if (currentCashbackAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(currentCashbackAmount)
        }
        dest.writeString(defaultPayoutCard)
        if (isLocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLocked) 1 else 0)
        }
        if (leftToAccumulateAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(leftToAccumulateAmount)
        }
        if (minimalCharge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(minimalCharge)
        }
        if (percent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(percent)
        }
        if (percentCredit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(percentCredit)
        }
        if (percentCurrent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(percentCurrent)
        }
        if (possiblePayoutAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(possiblePayoutAmount)
        }
        // promoList is non-nullable, so it has no presence marker. An empty list writes count 0
        // and no items, and the reader then builds an empty List(0).
        dest.writeInt(promoList.size)
        promoList.forEach {
            // Each promo is written inline without its own marker, so elements cannot be null. The
            // reader depends on LoyaltyProgramPromo.CREATOR consuming exactly the bytes this call
            // produced.
            it.writeToParcel(dest, flags)
        }
        if (spendingAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(spendingAmount)
        }
        if (totalCashbackAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalCashbackAmount)
        }
        dest.writeString(warningMessage)
        // order is written bare because it is non-nullable, and createFromParcel reads it with a
        // plain readInt.
        dest.writeInt(order)
        if (activeObj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested cashback object is written inline right after its marker, and
            // LoyaltyProgramVygodaCashback.CREATOR reads it back at the same point.
            activeObj.writeToParcel(dest, flags)
        }
        if (inactiveObj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inactiveObj.writeToParcel(dest, flags)
        }
        if (buttonView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonView.writeToParcel(dest, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<LoyaltyProgramVygoda> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramVygoda {
            // Kotlin evaluates named arguments in the order they are written, and that order
            // matches the write order. Each if (parcel.readInt() == 0) consumes the marker before
            // reading the value.
            return LoyaltyProgramVygoda(
                availability = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                barcode = parcel.readString(),
                bonuses = if (parcel.readInt() == 0) null else parcel.readDouble(),
                canMakePayout = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                cardPayOut = parcel.readString(),
                currentCashbackAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                defaultPayoutCard = parcel.readString(),
                isLocked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                leftToAccumulateAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                minimalCharge = if (parcel.readInt() == 0) null else parcel.readDouble(),
                percent = if (parcel.readInt() == 0) null else parcel.readInt(),
                percentCredit = if (parcel.readInt() == 0) null else parcel.readInt(),
                percentCurrent = if (parcel.readInt() == 0) null else parcel.readInt(),
                possiblePayoutAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                promoList = List(parcel.readInt()) { LoyaltyProgramPromo.CREATOR.createFromParcel(parcel) },
                spendingAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                totalCashbackAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                warningMessage = parcel.readString(),
                order = parcel.readInt(),
                activeObj = if (parcel.readInt() == 0) null else LoyaltyProgramVygodaCashback.CREATOR.createFromParcel(
                    parcel
                ),
                inactiveObj = if (parcel.readInt() == 0) null else LoyaltyProgramVygodaCashback.CREATOR.createFromParcel(
                    parcel
                ),
                buttonView = if (parcel.readInt() == 0) null else LoyaltyProgramButtonView.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the requested size filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<LoyaltyProgramVygoda?> {
            return arrayOfNulls(size)
        }
    }
}
