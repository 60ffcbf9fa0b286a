/*
 * Carries a tariff made of an optional Header, a non-null list of Values and an optional Button,
 * flattened to a Parcel. Each optional part is preceded by an int flag, 0 for null and 1 for
 * present. The values list has no flag and is written as a bare count followed by its items.
 * createFromParcel reads in the same header, values, button order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class Tariffs(
        val header: Header?,
        val values: List<Values>,
        val button: Button?,
): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (header == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        header.writeToParcel(parcel, flags)
                }
                // No null marker is needed because values is non-null; an empty list writes count
                // 0 and reads back empty.
                parcel.writeInt(values.size)
                values.forEach {
                        it.writeToParcel(parcel,flags)
                }
                if (button == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        button.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Tariffs> {
                override fun createFromParcel(parcel: Parcel): Tariffs {
                        // The flag must be read before Header reads its own fields, or every later
                        // read would be shifted.
                        val headerReaded: Header? = if (parcel.readInt() == 0) null else Header.CREATOR.createFromParcel(parcel)
                        val valuesReaded: MutableList<Values> = mutableListOf<Values>().apply {
                                for (i in 0 until (parcel.readInt())) {
                                        this.add(Values.CREATOR.createFromParcel(parcel))
                                }
                        }
                        val buttonReaded: Button? = if(parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel)
                        return Tariffs(headerReaded,valuesReaded,buttonReaded)
                }

                override fun newArray(size: Int): Array<Tariffs?> {
                        return arrayOfNulls(size)
                }

        }
}
