package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Дополнительные данные об услуге (можно ли оплатить услугу со связанного с профилем номера телефона)
 * @param lang - Язык
 * @param byPhantom - Можно ли оплатить услугу со связанного с профилем номера телефона (true – можно)
 * @param search - Код услуги для списка услуг в поиске
 * @param pointType - Канал исполнения услуги
 * */
data class ServiceInfoHeadModel(
    val byPhantom: Boolean,
    val lang: String,
    val pointType: String,
    val search: ServiceSearchModel?
) : Parcelable {
    /**
     * Reads in writeToParcel order: byPhantom as an int, then lang, pointType and an optional
     * search block.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            ServiceSearchModel.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The Boolean is stored as an int, 1 for true and 0 for false. Any nonzero value reads
            // back as true.
            writeInt(if (byPhantom) 1 else 0)
            writeString(lang)
            writeString(pointType)
            // A 0 flag marks an absent search. A 1 is followed by the nested model's own fields.
            if (search == null) {
                writeInt(0)
            } else {
                writeInt(1)
                search.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceInfoHeadModel> {
        override fun createFromParcel(parcel: Parcel): ServiceInfoHeadModel {
            return ServiceInfoHeadModel(parcel)
        }

        override fun newArray(size: Int): Array<ServiceInfoHeadModel?> {
            return arrayOfNulls(size)
        }
    }
}
