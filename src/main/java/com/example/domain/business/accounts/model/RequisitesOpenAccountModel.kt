/*
 * Wraps the euro currency entry as a Parcelable with no fields of its own. Its parcel holds
 * exactly what the nested RequisitesOpenAccountCurrencyModel writes.
 */
package com.example.domain.business.accounts.model

import android.os.Parcel
import android.os.Parcelable

data class RequisitesOpenAccountModel (val eur: RequisitesOpenAccountCurrencyModel): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequisitesOpenAccountModel> = Creator()
    }

    class Creator : Parcelable.Creator<RequisitesOpenAccountModel> {
        override fun createFromParcel(parcel: Parcel): RequisitesOpenAccountModel {
            // Reading is handed to the nested CREATOR, so the parcel position must sit at the flag
            // that the nested writeToParcel wrote first.
            return RequisitesOpenAccountModel(RequisitesOpenAccountCurrencyModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RequisitesOpenAccountModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.eur.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
