/*
 * Carries the nullable text labels and values for a new-loan screen, plus an optional virtual
 * card, so the whole set can be passed between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed order, and CREATOR.createFromParcel rebuilds an
 * instance by reading them back in that same order. Both sides must stay in step: any field added,
 * removed or moved has to change in the constructor, the writer and the reader together.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, and Parcel.writeString and readString keep a null as null on both
 * sides.
 */
data class TextsNewLoanModelResponseModel(
    val button: String?,
    val cardText: String?,
    val creditName: String?,
    val changeParameters: String?,
    val countPayments: String?,
    val contin: String?,
    val dateMonthlyPayment: String?,
    val dateMonthlyPaymentValue: String?,
    val htmlTextCredLoan: String?,
    val monthlyPayment: String?,
    val monthlyPaymentValue: String?,
    val period: String?,
    val periodValue: String?,
    val summCredit: String?,
    val minSum: String?,
    val minSumValue: String?,
    val available: String?,
    val availableLimit: String?,
    val availableSum: String?,
    val summCreditValue: String?,
    val cancel: String?,
    val detailsPay: String?,
    val detailsPayDate: String?,
    val detailsPaySecond: String?,
    val nowPay: String?,
    val title: String?,
    val virtualCard: VirtualCardResponseModel?,

    val closedCredit: String?,
    val closedCreditValue: String?,
    val closedCreditSum: String?,
    val closedCreditSumValue: String?,
    val getOnCard: String?,
    val getOnCardValue: String?,

    ):Parcelable {
    /**
     * The writes follow the constructor's declaration order: 26 strings, the virtual card, then 6
     * more strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(button)
        parcel.writeString(cardText)
        parcel.writeString(creditName)
        parcel.writeString(changeParameters)
        parcel.writeString(countPayments)
        parcel.writeString(contin)
        parcel.writeString(dateMonthlyPayment)
        parcel.writeString(dateMonthlyPaymentValue)
        parcel.writeString(htmlTextCredLoan)
        parcel.writeString(monthlyPayment)
        parcel.writeString(monthlyPaymentValue)
        parcel.writeString(period)
        parcel.writeString(periodValue)
        parcel.writeString(summCredit)
        parcel.writeString(minSum)
        parcel.writeString(minSumValue)
        parcel.writeString(available)
        parcel.writeString(availableLimit)
        parcel.writeString(availableSum)
        parcel.writeString(summCreditValue)
        parcel.writeString(cancel)
        parcel.writeString(detailsPay)
        parcel.writeString(detailsPayDate)
        parcel.writeString(detailsPaySecond)
        parcel.writeString(nowPay)
        parcel.writeString(title)
        // An int presence marker comes before the card because a null object cannot be written
        // directly. The marker is 0 when the card is absent and 1 when it is present, followed by
        // the card's own fields written inline into this same parcel.
        if (virtualCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            virtualCard.writeToParcel(parcel, flags)
        }
        parcel.writeString(closedCredit)
        parcel.writeString(closedCreditValue)
        parcel.writeString(closedCreditSum)
        parcel.writeString(closedCreditSumValue)
        parcel.writeString(getOnCard)
        parcel.writeString(getOnCardValue)
    }

    /**
     * Returning 0 declares that no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int  = 0


    /**
     * Naming the companion CREATOR exposes a static CREATOR field, which is where Android looks
     * for the Parcelable factory.
     */
    companion object CREATOR: Parcelable.Creator<TextsNewLoanModelResponseModel> {
        override fun createFromParcel(parcel: Parcel): TextsNewLoanModelResponseModel {
            // The arguments are positional, so each read must line up with the matching write in
            // writeToParcel. The card slot reads the marker, and any nonzero value leads it to
            // decode the nested card.
            return TextsNewLoanModelResponseModel(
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
                if (parcel.readInt() == 0) null else VirtualCardResponseModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Android uses this to allocate typed arrays of the model when unparcelling, with every
         * slot starting as null.
         */
        override fun newArray(size: Int): Array<TextsNewLoanModelResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
