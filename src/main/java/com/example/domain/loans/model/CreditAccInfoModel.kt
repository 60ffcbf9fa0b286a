/*
 * Parcels account details made of one nullable Boolean and four nullable strings, with
 * writeToParcel and createFromParcel following the same field order. As a plain class rather than
 * a data class, it has no generated equals, hashCode or copy, so == compares identity.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

class CreditAccInfoModel(
    val isPB: Boolean?,
    val bic: String?,
    val crf: String?,
    val name: String?,
    val ccy: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditAccInfoModel> =
            object : Parcelable.Creator<CreditAccInfoModel> {
                override fun createFromParcel(parcel: Parcel): CreditAccInfoModel {
                    // isPB is stored as two ints: a presence flag, then 1 for true or 0 for false.
                    // So null reads as a lone 0, and false reads as 1 then 0.
                    return CreditAccInfoModel(
                        isPB = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        bic = parcel.readString(),
                        crf = parcel.readString(),
                        name = parcel.readString(),
                        ccy = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CreditAccInfoModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isPB == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPB) 1 else 0)
        }
        dest.writeString(bic)
        dest.writeString(crf)
        dest.writeString(name)
        dest.writeString(ccy)
    }
}
