/*
 * A data holder of twenty nullable strings that Android can pass between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back by position in the same order, so both lists must always change together. A null
 * field writes and reads back as null.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so any null that readString returns goes straight into the
 * constructor without a check.
 */
data class StartConfirmTextInstallmentModel(
    val title: String?,
    val summInstallment: String?,
    val summInstallmentValue: String?,
    val period: String?,
    val periodValue: String?,
    val payments: String?,
    val paymentsValue: String?,
    val monthlyPayment: String?,
    val monthlyPaymentValue: String?,
    val dateMonthlyPayment: String?,
    val card: String?,
    val nameCard: String?,
    val balanceCard: String?,
    val maskCard: String?,
    val buttont: String?,
    val htmlTextCredLoan: String?,
    val htmlTextEdsLoan: String?,
    val early: String?,
    val monthlyFee: String?,
    val monthlyFeeValue: String?
) : Parcelable {

    /**
     * Writes one string per property in declaration order; a property that is added or moved here
     * must be moved the same way in createFromParcel, or each later value lands in the wrong
     * property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(summInstallment)
        parcel.writeString(summInstallmentValue)
        parcel.writeString(period)
        parcel.writeString(periodValue)
        parcel.writeString(payments)
        parcel.writeString(paymentsValue)
        parcel.writeString(monthlyPayment)
        parcel.writeString(monthlyPaymentValue)
        parcel.writeString(dateMonthlyPayment)
        parcel.writeString(card)
        parcel.writeString(nameCard)
        parcel.writeString(balanceCard)
        parcel.writeString(maskCard)
        parcel.writeString(buttont)
        parcel.writeString(htmlTextCredLoan)
        parcel.writeString(htmlTextEdsLoan)
        parcel.writeString(early)
        parcel.writeString(monthlyFee)
        parcel.writeString(monthlyFeeValue)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks for
     * when it rebuilds this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StartConfirmTextInstallmentModel> {
        override fun createFromParcel(parcel: Parcel): StartConfirmTextInstallmentModel {
            // Each readString fills the constructor parameter at the same position, so the third
            // read fills summInstallmentValue and the twentieth fills monthlyFeeValue.
            return StartConfirmTextInstallmentModel(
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
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size for parcelled arrays of this type.
         */
        override fun newArray(size: Int): Array<StartConfirmTextInstallmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
