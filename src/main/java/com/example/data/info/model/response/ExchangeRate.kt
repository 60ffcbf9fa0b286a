/*
 * Carries a currency pair and its two rates as non-null values that can be passed between Android
 * components in a Parcel. writeToParcel writes the two doubles and then the two strings, and the
 * private constructor reads them back in that same order.
 */
package com.example.data.info.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExchangeRate(
    @SerializedName("rateA") val rateA: Double,
    @SerializedName("rateB") val rateB: Double,
    @SerializedName("ccyA") val currencyA: String,
    @SerializedName("ccyB") val currencyB: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(rateA)
        dest.writeDouble(rateB)
        dest.writeString(currencyA)
        dest.writeString(currencyB)
    }

    /**
     * The !! throws if a string comes back null, which the non-null properties keep writeToParcel
     * from writing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Android finds this creator through the static CREATOR field that the named companion object
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<ExchangeRate> {
        override fun createFromParcel(parcel: Parcel): ExchangeRate {
            return ExchangeRate(parcel)
        }

        // Returns an array of the requested size filled with nulls, as Parcelable.Creator
        // requires.
        override fun newArray(size: Int): Array<ExchangeRate?> {
            return arrayOfNulls(size)
        }
    }
}
