/*
 * Holds fourteen nullable values and lets Android carry them between components in a Parcel.
 * writeToParcel writes the fields in declaration order: each of the six numeric fields gets an int
 * flag in front, and the eight strings are written directly. The nested Creator reads them back in
 * that same order to rebuild the object. Android finds that Creator through the static CREATOR
 * field, so the write order and the read order must stay in step.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class NewSchemeLoanModelResponseModel (
    val amount: Int?,
    val anuitetAmount: Double?,
    val currency: String?,
    val komis: String?,
    val komis2: String?,
    val komisAmount: Double?,
    val maxLimit: Int?,
    val minLimit: Int?,
    val minPay: Double?,
    val penia: String?,
    val shName: String?,
    val srok: String?,
    val stavka: String?,
    val tlcode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: amount = 5 writes 1 then 5, while amount = null writes only 0, so the reader
        // must check the flag before reading a value.
        if (amount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        if (anuitetAmount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(anuitetAmount)
        }
        // Strings need no flag, since writeString records null by itself.
        parcel.writeString(currency)
        parcel.writeString(komis)
        parcel.writeString(komis2)
        if (komisAmount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(komisAmount)
        }
        if (maxLimit == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maxLimit)
        }
        if (minLimit == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(minLimit)
        }
        if (minPay == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(minPay)
        }
        parcel.writeString(penia)
        parcel.writeString(shName)
        parcel.writeString(srok)
        parcel.writeString(stavka)
        parcel.writeString(tlcode)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewSchemeLoanModelResponseModel> {
        // Nullable numbers are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): NewSchemeLoanModelResponseModel {
            // Arguments are read by position, so adding or moving a field means changing both
            // sides at the same index.
            return NewSchemeLoanModelResponseModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewSchemeLoanModelResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewSchemeLoanModelResponseModel> = Creator()
    }
}
