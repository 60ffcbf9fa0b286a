/*
 * Carries a transfer token's status, validation type, references, optional URL and optional
 * amounts across a Parcel. CREATOR calls the Parcel constructor, which must read fields in exactly
 * the order writeToParcel writes them. Enums travel as their constant name, and the nullable
 * Doubles are framed by presence flags.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class TransferToken(
    val status: TransferTokenStatuses?,
    val type: TransferValidationType?,
    val externalRef: String,
    val requestRef: String,
    val validationUrl: String?,
    val commission: Double? = null,
    val paymentAmount: Double? = null
) : Parcelable {
    // Nullable non-string values are preceded by an int flag: 0 means null, 1 means a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else TransferTokenStatuses.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else TransferValidationType.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
    )

    /**
     * Enums are written by name, so TransferTokenStatuses.valueOf and
     * TransferValidationType.valueOf on read throw IllegalArgumentException if a written name
     * matches no constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        status?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        type?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        writeString(externalRef)
        writeString(requestRef)
        // validationUrl needs no flag, since writeString accepts null directly and readString
        // returns it.
        writeString(validationUrl)
        // For example, a commission of 12.5 writes 1 and then 12.5, while null writes only 0, and
        // the reader then skips readDouble.
        commission?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        paymentAmount?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferToken> = object : Parcelable.Creator<TransferToken> {
            override fun createFromParcel(parcel: Parcel): TransferToken = TransferToken(parcel)
            override fun newArray(size: Int): Array<TransferToken?> = arrayOfNulls(size)
        }
    }
}
