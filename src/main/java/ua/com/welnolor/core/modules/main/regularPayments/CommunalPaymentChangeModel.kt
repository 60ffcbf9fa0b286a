/*
 * Holds ten optional values, as strings and nullable booleans, that can be passed between Android
 * components as a Parcel. writeToParcel writes them in constructor order, and the nested Creator
 * reads them back in that same order. Both sides depend on position alone, so any new, removed or
 * reordered field must be changed in both places together.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so an instance can be built with only the values that are
 * known.
 */
data class CommunalPaymentChangeModel(
    val amount: String? = null,
    val debitCard: String? = null,
    val alternativeCard: String? = null,
    val debtSumRule: Boolean? = null,
    val email: String? = null,
    val payer: String? = null,
    val isLimitOn: Boolean? = null,
    val isAlternativeChanged: Boolean? = null,
    val isAlternativeCardChanged: Boolean? = null,
    val isLimitAmountChanged: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(debitCard)
        parcel.writeString(alternativeCard)
        // For example, null writes a single 0; true writes 1 then 1; false writes 1 then 0.
        if (debtSumRule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (debtSumRule) 1 else 0)
        }
        parcel.writeString(email)
        parcel.writeString(payer)
        if (isLimitOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLimitOn) 1 else 0)
        }
        if (isAlternativeChanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAlternativeChanged) 1 else 0)
        }
        if (isAlternativeCardChanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAlternativeCardChanged) 1 else 0)
        }
        if (isLimitAmountChanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLimitAmountChanged) 1 else 0)
        }
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommunalPaymentChangeModel> {
        // Nullable booleans are stored as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): CommunalPaymentChangeModel {
            // Kotlin evaluates the arguments left to right, so each boolean's presence flag is
            // read before its value, matching the write order.
            return CommunalPaymentChangeModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommunalPaymentChangeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunalPaymentChangeModel> = Creator()
    }
}
