/*
 * Carries the details of a single service and writes them into an Android Parcel and back, so the
 * object can be passed between Android components. writeToParcel and the Parcel constructor must
 * visit the fields in one identical order. Each nullable object or flag field is preceded by an
 * int marker, where 0 means null and 1 means present.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Информация об услуге
 * @param templateId - Уникальный идентификатор услуги
 * @param rules -  Массив с подсказками для пользователя по правилам заполнения услуги
 * @param serviceId - Идентификатор типа услуги
 * @param companyOwner - Владелец услуги
 * @param service - Общие свойства услуги
 * @param payment - Данные о сумме (предполагаемой) для списания со счёта
 * @param hos - Код услуги
 * @param payer - Данные плательщика
 * @param taskReference - Номер задачи
 * @param head - Дополнительные данные об услуге
 */
data class ServiceInfo(
    val companyOwner: String,
    val head: Any?,
    val hos: String,
    var payment: Payment?,
    val service: ServiceProperties?,
    val serviceId: String,
    val taskReference: String,
    val templateId: String,
    val companyId: String,
    val payer: String? = null,
    val needIdentification: Boolean?,
    val rules: List<AppSummRule>? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! reads throw if a
     * required string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readValue(ServiceInfo::class.java.classLoader),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            Payment.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            ServiceProperties.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> mutableListOf<AppSummRule>().apply {
                repeat(parcel.readInt()) {
                    this.add(AppSummRule.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(companyOwner)
            writeValue(head)
            writeString(hos)
            // Copies the var into a local so the null check and the write below see the same
            // value, which also lets Kotlin smart-cast it to non-null.
            val payment = this@ServiceInfo.payment
            if (payment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                payment.writeToParcel(dest, flags)
            }
            if (service == null) {
                writeInt(0)
            } else {
                writeInt(1)
                service.writeToParcel(dest, flags)
            }
            writeString(serviceId)
            writeString(taskReference)
            writeString(templateId)
            writeString(companyId)
            writeString(payer)
            if (needIdentification == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (needIdentification) 1 else 0)
            }
            if (rules == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rules.size)
                rules.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceInfo> {
        override fun createFromParcel(parcel: Parcel): ServiceInfo {
            return ServiceInfo(parcel)
        }

        override fun newArray(size: Int): Array<ServiceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
