/*
 * Carries the query filters used to fetch archived payments through a Parcel: date range, page,
 * address, template, categories, sum bounds, search text and sort order. writeToParcel and
 * createFromParcel walk the thirteen fields in the same order, so reordering one side breaks the
 * other. Every field defaults to null, so a no-argument instance sets no filter values.
 */
package com.example.domain.paymentsArchive.model

import android.os.Parcel
import android.os.Parcelable

data class GetPaymentsFiltersModel(
    val dateFrom: String? = null,
    val dateTo: String? = null,
    val pageNumber: String? = null,
    val addressCode: String? = null,
    val templateId: String? = null,
    val categories: List<String>? = null,
    val sumMin: String? = null,
    val sumMax: String? = null,
    val searchParams: String? = null,
    val isFromCommunal: String? = null,
    val isSimpleFiltering: Boolean? = null,
    val orderBy: String? = null,
    val orderDirection: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPaymentsFiltersModel> = object : Parcelable.Creator<GetPaymentsFiltersModel> {
            // createStringArrayList rebuilds the list written by writeStringList. readValue
            // restores the boxed Boolean written by writeValue, including a null one.
            override fun createFromParcel(parcel: Parcel) = GetPaymentsFiltersModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<GetPaymentsFiltersModel>(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateFrom)
        dest.writeString(dateTo)
        dest.writeString(pageNumber)
        dest.writeString(addressCode)
        dest.writeString(templateId)
        dest.writeStringList(categories)
        dest.writeString(sumMin)
        dest.writeString(sumMax)
        dest.writeString(searchParams)
        dest.writeString(isFromCommunal)
        // writeValue records the value's type along with it, so the nullable Boolean needs no
        // separate presence int here, unlike the manual flags in ArchiveTransactionsModel.
        dest.writeValue(isSimpleFiltering)
        dest.writeString(orderBy)
        dest.writeString(orderDirection)
    }
}
