/*
 * Pairs the source and target account lists and parcels them as two length-prefixed runs of
 * AccountModel records.
 */
package com.example.domain.business.currencyExchange.model

import android.os.Parcel
import android.os.Parcelable

data class AccountsModel (
    val from: List<AccountModel>  = emptyList(),
    val to: List<AccountModel>  = emptyList()
) : Parcelable {
    /**
     * List(n) runs its initializer in index order, so each count is read first and then that many
     * AccountModel records are read one after another, matching writeToParcel.
     */
    constructor(source: Parcel) : this(
        List(source.readInt()) { AccountModel.CREATOR.createFromParcel(source) },
        List(source.readInt()) { AccountModel.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    /**
     * The from list is written before the to list, so one source and two targets produce 1,
     * record, 2, record, record.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(from.size)
        from.forEach { it.writeToParcel(dest, flags) }

        writeInt(to.size)
        to.forEach  { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountsModel> = object : Parcelable.Creator<AccountsModel> {
            override fun createFromParcel(source: Parcel): AccountsModel = AccountsModel(source)
            override fun newArray(size: Int): Array<AccountsModel?> = arrayOfNulls(size)
        }
    }
}
