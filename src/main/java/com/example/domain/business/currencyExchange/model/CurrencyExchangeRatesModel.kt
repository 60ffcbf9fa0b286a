/*
 * Holds two exchange rates, usd and eur, each defaulting to a new CurrencyExchangeRateModel, and
 * parcels them by writing the two nested models back to back.
 */
package com.example.domain.business.currencyExchange.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CurrencyExchangeRatesModel(
    val usd: CurrencyExchangeRateModel = CurrencyExchangeRateModel(),
    val eur: CurrencyExchangeRateModel = CurrencyExchangeRateModel()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // usd is written before eur, and createFromParcel reads them in that same order, so
        // changing the order on only one side would swap the two rates.
        usd.writeToParcel(parcel, flags)
        eur.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CurrencyExchangeRatesModel> {
        /**
         * parcelableCreator looks up the CREATOR of CurrencyExchangeRateModel, and each call
         * consumes one rate's data from the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = CurrencyExchangeRatesModel(
            parcelableCreator<CurrencyExchangeRateModel>().createFromParcel(parcel),
            parcelableCreator<CurrencyExchangeRateModel>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CurrencyExchangeRatesModel?> = arrayOfNulls(size)
    }
}
