/*
 * Holds a deal read by Gson from three JSON keys, with name taken from value_btn_contract_template
 * and date from value_date_open, and makes it a Parcelable.
 */
package com.example.data.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsuranceDeal(
    @SerializedName("value_btn_contract_template")
    var name: String,
    @SerializedName("value_date_open")
    var date: String,
    @SerializedName("contract_ref")
    var contractRef: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel fields are positional, so this write order must match the read order in
        // createFromParcel.
        dest.writeString(name)
        dest.writeString(date)
        dest.writeString(contractRef)
    }

    class Creator : Parcelable.Creator<InsuranceDeal> {
        /**
         * Each read is forced non-null with !!, so a parcel carrying a null string throws
         * NullPointerException here.
         */
        override fun createFromParcel(source: Parcel) = InsuranceDeal(source.readString()!!,
            source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<InsuranceDeal>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InsuranceDeal> = Creator()
    }
}
