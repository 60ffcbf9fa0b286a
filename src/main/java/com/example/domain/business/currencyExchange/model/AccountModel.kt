/*
 * Describes one account with its balances, currency, IBAN and names, and makes it Parcelable so it
 * can travel in Android Parcels. The secondary constructor reads the fields back in exactly the
 * order writeToParcel writes them. Any field that is added, removed or reordered must therefore
 * change in both places together.
 */
package com.example.domain.business.currencyExchange.model

import android.os.Parcel
import android.os.Parcelable

data class AccountModel(
    val accLimit: Int,
    val accName: String,
    val account: String,
    val balanceAvailable: Double,
    val balanceLedger: Double,
    val currency: Int,
    val iban: String,
    val nameFull: String,
    val nameShort: String,
    val okpo: String,
    val state: String,
    val taxState: String,
    var image: Int? = null
) : Parcelable {
    /**
     * Each readString() result is forced non-null with !!, so a parcel that holds a null string at
     * that position throws. The final argument reads the presence flag: 0 gives null, while 1
     * followed by 7 gives image 7.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readDouble(),
        source.readDouble(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(accLimit)
        writeString(accName)
        writeString(account)
        writeDouble(balanceAvailable)
        writeDouble(balanceLedger)
        writeInt(currency)
        writeString(iban)
        writeString(nameFull)
        writeString(nameShort)
        writeString(okpo)
        writeString(state)
        writeString(taxState)
        // image is written as a presence flag (0/1) followed by its value when present
        writeInt(if(image == null){0}else{writeInt(1); image!!})
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountModel> = object : Parcelable.Creator<AccountModel> {
            override fun createFromParcel(source: Parcel): AccountModel = AccountModel(source)
            override fun newArray(size: Int): Array<AccountModel?> = arrayOfNulls(size)
        }
    }
}
