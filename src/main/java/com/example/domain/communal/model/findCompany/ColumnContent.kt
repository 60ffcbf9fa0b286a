package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

/**
 * Информация о столбце
 * @param name - название
 * @param alias - краткая информация для идентификации
 * @param search - нужно ли искать совпадение
 */
data class ColumnContent(
    val name: String?,
    val alias: String?,
    val search: Boolean?
) : Parcelable {
    /**
     * Reads in the writeToParcel order. On read, any nonzero second int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),  // Чтение строки name
        parcel.readString(),  // Чтение строки alias
        parcel.readInt().let {
            // Флаг наличия значения, затем само значение
            if (it == 0) null else parcel.readInt() != 0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(alias)
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0. For example, false
        // writes 1, 0 and null writes only 0.
        if (search == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (search) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColumnContent> {
        override fun createFromParcel(parcel: Parcel): ColumnContent {
            return ColumnContent(parcel)
        }

        override fun newArray(size: Int): Array<ColumnContent?> {
            return arrayOfNulls(size)
        }
    }
}
