/*
 * Holds six nullable text values of a new-schema part-payment calculation and moves them through
 * an Android Parcel. writeToParcel and Creator.createFromParcel handle the same six strings in the
 * same order, because fields are matched only by position.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class NewSchemaPartPaymentsModel(
    val komis: String?,
    val srok: String?,
    val komisAmount: String?,
    val anuitetAmount: String?,
    val minPay: String?,
    val creditAmt: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping two writes here without swapping the matching reads in Creator would silently
     * exchange those fields' values after unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(komis)
            writeString(srok)
            writeString(komisAmount)
            writeString(anuitetAmount)
            writeString(minPay)
            writeString(creditAmt)
        }
    }

    class Creator : Parcelable.Creator<NewSchemaPartPaymentsModel> {
        override fun createFromParcel(parcel: Parcel): NewSchemaPartPaymentsModel {
            return NewSchemaPartPaymentsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewSchemaPartPaymentsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewSchemaPartPaymentsModel> = Creator()
    }
}
