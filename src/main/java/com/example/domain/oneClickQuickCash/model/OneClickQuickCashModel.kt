/*
 * Parcelable bundle of requestId, hashPan, a Schema and a Choice. writeToParcel writes the two
 * strings, then lets schema and choice append their fields inline with no type tag.
 * createFromParcel must therefore read in exactly that order.
 */
package com.example.domain.oneClickQuickCash.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OneClickQuickCashModel(
    val requestId: String,
    val hashPan: String,
    val schema: Schema,
    val choice: Choice,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneClickQuickCashModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(hashPan)
        // Nested values are written flat. The reader calls the Schema creator before Choice's,
        // which depends on this order.
        schema.writeToParcel(dest, flags)
        choice.writeToParcel(dest, flags)
    }

    class Creator : android.os.Parcelable.Creator<OneClickQuickCashModel> {
        override fun createFromParcel(parcel: Parcel): OneClickQuickCashModel {
            return OneClickQuickCashModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Schema>().createFromParcel(parcel),
                Choice.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OneClickQuickCashModel?> {
            return arrayOfNulls(size)
        }
    }
}
