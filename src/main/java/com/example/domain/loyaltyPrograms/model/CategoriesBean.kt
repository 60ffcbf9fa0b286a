/*
 * Holds the settings of one category as twelve nullable fields and copies them into and out of an
 * Android Parcel. writeToParcel puts the fields into the parcel one by one, and
 * Creator.createFromParcel reads them back in the same order to build a new instance. Nothing in
 * the parcel marks where one field ends, so both methods must list the fields in the same
 * sequence.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class CategoriesBean(
    var id: Int?,
    val categoryId: Int?,
    val title: String?,
    val amount: Double?,
    val percent: Double?,
    val choiceMethod: String?,
    val active: Boolean?,
    val percentCredit: Double?,
    val color: String?,
    val iconUrl: String?,
    val companyType: String?,
    val condition: String?
) : Parcelable {

    // Each nullable primitive is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a var, so it is copied to a local first; Kotlin cannot smart-cast a mutable
        // property to Int.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        // writeString can store null by itself, so String fields take no presence flag.
        parcel.writeString(title)
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
        if (percent != null) {
            parcel.writeInt(1)
            parcel.writeDouble(percent)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(choiceMethod)
        if (active != null) {
            parcel.writeInt(1)
            // A Boolean takes two ints: active = false writes 1 then 0, while null writes only 0.
            parcel.writeInt(if (active) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (percentCredit != null) {
            parcel.writeInt(1)
            parcel.writeDouble(percentCredit)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(color)
        parcel.writeString(iconUrl)
        parcel.writeString(companyType)
        parcel.writeString(condition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesBean> = Creator()
    }

    class Creator : Parcelable.Creator<CategoriesBean> {
        override fun createFromParcel(parcel: Parcel): CategoriesBean {
            // Arguments are read in write order, and each flag is read before its value. For
            // example, id = null writes a single 0, which reads back as null, and the next readInt
            // is then categoryId's flag.
            return CategoriesBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a typed array with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CategoriesBean?> {
            return arrayOfNulls(size)
        }
    }
}
