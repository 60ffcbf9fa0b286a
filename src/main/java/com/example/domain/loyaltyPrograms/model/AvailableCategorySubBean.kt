/*
 * Parcelable model for one loyalty category entry whose fields are nearly all nullable.
 * writeToParcel and createFromParcel form a pair that must walk the same field order. Each
 * nullable number, boolean or nested object is written as a presence int (0 for null, 1 for
 * present) followed by its value. Strings go through writeString and readString directly, without
 * a flag. A nested subCategory is written inline by calling the same writeToParcel, so a chain of
 * beans is flattened into one parcel.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

/**
 * selected is the only var field, so it can be changed after construction, while every other field
 * is fixed.
 */
data class AvailableCategorySubBean(
    val id: Int?,
    val categoryId: Int?,
    val percent: Double?,
    val companyType: AvailableCategoriesCompanyType?,
    val title: String?,
    val percentCredit: Double?,
    val color: String?,
    val iconUrl: String?,
    val description: String?,
    val condition: String?,
    val amount: Double?,
    val canBeChanged: Boolean?,
    val product: String?,
    var selected: Boolean?,
    val subCategory: AvailableCategorySubBean?,
    val weight: Int?
) : Parcelable {

    companion object CREATOR :
        Parcelable.Creator<AvailableCategorySubBean> {
        /**
         * Arguments are read strictly in constructor order, which matches the write order. For
         * example, an id written as 1 then 5 is read back as 5, while an id written as a single 0
         * becomes null and reads no further bytes for that field.
         */
        override fun createFromParcel(parcel: Parcel): AvailableCategorySubBean =
            AvailableCategorySubBean(
                parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                parcel.readInt().run { if (this == 0) null else parcel.readDouble() },
                parcel.readInt().run {
                    // AvailableCategoriesCompanyType's CREATOR reads the bytes that its
                    // writeToParcel wrote right after the flag. Both sides must consume exactly
                    // those bytes or every later field shifts.
                    if (this == 0) null else AvailableCategoriesCompanyType.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readInt().run { if (this == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().run { if (this == 0) null else parcel.readDouble() },
                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                parcel.readInt().run { if (this == 0) null else CREATOR.createFromParcel(parcel) },
                parcel.readInt().run { if (this == 0) null else parcel.readInt() }
            )

        /**
         * Gives a nullable array of the requested size with every slot null, for the Parcelable
         * array machinery.
         */
        override fun newArray(size: Int): Array<AvailableCategorySubBean?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Any change to field order or encoding here must be matched in createFromParcel, because the
     * parcel has no field names or tags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (this@AvailableCategorySubBean.id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(this@AvailableCategorySubBean.id)
            }
            if (this@AvailableCategorySubBean.categoryId == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(this@AvailableCategorySubBean.categoryId)
            }
            if (this@AvailableCategorySubBean.percent == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(this@AvailableCategorySubBean.percent)
            }
            if (this@AvailableCategorySubBean.companyType == null) writeInt(0)
            else {
                writeInt(1)
                this@AvailableCategorySubBean.companyType.writeToParcel(this, flags)
            }
            writeString(this@AvailableCategorySubBean.title)
            if (this@AvailableCategorySubBean.percentCredit == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(this@AvailableCategorySubBean.percentCredit)
            }
            writeString(this@AvailableCategorySubBean.color)
            writeString(this@AvailableCategorySubBean.iconUrl)
            writeString(this@AvailableCategorySubBean.description)
            writeString(this@AvailableCategorySubBean.condition)
            if (this@AvailableCategorySubBean.amount == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(this@AvailableCategorySubBean.amount)
            }
            if (this@AvailableCategorySubBean.canBeChanged == null) writeInt(0)
            else {
                writeInt(1)
                // A present boolean takes two ints: for false the flag 1 is followed by 0, which
                // the reader turns back into false through readInt() != 0.
                writeInt(if (this@AvailableCategorySubBean.canBeChanged) 1 else 0)
            }
            writeString(this@AvailableCategorySubBean.product)
            if (this@AvailableCategorySubBean.selected == null) writeInt(0)
            else {
                writeInt(1)
                // selected is a var, so Kotlin does not smart-cast it after the null check, and
                // the !! restates that it is non-null.
                writeInt(if (this@AvailableCategorySubBean.selected!!) 1 else 0)
            }
            if (this@AvailableCategorySubBean.subCategory == null) writeInt(0)
            else {
                writeInt(1)
                // This is a recursive call. The nested bean writes all its own fields here, and
                // the reader calls CREATOR again at the same point, stopping at the first
                // subCategory flag that is 0.
                this@AvailableCategorySubBean.subCategory.writeToParcel(this, flags)
            }
            if (this@AvailableCategorySubBean.weight == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(this@AvailableCategorySubBean.weight)
            }
        }
    }

}
