/*
 * Carries a cashback payout (charge amount, two tax amounts, cancel timer, animation, promo)
 * between Android components by flattening it into a Parcel. A Parcel holds no field names, so
 * writeToParcel and the Parcel constructor must use exactly the same field order and types.
 * Nullable primitives and the enum are prefixed by a 0/1 marker int. The nested promo is written
 * in place between the showPromo and analytics flags.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType

data class CashbackPayoutModel(
    val clientId: Long,             // ID клиента
    val amountCharge: Double,       // Сумма начисления
    val taxPdfo: Double,            // ПДФО
    val taxMilitary: Double,        // Військовий збір
    val id: Long,                   // ID
    val cancelTimer: Long?,         // Время таймера отмены
    val animationType: AnimationType?,    // Тип анімації
    val paymentId: String?,         // ID платежа
    var possiblePayoutAmount: Double,  // Можлива сума виплати
    val showPromo: Boolean,
    val promo: CashBackPayoutPromoModel,
    var needToSendAnalytics: Boolean
) : Parcelable {
    /**
     * Reads fields in the sequence writeToParcel emits them; a marker of 0 yields null and skips
     * the value, and any other int means the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else AnimationType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        CashBackPayoutPromoModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(clientId)
        parcel.writeDouble(amountCharge)
        parcel.writeDouble(taxPdfo)
        parcel.writeDouble(taxMilitary)
        parcel.writeLong(id)

        // For example, cancelTimer = 30 writes int 1 then long 30, while null writes only int 0,
        // so the reader consumes one or two values accordingly.
        if (cancelTimer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cancelTimer)
        }

        if (animationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by enum name and restored with valueOf, so renaming a constant makes parcels
            // written with the old name fail to read.
            parcel.writeString(animationType.name)
        }

        // No marker is needed here because writeString accepts null and readString returns it.
        parcel.writeString(paymentId)
        parcel.writeDouble(possiblePayoutAmount)
        parcel.writeInt(if (showPromo) 1 else 0)
        // The promo's own fields sit between showPromo and needToSendAnalytics, so its layout must
        // match what its CREATOR reads for this class to stay aligned.
        promo.writeToParcel(parcel, flags)
        parcel.writeInt(if (needToSendAnalytics) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable contract
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<CashbackPayoutModel> {
        override fun createFromParcel(parcel: Parcel): CashbackPayoutModel {
            return CashbackPayoutModel(parcel)
        }

        override fun newArray(size: Int): Array<CashbackPayoutModel?> {
            return arrayOfNulls(size)
        }
    }
}
