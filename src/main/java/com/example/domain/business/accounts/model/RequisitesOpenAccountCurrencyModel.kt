/*
 * Carries one currency entry, a visibility flag and a name, as a Parcelable. writeToParcel writes
 * int then string, and the Creator must read them back in that same order.
 */
package com.example.domain.business.accounts.model

import android.os.Parcel
import android.os.Parcelable

data class RequisitesOpenAccountCurrencyModel (val visible: Boolean, val name: String)  : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequisitesOpenAccountCurrencyModel> = Creator()
    }

    class Creator : Parcelable.Creator<RequisitesOpenAccountCurrencyModel> {
        override fun createFromParcel(parcel: Parcel): RequisitesOpenAccountCurrencyModel {
            // The flag is stored as an int, and any nonzero value reads back as visible. A null
            // name in the parcel makes this throw.
            return RequisitesOpenAccountCurrencyModel(parcel.readInt() != 0, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<RequisitesOpenAccountCurrencyModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.visible) 1 else 0)
        dest.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }


}
