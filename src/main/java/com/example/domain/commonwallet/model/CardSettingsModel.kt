/*
 * Holds the per-card settings flags and nested setting objects, and moves them through Android
 * Parcels so they can pass between components. writeToParcel flattens every property in
 * declaration order. The secondary constructor, reached through the CREATOR companion, reads them
 * back in exactly that order, so both sides must change together whenever a property is added,
 * removed or reordered. Non-null Booleans become a single int of 1 or 0. Nested objects write
 * themselves inline and are rebuilt through their own CREATOR or a parcelize-generated creator.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.cardList.model.CardScreenInfo
import kotlinx.parcelize.parcelableCreator

/**
 * Non-null properties such as number, internetLimit, the six action flags and spendingControl are
 * written without a presence marker, while the nullable ones get the marker described in the
 * constructor.
 */
data class CardSettingsModel(
    val availableDesigns: Boolean?,
    val subscriptions: Boolean?,
    val number: String,
    val internetLimit: InternetLimit,
    val changePin: Boolean,
    val lock: Boolean,
    val creditLimit: Boolean,
    val unlock: Boolean,
    val rename: Boolean,
    val getCVV: Boolean,
    val cardSecuritySettings: Boolean?,
    val withDrawCash: WithDrawCash?,
    val buttonReopenCard: String?,
    val topUpCardByLink: Boolean?,
    val depositProperty: DepositProperty?,
    val p2pOutside: P2pOutside?,
    val vipCardService: VipCardService?,
    val doubleConversionSettings: DoubleConversionSettings?,
    val reopenPhysical: ReopenPhysical?,
    val buttonPhysicalATB: ButtonPhysicalATB?,
    val wallet: Wallet?,
    val partners: Boolean?,
    val statements: Boolean?,
    val requisites: Boolean?,
    val parentalSettings: Boolean?,
    val clickToPay: ClickToPay?,
    val activationMsbCard: Boolean?,
    val cardSharing: Boolean?,
    val discountWallet: OrderCash?,
    val buttonReopenCardObj: ButtonReopenCardModel?,
    val upgradeToPlatinum: UpgradeToPlatinumButton?,
    val cashOrder: OrderCash?,
    val screenInfo: CardScreenInfo?,
    val spendingControl: Boolean
): Parcelable {
    // Nullable values are stored as a presence flag followed by the value itself.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()!!,
        InternetLimit.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<WithDrawCash>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else DepositProperty.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else P2pOutside.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<VipCardService>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else DoubleConversionSettings.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ReopenPhysical.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ButtonPhysicalATB.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<Wallet>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else ClickToPay.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else OrderCash.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ButtonReopenCardModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else UpgradeToPlatinumButton.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else OrderCash.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else CardScreenInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a nullable Boolean, null is a single int 0, false is 1 then 0, and true is 1 then 1.
        // Because the reader stops after a leading 0 and reads a second int only after a 1, the
        // stream stays aligned for the next field.
        if (availableDesigns == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (availableDesigns) 1 else 0)
        }
        if(subscriptions == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(subscriptions) 1 else 0)
        }
        // number is written as a plain string, and the reader asserts it back with !!, so a null
        // string in this slot would throw during reading.
        parcel.writeString(number)
        // internetLimit has no presence marker because it is non-null. Its own writeToParcel
        // appends its fields inline, and the reader hands the same parcel position straight to
        // InternetLimit.CREATOR.
        internetLimit.writeToParcel(parcel, flags)
        // Six required flags follow in fixed order: changePin, lock, creditLimit, unlock, rename,
        // getCVV. Each takes one int, and the reader treats any nonzero value as true.
        parcel.writeInt(if(changePin) 1 else 0)
        parcel.writeInt(if(lock) 1 else 0)
        parcel.writeInt(if(creditLimit) 1 else 0)
        parcel.writeInt(if(unlock) 1 else 0)
        parcel.writeInt(if(rename) 1 else 0)
        parcel.writeInt(if(getCVV) 1 else 0)
        if(cardSecuritySettings == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(cardSecuritySettings) 1 else 0)
        }
        // A nested object is written inline right after its marker. withDrawCash, vipCardService
        // and wallet are read back with parcelableCreator from kotlinx.parcelize rather than a
        // named CREATOR, so their written layout must match what that creator reads.
        if(withDrawCash == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            withDrawCash.writeToParcel(parcel, flags)
        }
        // buttonReopenCard gets no separate marker because Parcel.writeString accepts null itself,
        // and readString on the reading side returns null for it.
        parcel.writeString(buttonReopenCard)
        if(topUpCardByLink == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(topUpCardByLink) 1 else 0)
        }
        if(depositProperty == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            depositProperty.writeToParcel(parcel, flags)
        }
        if(p2pOutside == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            p2pOutside.writeToParcel(parcel, flags)
        }
        if(vipCardService == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            vipCardService.writeToParcel(parcel, flags)
        }
        if(doubleConversionSettings == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            doubleConversionSettings.writeToParcel(parcel, flags)
        }
        if(reopenPhysical == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            reopenPhysical.writeToParcel(parcel, flags)
        }
        if(buttonPhysicalATB == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            buttonPhysicalATB.writeToParcel(parcel, flags)
        }
        if(wallet == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            wallet.writeToParcel(parcel, flags)
        }
        if(partners == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(partners) 1 else 0)
        }
        if(statements == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(statements) 1 else 0)
        }
        if(requisites == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(requisites) 1 else 0)
        }
        if(parentalSettings == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(parentalSettings) 1 else 0)
        }
        // clickToPay sits between the parentalSettings and activationMsbCard flags, and the
        // constructor reads ClickToPay at the same position, so moving either call shifts every
        // later value.
        if(clickToPay == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            clickToPay.writeToParcel(parcel,flags)
        }
        if(activationMsbCard == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(activationMsbCard) 1 else 0)
        }
        if(cardSharing == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(cardSharing) 1 else 0)
        }
        // discountWallet and cashOrder share the OrderCash type but occupy different slots.
        // Swapping their order on one side only would silently exchange the two values instead of
        // failing.
        if(discountWallet == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            discountWallet.writeToParcel(parcel, flags)
        }
        if(buttonReopenCardObj == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            buttonReopenCardObj.writeToParcel(parcel, flags)
        }
        if(upgradeToPlatinum == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            upgradeToPlatinum.writeToParcel(parcel, flags)
        }
        if(cashOrder == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            cashOrder.writeToParcel(parcel, flags)
        }
        // screenInfo is the last nullable field and is rebuilt through CardScreenInfo.CREATOR from
        // the card list model package.
        if(screenInfo == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            screenInfo.writeToParcel(parcel, flags)
        }
        // spendingControl closes the stream as a bare int, matching the final non-null read in the
        // constructor.
        parcel.writeInt(if(spendingControl) 1 else 0)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it by that name.
     * createFromParcel just delegates to the reading constructor.
     */
    companion object CREATOR : Parcelable.Creator<CardSettingsModel> {
        override fun createFromParcel(parcel: Parcel): CardSettingsModel {
            return CardSettingsModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcelable.Creator
         * contract uses for typed array unmarshalling.
         */
        override fun newArray(size: Int): Array<CardSettingsModel?> {
            return arrayOfNulls(size)
        }
    }
}
