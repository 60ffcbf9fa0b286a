/*
 * Holds one moneybox rule item and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order, because a Parcel is read
 * back strictly in sequence. Each nullable number is written as an int flag, 0 for null and 1 for
 * present, followed by the value only when present. CREATOR rebuilds items through the Parcel
 * constructor. The extension functions return new instances, either switched off with payment
 * settings cleared or with the same field values.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class MoneyboxItem(
    val operation: String,
    val title: String,
    var type: OperationType,
    val groupType: GroupType,
    var isEnable: Boolean,
    val defaultAmount: Int,
    var percent: Int? = 0,
    var amount: Int? = null,
    var roundedTo: Int? = null,
    var dateFirstPayment: String? = null,
    var day: Int?,
    val maxAmount: Double?,
    val maxPercent: Double?,
    val minAmount: Double = 100.0
) : Parcelable {
    /**
     * Reads fields in write order; the non-null assertions throw if a string or parcelable comes
     * back null. For nullable ints the flag is read first: percent 5 was written as 1, 5 and reads
     * back 5, while null was written as a single 0 and no value is consumed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(MoneyboxItem::class.java.classLoader)!!,
        parcel.readParcelable(MoneyboxItem::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operation)
        parcel.writeString(title)
        parcel.writeParcelable(type, flags)
        parcel.writeParcelable(groupType, flags)
        parcel.writeInt(if (isEnable) 1 else 0)
        parcel.writeInt(defaultAmount)
        if (percent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(percent!!)
        }
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(amount!!)
        }
        if (roundedTo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(roundedTo!!)
        }
        // writeString accepts null, so dateFirstPayment needs no flag; readString returns it as
        // null again.
        parcel.writeString(dateFirstPayment)
        if (day == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(day!!)
        }
        if (maxAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(maxAmount)
        }
        if (maxPercent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(maxPercent)
        }

        // minAmount is non-null and written with no flag; it must stay last to match the final
        // readDouble in the constructor.
        parcel.writeDouble(minAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through the static CREATOR field to rebuild items from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MoneyboxItem> {
        override fun createFromParcel(parcel: Parcel): MoneyboxItem {
            return MoneyboxItem(parcel)
        }

        override fun newArray(size: Int): Array<MoneyboxItem?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Keeps operation, title, type, groupType, defaultAmount, day and the limits. percent becomes 0
 * rather than null, so it is still written with flag 1.
 */
fun MoneyboxItem.disableGroup(): MoneyboxItem {
    return copy(
        isEnable = false,
        percent = 0,
        amount = null,
        roundedTo = null,
        dateFirstPayment = null
    )
}

/**
 * minAmount is passed on, so the new item keeps the original minimum.
 */
fun MoneyboxItem.copyItem(): MoneyboxItem {
    return MoneyboxItem(operation, title, type, groupType, isEnable, defaultAmount,percent, amount, roundedTo, dateFirstPayment, day, maxAmount, maxPercent, minAmount = minAmount)
}
