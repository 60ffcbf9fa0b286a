/*
 * Carries the data for an acquiring application, such as trading point details, the linked
 * account, coordinates, chosen options and equipment, and marshals it by hand to an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and createFromParcel reads them back
 * in exactly that order, so the two methods must change together. Nullable nested objects are
 * preceded by a 0/1 presence flag, booleans are stored as ints, and the three object lists are
 * each written as a count followed by their elements.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.msbPayments.model.IbanPaymentAccount
import kotlinx.parcelize.parcelableCreator

data class AcquiringCreateApplicationModel(
    val account: String,

    /**
     * Адрес торговой точки
     */
    val address: String?,

    /**
     * Основное направление деятельности ТСП
     */
    val mainActivity: String,

    /**
     * ИД категории
     */
    val mcc: String,

    /**
     * Наименование категории
     */
    val mccName: String,

    /**
     * Производственное название ТСП
     */
    val name: String,

    /**
     * Email ТСП получателя
     */
    val email: String,

    /**
     * Имя руководителя
     */
    val ownerName: String? = null,

    /**
     * Телефон ТСП
     */
    val responsiblePhone: String? = null,

    val acc: IbanPaymentAccount?,

    val qrId: Boolean,

    val tapToPhoneId: Boolean,

    val currentCoordinates: AcquiringCoordinates?,

    val acquiringCoordinates: AcquiringCoordinates?,

    val checkbox: List<AcquiringCheckboxResult>,

    val additionalInfo: List<AcquiringPaymentAdditionalInfoOptionSelectVariant>,

    val equipment: List<AcquiringPaymentEquipment>,

    val paymentsList: List<String>,

    val isInternetAcquiring: Boolean

) : Parcelable {
    /**
     * Nullable strings go straight through writeString, which Parcel encodes with its own null
     * marker, so address, ownerName and responsiblePhone need no separate flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(account)
        dest.writeString(address)
        dest.writeString(mainActivity)
        dest.writeString(mcc)
        dest.writeString(mccName)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(ownerName)
        dest.writeString(responsiblePhone)
        // A 0 means absent, and a 1 means the nested account's fields follow; the reader checks
        // this int before calling the account creator.
        if (acc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            acc.writeToParcel(dest, flags)
        }
        // Stored as 1 or 0; on read, any nonzero int becomes true.
        dest.writeInt(if (qrId) 1 else 0)
        dest.writeInt(if (tapToPhoneId) 1 else 0)
        if (currentCoordinates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentCoordinates.writeToParcel(dest, flags)
        }
        if (acquiringCoordinates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            acquiringCoordinates.writeToParcel(dest, flags)
        }
        // The count comes first so the reader knows how many elements to read. For example, two
        // checkboxes write 2 and then both entries, while an empty list writes only 0.
        dest.writeInt(checkbox.size)
        checkbox.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(additionalInfo.size)
        additionalInfo.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(equipment.size)
        equipment.forEach { it.writeToParcel(dest, flags) }
        // writeStringList stores its own length, and createStringArrayList reads it back.
        dest.writeStringList(paymentsList)
        dest.writeInt(if (isInternetAcquiring) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AcquiringCreateApplicationModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringCreateApplicationModel {
            // The !! throws if the parcel holds null at this position, for example when the write
            // and read orders drift apart.
            val account = parcel.readString()!!
            val address = parcel.readString()
            val mainActivity = parcel.readString()!!
            val mcc = parcel.readString()!!
            val mccName = parcel.readString()!!
            val name = parcel.readString()!!
            val email = parcel.readString()!!
            val ownerName = parcel.readString()
            val responsiblePhone = parcel.readString()
            val acc = if (parcel.readInt() == 0) null else IbanPaymentAccount.CREATOR.createFromParcel(parcel)
            val qrId = parcel.readInt() != 0
            val tapToPhoneId = parcel.readInt() != 0
            val currentCoordinates = if (parcel.readInt() == 0) null else AcquiringCoordinates.createFromParcel(parcel)
            val acquiringCoordinates = if (parcel.readInt() == 0) null else AcquiringCoordinates.createFromParcel(parcel)
            val checkboxSize = parcel.readInt()
            // MutableList runs the lambda checkboxSize times in index order, so elements are read
            // one after another from the parcel; a size of 0 gives an empty list.
            val checkbox = MutableList(checkboxSize) { AcquiringCheckboxResult.CREATOR.createFromParcel(parcel) }
            val additionalInfoSize = parcel.readInt()
            // parcelableCreator resolves the type's Parcelable.Creator, and the lambda calls it
            // once for each element.
            val additionalInfo = MutableList(additionalInfoSize) { parcelableCreator<AcquiringPaymentAdditionalInfoOptionSelectVariant>().createFromParcel(parcel) }
            val equipmentSize = parcel.readInt()
            val equipment = MutableList(equipmentSize) { parcelableCreator<AcquiringPaymentEquipment>().createFromParcel(parcel) }
            // This is non-null for parcels produced by writeToParcel, because a non-null list is
            // always written there.
            val paymentsList = parcel.createStringArrayList()!!
            val isInternetAcquiring = parcel.readInt() != 0

            return AcquiringCreateApplicationModel(
                account,
                address,
                mainActivity,
                mcc,
                mccName,
                name,
                email,
                ownerName,
                responsiblePhone,
                acc,
                qrId,
                tapToPhoneId,
                currentCoordinates,
                acquiringCoordinates,
                checkbox,
                additionalInfo,
                equipment,
                paymentsList,
                isInternetAcquiring
            )
        }

        /**
         * Parcel calls this when unmarshalling arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AcquiringCreateApplicationModel?> = arrayOfNulls(size)
    }
}
