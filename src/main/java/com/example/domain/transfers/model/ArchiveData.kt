/*
 * Carries one archived transfer record as nullable text fields and lets it pass between Android
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel one string at a
 * time, and the CREATOR companion rebuilds an instance by reading the strings back positionally
 * into the constructor. The Parcel holds no field names, only the sequence, so the write order and
 * the constructor parameter order must stay identical. Adding or moving a property means editing
 * the class header, writeToParcel and createFromParcel together.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class ArchiveData (
    val providerCode: String?,
    val systemName: String?,
    val icon: String?,
    val status: String?,
    val statusMessage: String?,
    val date: String?,
    val type: String?,
    val sender: String?,
    val receiver: String?,
    val code: String?,
    val reference: String?,
    val amount: String?,
    val amountCurrency: String?,
    val commission: String?,
    val commissionCurrency: String?,
    val paymentMethod: String?,
    val cardBody: String?,
    val cardFee: String?,
    val exchangeRate: String?,
    val paidAmount: String?,
    val paidCurrency: String?,
    val receiveSum: String?,
    val receiveCurrency: String?,
    val country: String?,
    val equivalent: String?,
    val uetr: String?,
    val gpiCode: String?,
    val statusGpi: String?,
    val timestampSending: String?,
    val timestampReceipt: String?,
    val processingStatus: String?,
) : Parcelable {
    /**
     * Returns 0 because the object holds only strings, with no file descriptors that need special
     * marshalling.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes in exactly the constructor parameter order. writeString accepts null, so a
        // missing value comes back as null when read. Swapping two lines here would silently put,
        // for example, the currency into the amount field on the reading side.
        with(dest) {
            writeString(providerCode)
            writeString(systemName)
            writeString(icon)
            writeString(status)
            writeString(statusMessage)
            writeString(date)
            writeString(type)
            writeString(sender)
            writeString(receiver)
            writeString(code)
            writeString(reference)
            writeString(amount)
            writeString(amountCurrency)
            writeString(commission)
            writeString(commissionCurrency)
            writeString(paymentMethod)
            writeString(cardBody)
            writeString(cardFee)
            writeString(exchangeRate)
            writeString(paidAmount)
            writeString(paidCurrency)
            writeString(receiveSum)
            writeString(receiveCurrency)
            writeString(country)
            writeString(equivalent)
            writeString(uetr)
            writeString(gpiCode)
            writeString(statusGpi)
            writeString(timestampSending)
            writeString(timestampReceipt)
            writeString(processingStatus)
        }
    }

    companion object CREATOR : Parcelable.Creator<ArchiveData> {
        /**
         * Each readString call consumes the next string in the parcel and fills the next
         * positional argument, so the first value read becomes providerCode and the last becomes
         * processingStatus.
         */
        override fun createFromParcel(parcel: Parcel) =
            ArchiveData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        /**
         * Allocates the typed array the framework needs when unparcelling arrays of this type;
         * every slot starts as null.
         */
        override fun newArray(size: Int): Array<ArchiveData?> = arrayOfNulls(size)
    }
}
