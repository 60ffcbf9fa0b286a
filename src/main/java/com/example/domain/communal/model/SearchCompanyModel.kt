package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.instantPayments.model.AdditionalIban

/**
 * Данные о поставщике услуг из результатов поиска
 * @param companyId -   Уникальный идентификатор поставщика услуг
 * @param companyName - Название организации поставщика услуг
 * @param companyOwner - Владелец счёта
 * @param urlIcon - Иконка организации
 * @param additionalIban - Данные счёта поставщика (платёжные реквизиты) (может отсутствовать)
 * */
data class SearchCompanyModel(
    val companyId: String?, val companyName: String?, val companyOwner: String?,
    val urlIcon: String?, val additionalIban: AdditionalIban?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AdditionalIban.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(companyId)
            writeString(companyName)
            writeString(companyOwner)
            writeString(urlIcon)
            // A 0/1 flag comes before the nested account data. Null costs one int, and the reader
            // uses the flag to decide whether to parse AdditionalIban.
            if (additionalIban == null) {
                writeInt(0)
            } else {
                writeInt(1)
                additionalIban.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchCompanyModel> {
        override fun createFromParcel(parcel: Parcel): SearchCompanyModel {
            return SearchCompanyModel(parcel)
        }

        override fun newArray(size: Int): Array<SearchCompanyModel?> {
            return arrayOfNulls(size)
        }
    }
}
