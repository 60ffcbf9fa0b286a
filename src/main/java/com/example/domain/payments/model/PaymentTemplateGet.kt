/*
 * Parcelable page of payment templates together with its page number and page size. The list is
 * written as a count followed by each template's own fields, then the two ints. The Parcel
 * constructor reads them back in that exact order and hands each element to PaymentTemplateInfo's
 * CREATOR.
 */
package com.example.domain.payments.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentTemplateGet(
    val templates : List<PaymentTemplateInfo>,
    val pageNumber : Int,
    val maxPageSize : Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        templates = mutableListOf<PaymentTemplateInfo>().apply {
            // The count comes first so the loop knows how many nested records to read: a count of
            // 2 reads two templates, then pageNumber, then maxPageSize.
            repeat(parcel.readInt()) {
                add(PaymentTemplateInfo.CREATOR.createFromParcel(parcel))
            }
        },
        pageNumber = parcel.readInt(),
        maxPageSize = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(templates.size)
        templates.forEach { template ->
            template.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pageNumber)
        parcel.writeInt(maxPageSize)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTemplateGet> = object : Parcelable.Creator<PaymentTemplateGet> {
            override fun createFromParcel(parcel: Parcel): PaymentTemplateGet {
                return PaymentTemplateGet(parcel)
            }

            override fun newArray(size: Int): Array<PaymentTemplateGet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
