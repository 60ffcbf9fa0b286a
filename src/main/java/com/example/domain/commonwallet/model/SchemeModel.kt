/*
 * Carries an amount, a ref and an optional list of SchemesBean through an Android Parcel. The
 * Parcel constructor and writeToParcel must keep the same order: two strings, then a presence
 * flag, then the size, then each bean. Each bean is written by SchemesBean.writeToParcel and read
 * back by SchemesBean.createFromParcel.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SchemeModel(val amount: String?, val ref: String?, val schemes: List<SchemesBean>?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            // The loop runs exactly size times, so a size of 0 gives an empty list, which stays
            // distinct from the null case.
            val size = parcel.readInt()
            val list = ArrayList<SchemesBean>(size)
            var i = 0
            while (i != size) {
                list.add(SchemesBean.createFromParcel(parcel))
                i++
            }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(ref)
        if (schemes == null) {
            parcel.writeInt(0)
            return
        }
        // With two beans this writes 1, then 2, then each bean's fields in list order.
        parcel.writeInt(1)
        parcel.writeInt(schemes.size)
        for (bean in schemes) {
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchemeModel> {
        override fun createFromParcel(parcel: Parcel): SchemeModel {
            return SchemeModel(parcel)
        }

        override fun newArray(size: Int): Array<SchemeModel?> {
            return arrayOfNulls(size)
        }
    }
}
