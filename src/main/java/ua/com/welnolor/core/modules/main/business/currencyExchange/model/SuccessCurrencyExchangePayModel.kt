/*
 * Bundles two accounts, three amount texts, a payment id, a timer and a rate, and makes them
 * passable through Android Parcels. writeToParcel and Creator.createFromParcel must read and write
 * the fields in the same order. If one side changes order or types, the data read back is
 * corrupted.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.example.domain.business.currencyExchange.model.AccountModel

data class SuccessCurrencyExchangePayModel(
    val fromAcc: AccountModel?,
    val toAcc: AccountModel?,
    val amountWriteOff: CharSequence,
    val amountCreated: CharSequence,
    val commission: CharSequence,
    val paymentId: String,
    val timer: Long,
    val rate: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A null account is written as a null marker and read back as null.
        writeParcelable(fromAcc, flags)
        writeParcelable(toAcc, flags)
        // TextUtils keeps supported styling spans that writeString would drop.
        TextUtils.writeToParcel(amountWriteOff, this, flags)
        TextUtils.writeToParcel(amountCreated, this, flags)
        TextUtils.writeToParcel(commission, this, flags)
        writeString(paymentId)
        writeLong(timer)
        writeString(rate)
    }

    class Creator : Parcelable.Creator<SuccessCurrencyExchangePayModel> {
        /**
         * The readString results are asserted non-null, matching the non-null paymentId and rate
         * that writeToParcel always writes.
         */
        override fun createFromParcel(parcel: Parcel): SuccessCurrencyExchangePayModel  = with(parcel) {
            SuccessCurrencyExchangePayModel(
                parcel.readParcelable(SuccessCurrencyExchangePayModel::class.java.classLoader),
                parcel.readParcelable(SuccessCurrencyExchangePayModel::class.java.classLoader),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SuccessCurrencyExchangePayModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessCurrencyExchangePayModel> = Creator()
    }
}
