/*
 * Holds a set of nullable strings and an optional nested LimitEnoughTextsPartPaymentsModel, and
 * makes them Parcelable so they can be passed through Android bundles and intents. writeToParcel
 * writes the twenty-six strings in declaration order, then a presence flag, then the nested model.
 * The Parcel constructor, reached through CREATOR, reads them back in the same order. The write
 * and read sequences must change together: adding, removing or reordering a property in only one
 * of them shifts every later value into the wrong field.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class NewTextsPartPaymentsModel(
    val noOverpayments: String?,
    val amount: String?,
    val amountValue: String?,
    val countPaymentsValue: String?,
    val monthlyPaymentValue: String?,
    val information: String?,
    val canceled: String?,
    val informationAmount: String?,
    val creditDocument: String?,

    val includingt: String?,
    val increaseLimit: String?,
    val increaseCountPayments: String?,
    val countPayments: String?,
    val raiseLimit: String?,

    val button: String?,
    val title: String?,
    val cancel: String?,
    val debiting: String?,
    val additionalPayment: String?,
    val overpaymentByIncrease: String?,
    val monthlyPayment: String?,
    val informationVideocall: String?,
    val informationVideocallSecond: String?,
    val informationDocuments: String?,
    val datePayment: String?,
    val paymentInformation: String?,

    val limitEnough: LimitEnoughTextsPartPaymentsModel?
):Parcelable {
    /**
     * Reads by position only, so each readString here must match the writeString at the same place
     * in writeToParcel. A string written as null is read back as null.
     */
    constructor(parcel: Parcel) : this(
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

        // A leading 0 marks a missing limitEnough
        if (parcel.readInt() == 0) null else LimitEnoughTextsPartPaymentsModel.CREATOR.createFromParcel(
            parcel
        )

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noOverpayments)
        parcel.writeString(amount)
        parcel.writeString(amountValue)
        parcel.writeString(countPaymentsValue)
        parcel.writeString(monthlyPaymentValue)
        parcel.writeString(information)
        parcel.writeString(canceled)
        parcel.writeString(informationAmount)
        parcel.writeString(creditDocument)

        parcel.writeString(includingt)
        parcel.writeString(increaseLimit)
        parcel.writeString(increaseCountPayments)
        parcel.writeString(countPayments)
        parcel.writeString(raiseLimit)

        parcel.writeString(button)
        parcel.writeString(title)
        parcel.writeString(cancel)
        parcel.writeString(debiting)
        parcel.writeString(additionalPayment)
        parcel.writeString(overpaymentByIncrease)
        parcel.writeString(monthlyPayment)
        parcel.writeString(informationVideocall)
        parcel.writeString(informationVideocallSecond)
        parcel.writeString(informationDocuments)
        parcel.writeString(datePayment)
        parcel.writeString(paymentInformation)

        // Writes 0 for a missing limitEnough, or 1 followed by the nested model's own fields, so
        // the constructor knows whether to call LimitEnoughTextsPartPaymentsModel.CREATOR. For
        // example, a null value adds only one int to the parcel.
        if (limitEnough == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            limitEnough.writeToParcel(parcel, flags)
        }

    }

    /**
     * Returning 0 reports that there are no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that field when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<NewTextsPartPaymentsModel> {
        override fun createFromParcel(parcel: Parcel): NewTextsPartPaymentsModel {
            return NewTextsPartPaymentsModel(parcel)
        }

        override fun newArray(size: Int): Array<NewTextsPartPaymentsModel?> {
            return arrayOfNulls(size)
        }
    }


}
