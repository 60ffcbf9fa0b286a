/*
 * Bundles optional lists of cards and accounts with an optional car entry and an optional funds
 * entry, and parcels them. Each field is written as a 0/1 presence marker; lists then add a count
 * followed by their items, and single objects use their own writeToParcel. createFromParcel reads
 * the fields in the same order, so adding or reordering a field means changing both methods
 * together.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class CardAndAccountModel(
    val cards: List<AvailableCardModel>?,
    val accounts: List<AvailableAccountModel>?,
    val myAuto: MyAutoModel?,
    val funds: FundsItemModel?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        cards.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A list that is present but empty writes 1 and then size 0, so it reads back as
                // an empty list rather than null.
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(this, flags)
                }
            }
        }
        accounts.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(this, flags)
                }
            }
        }
        myAuto.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        funds.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardAndAccountModel> {
            override fun createFromParcel(parcel: Parcel): CardAndAccountModel {
                // Example: with cards null and two accounts, the parcel holds 0, then 1, 2 and two
                // account records; reading 0 here makes cards null, and the next int read is the
                // accounts marker.
                val cards = if (parcel.readInt()==0) null else {
                    (0 until parcel.readInt()).map { AvailableCardModel.CREATOR.createFromParcel(parcel) }
                }
                val accounts = if (parcel.readInt()==0) null else {
                    (0 until parcel.readInt()).map { AvailableAccountModel.CREATOR.createFromParcel(parcel) }
                }
                val myAuto = if (parcel.readInt()==0) null else {
                    MyAutoModel.CREATOR.createFromParcel(parcel)
                }
                val funds = if (parcel.readInt()==0) null else {
                    FundsItemModel.CREATOR.createFromParcel(parcel)
                }
                return CardAndAccountModel(cards, accounts, myAuto, funds)
            }

            override fun newArray(size: Int) = arrayOfNulls<CardAndAccountModel>(size)
        }
    }
}
