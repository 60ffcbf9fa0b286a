/*
 * Holds one household utility service entry (company, personal account, debt balance) together
 * with the user's payment-entry state, such as selection, entered amount and validation flags, and
 * lets Android pass it between components as a Parcel. writeToParcel writes every field in a fixed
 * order. The secondary constructor, reached through CREATOR.createFromParcel, reads them back in
 * exactly that order. Plain Booleans travel as ints. Nullable Booleans and the nested ServiceInfo
 * carry a presence flag, and strings go straight through writeString and readString.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class HouseholdInfoService(
    val templateId: String,
    val companyId: String,
    val companyOwner: String,
    val serviceName: String,
    val serviceId: String,
    val iconUrl: String,
    val companyName: String,
    val pKeyDebtType: Boolean?,
    val personalAccount: String,
    val state: String,
    val provideId: Int,
    val messageState: String?,
    val balance: Double,
    val hos: String,
    val required: Boolean,
    val dependentService: Boolean,
    val debtUpdateDate: String,
    // выбраны ли этот сервис как "пополнить" или нет
    val isSelect: Boolean = false,
    val serviceInfo: ServiceInfo? = null,
    // ОПРЕДЕЛЯЕТ, СОВПАДАЕТ ЛИ СУММА ВВОДИМАЯ С СУММОЙ ИЗ
    // УСЛУГИ ИЛИ НЕТ
    val debtSumRule: Boolean? = false,
    // ВВЕДЕНА ЛИ ВАЛИДНАЯ СУММА
    val isAmountValid: Boolean? = false,
    val invalidRule: String? = null,
    val inputAmount: String? = null,
    val payer: String? = null,
    // проверен ли лимит суммы
    val isLimitChecked: Boolean? = false,
    val errorText: String? = null,
    // выбрана ли оплата по задолженности (true) или фиксированной суммой (false)
    val pKeycurrentEditSumRule: Boolean? = null,
) : Parcelable {
    // Nullable values are prefixed with a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ServiceInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    /**
     * The field order here must match the constructor's reads one for one. Adding or reordering a
     * field on only one side shifts every later read, which gives wrong values or a failing !! on
     * a non-null string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(templateId)
        dest.writeString(companyId)
        dest.writeString(companyOwner)
        dest.writeString(serviceName)
        dest.writeString(serviceId)
        dest.writeString(iconUrl)
        dest.writeString(companyName)
        // For example, null writes a single 0, while false writes 1 and then 0, so the reader
        // takes one or two ints to match.
        if (pKeyDebtType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (pKeyDebtType) 1 else 0)
        }
        dest.writeString(personalAccount)
        dest.writeString(state)
        dest.writeInt(provideId)
        // messageState may be null; writeString accepts null, and the constructor reads this slot
        // without !!, unlike the non-null strings.
        dest.writeString(messageState)
        dest.writeDouble(balance)
        dest.writeString(hos)
        // Plain Booleans take one int each with no presence flag, and any nonzero value reads back
        // as true.
        dest.writeInt(if (required) 1 else 0)
        dest.writeInt(if (dependentService) 1 else 0)
        dest.writeString(debtUpdateDate)
        dest.writeInt(if (isSelect) 1 else 0)
        if (serviceInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes itself inline right after its flag, so the constructor must
            // hand the same parcel to ServiceInfo.CREATOR at exactly this position.
            serviceInfo.writeToParcel(dest, flags)
        }
        if (debtSumRule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (debtSumRule) 1 else 0)
        }
        if (isAmountValid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAmountValid) 1 else 0)
        }
        // These three nullable strings need no extra flag, because writeString and readString
        // already carry null.
        dest.writeString(invalidRule)
        dest.writeString(inputAmount)
        dest.writeString(payer)
        if (isLimitChecked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLimitChecked) 1 else 0)
        }
        dest.writeString(errorText)
        if (pKeycurrentEditSumRule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (pKeycurrentEditSumRule) 1 else 0)
        }
    }

    /**
     * Zero means the written data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HouseholdInfoService> {
        override fun createFromParcel(parcel: Parcel): HouseholdInfoService {
            return HouseholdInfoService(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<HouseholdInfoService?> {
            return arrayOfNulls(size)
        }
    }


}
