/*
 * Serializes the ATB loyalty section to a Parcel and back. The write order is: the two amounts,
 * the card payout string, a flagged nullable client position, the promo list as size plus items,
 * the order value, and a flagged nullable button view. The reader in CREATOR consumes fields in
 * exactly that order, so both methods must be changed together.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramAtb(
    val amount: Double,
    val amountSale: Double,
    val cardPayOut: String?,
    val clientPosition: Int?,
    val promoList: List<LoyaltyProgramPromo>,
    override val order: Int,
    val buttonView: LoyaltyProgramButtonView?
): LoyaltyProgramOrder(order), Parcelable {

    companion object CREATOR : Parcelable.Creator<LoyaltyProgramAtb> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramAtb {
            val amountAtb = parcel.readDouble()
            val amountSaleAtb = parcel.readDouble()
            val cardPayOutAtb = parcel.readString()
            // Two ints are used here: a presence flag and then the value, so a clientPosition of 0
            // still comes back as 0 and not null.
            val clientPosition = if (parcel.readInt() == 0) null else parcel.readInt()

            // The promo list is non-null, so it has no presence flag; an empty list is stored as
            // the single int 0.
            val sizeOfList = parcel.readInt()
            val promoList = arrayListOf<LoyaltyProgramPromo>()
            repeat(sizeOfList) {
                promoList.add(LoyaltyProgramPromo.createFromParcel(parcel))
            }

            val order = parcel.readInt()
            val buttonViewAtb = if (parcel.readInt() == 0) null else LoyaltyProgramButtonView.createFromParcel(parcel)

            return LoyaltyProgramAtb(amountAtb, amountSaleAtb, cardPayOutAtb, clientPosition, promoList, order, buttonViewAtb)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramAtb?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeDouble(amountSale)
        // writeString accepts null and readString returns it as null, so cardPayOut needs no
        // separate flag.
        dest.writeString(cardPayOut)
        if (clientPosition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(clientPosition)
        }
        dest.writeInt(promoList.size)
        promoList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(order)
        if (buttonView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonView.writeToParcel(dest, flags)
        }
    }
}
