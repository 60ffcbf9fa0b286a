/*
 * Holds insurance-info texts and a list of deals that Gson reads from JSON, and lets the whole
 * object pass between Android components as a Parcelable. writeToParcel writes seven strings, the
 * nullable link, the deal count, then each deal, and the Parcel constructor reads them back in
 * exactly that order, so the two must change together.
 */
package com.example.data.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SafeLimitResponse(
    @SerializedName("header")
    var header: String,
    @SerializedName("header_insurance_info")
    var title: String,
    @SerializedName("text_insurance_info")
    var details: String,
    @SerializedName("html_insurance_info")
    var linkedString: String,
    @SerializedName("insurance_confirm_text")
    var successString: String,
    @SerializedName("header_insurance_company")
    var insuranceTitle: String,
    @SerializedName("header_date_open")
    var dateTitle: String,
    @SerializedName("url_btn_contract_template")
    var link: String?,
    @SerializedName("deals")
    var deals: List<InsuranceDeal>,
) : Parcelable {
    /**
     * The non-null asserts throw if any of the first seven slots in the parcel holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<InsuranceDeal>().apply {
            // The count that writeToParcel wrote tells how many deals follow, so 2 means two
            // InsuranceDeal records are read in turn.
            val size = parcel.readInt()
            repeat(size) {
                add(InsuranceDeal.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(header)
            writeString(title)
            writeString(details)
            writeString(linkedString)
            writeString(successString)
            writeString(insuranceTitle)
            writeString(dateTitle)
            writeString(link)
            writeInt(deals.size)
            // Each deal appends its own fields after the count, in list order.
            deals.map { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SafeLimitResponse> {
        override fun createFromParcel(parcel: Parcel): SafeLimitResponse {
            return SafeLimitResponse(parcel)
        }

        override fun newArray(size: Int): Array<SafeLimitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
