/*
 * A loan or sale offer with amount, button label, decline flag, nested info entries, optional
 * payment, term and text, all packed into a Parcel by hand. The read and write methods mirror each
 * other field by field. The nested entries are count-prefixed, and the optional payment is guarded
 * by an int marker.
 */
package com.example.domain.myAuto.model

import android.os.Parcel
import android.os.Parcelable

data class LoanOrSaleModel(
    val amount: Double,
    val buttonName: String,
    val canDecline: Boolean,
    val info: List<LoanOrSaleInfoModel>,
    val payment: Double?,
    val term: Int,
    val text: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoanOrSaleModel> = object : Parcelable.Creator<LoanOrSaleModel> {
            // The field order here must match writeToParcel exactly. Any mismatch shifts every
            // later read and yields wrong values or exceptions.
            override fun createFromParcel(parcel: Parcel): LoanOrSaleModel =
                LoanOrSaleModel(
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    ArrayList<LoanOrSaleInfoModel>().apply {
                        // The entry count is read before the entries and sets how many
                        // LoanOrSaleInfoModel reads follow.
                        repeat(parcel.readInt()) {
                            add(LoanOrSaleInfoModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<LoanOrSaleModel?> = arrayOfNulls(size)

        }

        /**
         * This is a getter, so each access builds a new instance with fixed sample values: an
         * amount of 10000.0, decline enabled, no info entries, a payment of 0.0 and a term of 0.
         */
        val textModel get() = LoanOrSaleModel(
            10000.0,
            "button name",
            true,
            emptyList(),
            0.0,
            0,
            ""
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(amount)
        writeString(buttonName)
        writeInt(if (canDecline) 1 else 0)
        writeInt(info.size)
        info.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A present payment writes 1 followed by the double, while null writes only 0. For
        // example, a payment of 250.0 becomes 1, 250.0 and null becomes 0.
        payment?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        writeInt(term)
        writeString(text)
    }

}
