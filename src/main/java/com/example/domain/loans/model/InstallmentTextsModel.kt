/*
 * Holds the display texts for an installment-loan screen and passes them between Android
 * components as a Parcelable. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back by position in that same order, so the two methods must
 * change together. Plain strings go straight through writeString, which carries null on its own.
 * Nullable objects and collections are preceded by an int flag: 0 for null, 1 for present. The
 * companion CREATOR exposes the Creator under the field name the Android framework looks for.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentTextsModel(
    val headerSelectTrans: String?,
    val howToUse: HashMap<String,String>?,
    val limitText: String?,
    val minSum: String?,
    val newInstallment: String?,
    val newInstallmentRadioButton: String?,
    val prompt: String?,
    val promptHtml: String?,
    val promptSelectTrans: String?,
    val title: String?,
    val totalSum: String?,
    val transferSpending: String?,
    val monthPayment: String?,
    val sum: String?,
    val early: String?,
    val term: String?,
    val confirmLoan: String?,
    val confirmOtp: String?,
    val htmlTextCredLoan: String?,
    val htmlTextEDSLoan: String?,
    val monthComission: String?,
    val header: String?,
    val textBody: String?,
    val zeroLimit: String?,
    val aosMonthPayment: TextsFieldModel?,
    val countMonth: TextsFieldModel?,
    val sumLoan: TextsFieldModel?,
    val textsTrans: String?,
    val selectMonth: String?,
    val timeWait: TextsFieldModel?,
    val slider: List<Slider>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerSelectTrans)
        // The map is written as flag, entry count, then key and value for each entry. For example,
        // two entries write 1, 2, k1, v1, k2, v2, while a null map writes only 0.
        if (howToUse == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(howToUse.size)
            howToUse.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeString(limitText)
        parcel.writeString(minSum)
        parcel.writeString(newInstallment)
        parcel.writeString(newInstallmentRadioButton)
        parcel.writeString(prompt)
        parcel.writeString(promptHtml)
        parcel.writeString(promptSelectTrans)
        parcel.writeString(title)
        parcel.writeString(totalSum)
        parcel.writeString(transferSpending)
        parcel.writeString(monthPayment)
        parcel.writeString(sum)
        parcel.writeString(early)
        parcel.writeString(term)
        parcel.writeString(confirmLoan)
        parcel.writeString(confirmOtp)
        parcel.writeString(htmlTextCredLoan)
        parcel.writeString(htmlTextEDSLoan)
        parcel.writeString(monthComission)
        parcel.writeString(header)
        parcel.writeString(textBody)
        parcel.writeString(zeroLimit)
        // Each nested TextsFieldModel writes itself after its presence flag. The reader checks
        // that same flag before calling TextsFieldModel.CREATOR, so a null value costs one int.
        if (aosMonthPayment == null) parcel.writeInt(0) else {
            parcel.writeInt(1); aosMonthPayment.writeToParcel(parcel, flags)
        }
        if (countMonth == null) parcel.writeInt(0) else {
            parcel.writeInt(1); countMonth.writeToParcel(parcel, flags)
        }
        if (sumLoan == null) parcel.writeInt(0) else {
            parcel.writeInt(1); sumLoan.writeToParcel(parcel, flags)
        }
        parcel.writeString(textsTrans)
        parcel.writeString(selectMonth)
        if (timeWait == null) parcel.writeInt(0) else {
            parcel.writeInt(1); timeWait.writeToParcel(parcel, flags)
        }
        // The slider list follows the map layout: flag, size, then each item's own parcel data. It
        // is read back into an ArrayList by repeating Slider.CREATOR size times.
        if (slider == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(slider.size); slider.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0, so the parcel declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InstallmentTextsModel> {

        /**
         * Each argument is a positional read, so the argument order must match the write order.
         * One missing or extra read shifts every later field onto the wrong data. In howToUse, a
         * null key or value read from the parcel becomes an empty string, and a repeated key
         * overwrites the earlier entry.
         */
        override fun createFromParcel(parcel: Parcel): InstallmentTextsModel {
            return InstallmentTextsModel(
                parcel.readString(),
                if (parcel.readInt() != 0) HashMap<String, String>().also { howToUse ->
                    repeat(parcel.readInt()) { howToUse[(parcel.readString() ?: "")] = (parcel.readString() ?: "") }
                } else null,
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
                if (parcel.readInt() != 0) TextsFieldModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextsFieldModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextsFieldModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) TextsFieldModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) { ArrayList<Slider>().also { slider ->
                    repeat(parcel.readInt()) { slider.add(Slider.CREATOR.createFromParcel(parcel)) }
                } } else null,
            )
        }

        /**
         * Returns a null-filled array of the requested size, which the framework uses when it
         * unmarshals arrays of this type.
         */
        override fun newArray(size: Int): Array<InstallmentTextsModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentTextsModel> = Creator()
    }

}
