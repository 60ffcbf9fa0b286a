/*
 * Holds one IBAN payment entry and lets Android pass it between components as a Parcelable.
 * writeToParcel appends the fields in declaration order, and Creator.createFromParcel reads them
 * back positionally in that same order, so the two must be edited together. Strings go straight
 * through writeString, booleans are stored as 1 or 0 ints, and infoBlock is delegated to
 * InfoBlockModel's own parceling.
 */
package com.example.domain.instantPayments.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The last four properties are mutable and default to null. They are parceled like the others, so
 * values set on an instance survive a round trip.
 */
data class AdditionalIban(
    val appointment: String?,
    val defaultAmount: Double?,
    val directIbanPay: Boolean?,
    val mpSepIbanPay: Boolean?,
    val iban: String?,
    val ibanMask: String?,
    val ibanName: String?,
    val logoUrl: String?,
    val bankLogoUrl: String?,
    val reciever: String?,
    val uniqId: String?,
    val details: String?,
    val infoBlock: InfoBlockModel?,
    val edrpouInnEncoded: String?,
    val warningMessage: String?,
    val byPhone: Boolean?,

    var purpose: String? = null,
    var tin: String? = null,
    var recieverEdit: String? = null,
    var amount: Double? = null
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appointment)
        if (defaultAmount == null) writeNull(parcel) else {
            writeTrue(parcel)
            parcel.writeDouble(defaultAmount)
        }
        if (directIbanPay == null) writeNull(parcel) else {
            writeTrue(parcel)
            // For example, directIbanPay = false writes 1 then 0. On reading, flag 1 leads to
            // readInt() 0, which gives false; any non-zero int reads back as true.
            parcel.writeInt(if (directIbanPay) 1 else 0)
        }
        if (mpSepIbanPay == null) writeNull(parcel) else {
            writeTrue(parcel)
            parcel.writeInt(if (mpSepIbanPay) 1 else 0)
        }
        parcel.writeString(iban)
        parcel.writeString(ibanMask)
        parcel.writeString(ibanName)
        parcel.writeString(logoUrl)
        parcel.writeString(bankLogoUrl)
        parcel.writeString(reciever)
        parcel.writeString(uniqId)
        parcel.writeString(details)
        if (infoBlock == null) writeNull(parcel)
        else {
            writeTrue(parcel)
            // InfoBlockModel writes its fields inline into this same parcel. They must be exactly
            // what InfoBlockModel.CREATOR consumes, or every later field is misread.
            infoBlock.writeToParcel(parcel, flags)
        }
        parcel.writeString(edrpouInnEncoded)
        parcel.writeString(warningMessage)
        if (byPhone == null) writeNull(parcel) else {
            writeTrue(parcel)
            parcel.writeInt(if (byPhone) 1 else 0)
        }
        parcel.writeString(purpose)
        parcel.writeString(tin)
        parcel.writeString(recieverEdit)
        // amount is a var, so Kotlin will not smart-cast it to non-null. Copying it into a local
        // val lets writeDouble accept it.
        val amount = this.amount
        if (amount == null) writeNull(parcel) else {
            writeTrue(parcel)
            parcel.writeDouble(amount)
        }
    }

    private fun writeNull(parcel: Parcel) {
        parcel.writeInt(0)
    }

    private fun writeTrue(parcel: Parcel) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    class Creator : Parcelable.Creator<AdditionalIban> {
        override fun createFromParcel(parcel: Parcel): AdditionalIban {
            // Each flag int is read before its value, mirroring writeToParcel, and the arguments
            // are passed in constructor order.
            return AdditionalIban(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else InfoBlockModel.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
            )
        }

        override fun newArray(size: Int): Array<AdditionalIban?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalIban> = Creator()
    }
}
