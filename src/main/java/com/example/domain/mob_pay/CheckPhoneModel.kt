/*
 * Holds the result of a phone check as nullable strings plus an optional list of
 * DenominationsModel, and makes it Parcelable so it can be passed between Android components. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. The list sits
 * between denomination_currency and operatorNameEn, encoded as a flag, a size and then each item
 * through DenominationsModel's own parcel methods.
 */
package com.example.domain.mob_pay

import android.os.Parcel
import android.os.Parcelable

data class CheckPhoneModel(
    val country: String?,
    val country_id: String?,
    val operator: String?,
    val operator_id: String?,
    val operator_logo: String?,
    val min_value: String?,
    val cancelTimer: String?,
    val max_value: String?,
    val payment_id: String?,
    val denomination_currency: String?,
    val denominations: List<DenominationsModel>?,
    val operatorNameEn:String?,
    val operatorNameUk:String?,
    val topupper:String?,
    val currency:String?
) :Parcelable {
    /**
     * Any change to field order or count must be made here and in writeToParcel together, or every
     * later read lands on the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Presence flag (0 = null), then size, then each item
        if (parcel.readInt() == 0) {
            null
        } else {
            // A flag of 1 with size 0 yields an empty list, not null; with size 2, two items are
            // read in turn.
            val size = parcel.readInt()
            val list = ArrayList<DenominationsModel>(size)
            for (i in 0 until size) {
                list.add(DenominationsModel.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(country_id)
        parcel.writeString(operator)
        parcel.writeString(operator_id)
        parcel.writeString(operator_logo)
        parcel.writeString(min_value)
        parcel.writeString(cancelTimer)
        parcel.writeString(max_value)
        parcel.writeString(payment_id)
        parcel.writeString(denomination_currency)
        // Presence flag (0 = null), then size, then each item
        if (denominations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(denominations.size)
            for (model in denominations) {
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(operatorNameEn)
        parcel.writeString(operatorNameUk)
        parcel.writeString(topupper)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Parcel looks up when
     * recreating it.
     */
    companion object CREATOR : Parcelable.Creator<CheckPhoneModel> {
        override fun createFromParcel(parcel: Parcel): CheckPhoneModel {
            return CheckPhoneModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckPhoneModel?> {
            return arrayOfNulls(size)
        }
    }


}
