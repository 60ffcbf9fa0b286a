/*
 * Maps tariff identifiers to enum constants. Each constant is parcelled as its constant name and
 * read back with valueOf, while getByKey looks constants up by their key string instead.
 */
package com.example.domain.more.model

import android.os.Parcel
import android.os.Parcelable

enum class TariffKey(val key: String) : Parcelable {

    DEPOSIT_KEY("deposit"),
    CARDS_TARIFFS_KEY("cardsTarifs"),
    INSTANTLY_KEY("instantly"),
    PAY_PART_KEY("payPart"),
    NEW_INSTANTLY_KEY("rasrerPrePaid"),
    FOP_KEY("individualEntrepreneur"),
    BUSINESS_KEY("businessService"),
    ACQUIRING_KEY("acquiring"),
    QUICK_CASH_KEY("fastCash"),
    INDIVIDUAL_ENTREPRENEUR_HRYVNIA_KEY("individualEntrepreneurHryvnia"),
    INDIVIDUAL_ENTREPRENEUR_USD_KEY("individualEntrepreneurUSD"),
    INDIVIDUAL_ENTREPRENEUR_EUR_KEY("individualEntrepreneurEUR"),
    INDIVIDUAL_ENTREPRENEUR_SOCIAL_KEY("individualEntrepreneurSocial"),
    VYGODA("vygoda");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, not key, so reading depends on that name existing
        // when valueOf runs. Otherwise valueOf throws IllegalArgumentException.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<TariffKey> {
        override fun createFromParcel(parcel: Parcel): TariffKey {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TariffKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TariffKey> = Creator()

        // Unknown keys fall back to DEPOSIT_KEY
        fun getByKey(key: String?): TariffKey {
            // This is a linear scan of values(). For example, "fastCash" returns QUICK_CASH_KEY,
            // while null or "vygoda2" returns DEPOSIT_KEY.
            return values().find { it.key == key } ?: DEPOSIT_KEY
        }
    }
}
