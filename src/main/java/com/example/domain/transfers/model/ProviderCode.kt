/*
 * Lists transfer providers, each tied to a code string, and makes the enum Parcelable. A parcel
 * holds the constant's name rather than its code, so CREATOR restores it with valueOf, while
 * getCode finds a constant from a code string.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

enum class ProviderCode(val code: String?): Parcelable {
    WESTERN_UNION("WesternUnion"),
    MONEY_GRAM("mg"),
    RIA("ri"),
    PAYONEER("Payoneer"),
    INTEL_EXPRESS("IntelExpress"),
    SEPA("SEPA"),
    SEPA_FOP("SEPA_FOP");

    companion object{

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderCode>{

            override fun createFromParcel(parcel: Parcel): ProviderCode {
                // Reads the name that writeToParcel wrote; an absent or unknown name throws
                // instead of returning null.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProviderCode?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Scans values() in order and returns the first constant whose code exactly equals the
         * argument, e.g. "mg" gives MONEY_GRAM; no match, including null input, gives null.
         */
        fun getCode(code: String?): ProviderCode? {
            for (providerCode in values()) {
                if (providerCode.code == code) return providerCode
            }
            return null
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(name)
        }
    }
}
