/*
 * Describes one card-style wallet product and moves it through a Parcel. Each nullable object,
 * number or list is written as a 0 or 1 presence flag followed by its value, so createFromParcel
 * must read the fields in exactly the order writeToParcel writes them. Nested cards recurse
 * through CardItem, which embeds another CardItemModel.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The last WalletProducts argument joins name, hashPan, accountId and partnerProduct as text, and
 * nulls become the word "null": name null, hashPan "12", accountId "A", partnerProduct null gives
 * "null12Anull".
 */
data class CardItemModel(
    val name: String?,
    val hashPan: String?,
    val refContract: String?,
    val partnerProduct: String?,
    override val accountId: String?,
    override val currencyAmount: CurrencyAmountModel?,
    override var includeInBalance: Boolean,
    val originalAmount: OriginalAmountModel?,
    val settingRules: SettingRulesModel?,
    val cards: List<CardItem>?,
    val iconRes: Int?,
) : WalletProducts(
    includeInBalance,
    currencyAmount,
    accountId,
    name + hashPan + accountId + partnerProduct
), Parcelable {

    companion object {
        /**
         * Returns a placeholder with every nullable field null and includeInBalance false.
         */
        fun card() = CardItemModel(
            name = null,
            hashPan = null,
            refContract = null,
            partnerProduct = null,
            accountId = null,
            currencyAmount = null,
            includeInBalance = false,
            originalAmount = null,
            settingRules = null,
            cards = null,
            iconRes = null
        )

        @JvmField
        val CREATOR: Parcelable.Creator<CardItemModel> = object : Parcelable.Creator<CardItemModel> {
            override fun createFromParcel(parcel: Parcel): CardItemModel {
                // The strings need no flag because readString returns null for a null writeString.
                // The cards list reads its flag, then a count, then that many CardItem entries.
                return CardItemModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CurrencyAmountModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else OriginalAmountModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SettingRulesModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CardItem.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CardItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(hashPan)
        parcel.writeString(refContract)
        parcel.writeString(partnerProduct)
        parcel.writeString(accountId)
        if (currencyAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currencyAmount.writeToParcel(parcel, flags)
        }
        // Stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (includeInBalance) 1 else 0)
        if (originalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalAmount.writeToParcel(parcel, flags)
        }
        if (settingRules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settingRules.writeToParcel(parcel, flags)
        }
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list writes flag 1 and size 0, and comes back empty, not null.
            parcel.writeInt(cards.size)
            cards.forEach { it.writeToParcel(parcel, flags) }
        }
        // The icon resource id uses the same flag-then-value layout as the nested objects.
        if (iconRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconRes)
        }
    }
}
