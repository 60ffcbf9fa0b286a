/*
 * Carries a list of accounts and an optional info container through an Android Parcel, by hand and
 * in one fixed order. writeToParcel writes the account count, then each account, then a 0/1
 * presence flag, then the container only when the flag is 1. createFromParcel reads those fields
 * back in the same order, so any change to one side must be mirrored in the other.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.business.currencyExchange.model.AccountModel

data class AcquiringInfoModel(
    val accounts: List<AccountModel>,
    val info: AcquiringInfoContainerModel?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AcquiringInfoModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringInfoModel {
            val accountsSize = parcel.readInt()
            val accountList: MutableList<AccountModel> = ArrayList(accountsSize)
            for (i in 0 until accountsSize) {
                accountList.add(AccountModel.CREATOR.createFromParcel(parcel))
            }
            // A 0 flag means no container bytes follow, so nothing more is read and info stays
            // null.
            val info = if (parcel.readInt() == 0) null else {
                AcquiringInfoContainerModel.CREATOR.createFromParcel(parcel)
            }
            return AcquiringInfoModel(accountList, info)
        }

        override fun newArray(size: Int): Array<AcquiringInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accounts.size)
        accounts.forEach { it.writeToParcel(dest, flags) }

        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        }
    }
}
