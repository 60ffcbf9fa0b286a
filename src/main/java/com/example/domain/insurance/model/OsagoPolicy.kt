/*
 * Carries an insurance policy offer between Android components through hand-written Parcelable
 * code, and adds three helpers that look up a field by its alias. writeToParcel and
 * createFromParcel must handle the fields in the same order with the same encodings. The parcel
 * holds no field names, so adding or reordering a field on only one side shifts every read that
 * follows it. Nested objects are written by their own writeToParcel and read back through their
 * creators.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * createFromParcel passes its values by position, so the parameter order here must match the read
 * order.
 */
data class OsagoPolicy(
    val companyDescription: String,
    val companyId: String,
    val companyName: String,
    val companyRate: Double?,
    val description: String,
    val franchise: Int,
    val fullPrice: Int,
    val id: String,
    val logoLink: String,
    val maxStartDate: String,
    val logoBlock: OsagoLogoBlock?,
    val cashback: Cashback?,
    val isDgo : Boolean,
    val dgoParams : List<OsagoAdditonalLimit>?,
    val minStartDate : String,
    val gifts: Gifts?,
    val rating: Double?,
    val partPayment: PartPaymentOsago?,
    val discountDetails: DiscountDetail?,
    val privilegeDetails: PrivilegeDetails?,
    val superOfferFlag: Boolean?
) : Parcelable {

    // Every nullable value is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(companyDescription)
            writeString(companyId)
            writeString(companyName)
            // For example, a rate of 4.5 writes the int 1 and then the double 4.5, while null
            // writes only 0, so the reader reads the double only after it sees a nonzero flag.
            if (companyRate == null) writeInt(0) else { writeInt(1); writeDouble(companyRate) }
            writeString(description)
            writeInt(franchise)
            writeInt(fullPrice)
            writeString(id)
            writeString(logoLink)
            writeString(maxStartDate)
            if (logoBlock == null) writeInt(0) else { writeInt(1); logoBlock.writeToParcel(this, flags) }
            if (cashback == null) writeInt(0) else { writeInt(1); cashback.writeToParcel(this, flags) }
            // The Boolean is written as the int 1 or 0 and read back as true for any nonzero int.
            writeInt(if (isDgo == true) 1 else 0)
            // The list is written as a presence flag, then its size, then each element in order;
            // an empty list writes 1 then 0 and is read back as an empty list, not null.
            if (dgoParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(dgoParams.size)
                dgoParams.forEach { it.writeToParcel(this, flags) }
            }
            writeString(minStartDate)
            if (gifts == null) writeInt(0) else { writeInt(1); gifts.writeToParcel(this, flags) }
            if (rating == null) writeInt(0) else { writeInt(1); writeDouble(rating) }
            if (partPayment == null) writeInt(0) else { writeInt(1); partPayment.writeToParcel(this, flags) }
            if (discountDetails == null) writeInt(0) else { writeInt(1); discountDetails.writeToParcel(this, flags) }
            if (privilegeDetails == null) writeInt(0) else { writeInt(1); privilegeDetails.writeToParcel(this, flags) }
            // This nullable Boolean takes two ints: false writes 1 then 0, and the reader turns
            // that back into false.
            if (superOfferFlag == null) writeInt(0) else { writeInt(1); writeInt(if (superOfferFlag == true) 1 else 0) }
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoPolicy> {
        /**
         * The !! assertions hold as long as the writer puts a non-null string at each of these
         * positions, which it does for every non-null String field.
         */
        override fun createFromParcel(parcel: Parcel): OsagoPolicy {
            return OsagoPolicy(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else OsagoLogoBlock.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Cashback.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { OsagoAdditonalLimit.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Gifts.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcelableCreator<PartPaymentOsago>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<DiscountDetail>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PrivilegeDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with all slots null.
         */
        override fun newArray(size: Int): Array<OsagoPolicy?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Returns the first field whose alias matches, or null if none does; any later duplicates are
 * ignored.
 */
fun CreateOsagoModel.getItemByType(alias: FieldMiniCaskoTypeEnum): NewFieldModel? =
    fields.firstOrNull {
        it.alias == alias
    }
/**
 * Searches only the field blocks of the current selectType, returning the first match or null.
 */
fun CarSearchOsagoModel.getItemByType(alias: FieldAliasEnum): FieldBlock? =
    selectType.fieldBlock.firstOrNull {
        it.alias == alias
    }
/**
 * Same first-match lookup as the CreateOsagoModel version, over this model's fields.
 */
fun OsagoDocFieldsPrivilegesModel.getItemByType(alias: FieldMiniCaskoTypeEnum): NewFieldModel? =
    fields.firstOrNull {
        it.alias == alias
    }
