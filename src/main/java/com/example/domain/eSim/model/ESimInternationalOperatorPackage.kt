/*
 * Describes an operator's package with its price in two currencies, its rate and its validity
 * period. The class writes its fields to a Parcel in declaration order and reads them back in that
 * order. It delegates the validity unit to ESimArchiveValidityType, which adds one name string to
 * the sequence. getDurationText joins the validity value with a caller-supplied unit word.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

data class ESimInternationalOperatorPackage(
    val currency: String,
    val currencyEquivalent: String,
    val currencyRate: String,
    val id: Int,
    val name: String,
    val operatorId: String,
    val price: Double,
    val priceEquivalent: Double,
    val validity: String,
    val validityType: ESimArchiveValidityType,
    val needCheckCommission: Boolean = false
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ESimInternationalOperatorPackage> {
        /**
         * The reads must follow writeToParcel exactly: three strings, an int, two strings, two
         * doubles, a string, the validity type's name string, then an int for the flag.
         */
        override fun createFromParcel(source: Parcel): ESimInternationalOperatorPackage {
            return ESimInternationalOperatorPackage(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
                source.readString()!!,
                ESimArchiveValidityType.createFromParcel(source),
                source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ESimInternationalOperatorPackage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The caller passes already localized unit words. For example, validity "30", type DAY and
     * days "days" give "30 days". The same words are used whatever the number, so plural forms are
     * up to the caller.
     */
    fun getDurationText(days: String, months: String, years: String): String = when (validityType) {
        ESimArchiveValidityType.DAY -> "$validity $days"
        ESimArchiveValidityType.MONTH -> "$validity $months"
        ESimArchiveValidityType.YEAR -> "$validity $years"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(currency)
            writeString(currencyEquivalent)
            writeString(currencyRate)
            writeInt(id)
            writeString(name)
            writeString(operatorId)
            writeDouble(price)
            writeDouble(priceEquivalent)
            writeString(validity)
            validityType.writeToParcel(this, flags)
            writeInt(if (needCheckCommission) 1 else 0)
        }
    }
}
