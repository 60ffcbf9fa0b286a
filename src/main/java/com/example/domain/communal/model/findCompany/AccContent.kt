package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

/**
 * Краткая информация о счете
 * @param title - заголовок
 * @param alias - краткая информация(имя счета)
 * @param order - порядковый номер(для сортировки)
 */
data class AccContent(
    val title: String?,
    val alias: String?,
    val order: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // Флаг наличия значения, затем само значение
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Fields must be written in the same order the Parcel constructor reads them. Reordering
     * either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(alias)
        // A null order is written as a single 0. A value is written as flag 1 and then the number,
        // so order 5 writes 1, 5.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccContent> {
        override fun createFromParcel(parcel: Parcel): AccContent {
            return AccContent(parcel)
        }

        override fun newArray(size: Int): Array<AccContent?> {
            return arrayOfNulls(size)
        }
    }
}
