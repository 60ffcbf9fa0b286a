/*
 * Carries a payment transfer's outcome (statuses, amounts, messages, validation type) through
 * Android Parcels. writeToParcel and the private constructor must agree on field order. Nullable
 * numbers and enums get a 1/0 presence flag before their value, while strings are written
 * directly.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentStatus(
    val statuses: TransferTokenStatuses?,
    val commission: Double?,
    val paymentAmount: Double?,
    val amount: Double?,
    val fee: Double?,
    val message: String?,
    val validationType: TransferValidationType? = null,
    val detailErrorMessage: String? = null,
) : Parcelable {
    /**
     * Enums are rebuilt with valueOf from the stored name, which throws IllegalArgumentException
     * for an unknown name. The !! relies on a 1 flag always being followed by a name.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else TransferTokenStatuses.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else TransferValidationType.valueOf(parcel.readString()!!) },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        statuses?.let {
            dest.writeInt(1)
            // The constant's name is stored rather than its ordinal, so reading depends only on
            // names matching.
            dest.writeString(it.name)
        } ?: dest.writeInt(0)

        commission?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        paymentAmount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        amount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        fee?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        // message and detailErrorMessage take no flag, because writeString records null itself.
        dest.writeString(message)

        validationType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)

        dest.writeString(detailErrorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentStatus> {
        override fun createFromParcel(parcel: Parcel): PaymentStatus {
            return PaymentStatus(parcel)
        }

        override fun newArray(size: Int): Array<PaymentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
