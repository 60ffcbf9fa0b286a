/*
 * Holds one archived eSIM purchase and offers display helpers: operator type from the country
 * code, validity text, a reformatted date and a formatted phone number. Parcelable is implemented
 * by hand, so writeToParcel and createFromParcel must keep the same field order. A 0/1 int flag
 * precedes each nullable nested value or number, and nested models write and read their fields
 * inline.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ESimArchiveItemModel(
    val countryCode: String?,
    val countyCodeAlpha2: String?,
    val currency: String,
    val date: String,
    val dateTime: String,
    val id: Long,
    val instruction: ESimArchiveItemInstructionModel?,
    val number: String,
    val operatorId: String,
    val packageId: Int,
    val packageName: String,
    val price: Double,
    val qr: String,
    val validity: Int?,
    val validityType: ESimArchiveValidityType?,
    val logo: String,
    val options: ESimArchiveItemOptions
) : Parcelable {

    /**
     * This is derived on each access rather than stored: a null or empty countryCode gives
     * NATIONAL, and any other value gives INTERNATIONAL.
     */
    val type: ESimOperatorType
        get() = if (countryCode.isNullOrEmpty()) ESimOperatorType.NATIONAL else ESimOperatorType.INTERNATIONAL

    fun isNational(): Boolean {
        return type == ESimOperatorType.NATIONAL
    }

    fun isInternational(): Boolean {
        return type == ESimOperatorType.INTERNATIONAL
    }

    /**
     * The caller passes localized unit words. With validity 30, type DAY and days "days", the
     * result is "30 days". A null validityType gives an empty string, while a null validity with a
     * set type prints "null" before the unit.
     */
    fun getDurationText(days: String, months: String, years: String): String {
        return when (validityType) {
            ESimArchiveValidityType.DAY -> "$validity $days"

            ESimArchiveValidityType.MONTH -> "$validity $months"

            ESimArchiveValidityType.YEAR -> "$validity $years"

            else -> ""
        }
    }

    /**
     * Rewrites date from dd-MM-yyyy to dd.MM.yyyy; both formatters use the default locale.
     */
    fun getFormattedDate(): String {
        val inputFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val outputFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        val parsedDate = inputFormat.parse(date) ?: Date()
        return outputFormat.format(parsedDate)
    }

    /**
     * An empty number is returned as is; otherwise getESimFormattedNationalPhoneNumber formats it.
     */
    fun getFormattedPhoneNumber(): String {
        return if (number.isNotEmpty()) {
            getESimFormattedNationalPhoneNumber(number)
        } else {
            number
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(countyCodeAlpha2)
        dest.writeString(currency)
        dest.writeString(date)
        dest.writeString(dateTime)
        dest.writeLong(id)

        // This is a presence flag: 0 for null, or 1 followed by the instruction's own fields.
        // createFromParcel reads the same flag.
        if (instruction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            instruction.writeToParcel(dest, flags)
        }

        dest.writeString(number)
        dest.writeString(operatorId)
        dest.writeInt(packageId)
        dest.writeString(packageName)
        dest.writeDouble(price)
        dest.writeString(qr)

        // validity and validityType each get their own flag, so either can be null independently
        // of the other.
        if (validity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(validity)
        }

        if (validityType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            validityType.writeToParcel(dest, flags)
        }

        dest.writeString(logo)
        // options is non-null and written without a flag, so it must be read last, after logo.
        options.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ESimArchiveItemModel> {
        override fun createFromParcel(parcel: Parcel): ESimArchiveItemModel {
            // Arguments are read positionally in writeToParcel order. Each !! on a non-nullable
            // string throws NullPointerException if a null was read.
            return ESimArchiveItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ESimArchiveItemInstructionModel.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ESimArchiveValidityType.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                options = ESimArchiveItemOptions.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the given size filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ESimArchiveItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
