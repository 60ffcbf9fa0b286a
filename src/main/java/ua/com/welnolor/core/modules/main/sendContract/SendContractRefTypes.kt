/*
 * Enumerates contract reference kinds, each mapped to a URL segment and an action string, and
 * parcels itself by constant name. Reading uses valueOf, so the written name must match a constant
 * in the reading code.
 */
package ua.com.welnolor.core.modules.main.sendContract

import android.os.Parcel
import android.os.Parcelable

enum class SendContractRefTypes : Parcelable {
    DEPOSIT,
    CREDIT,
    QUICKCASH,
    RECEIPT,
    LOANS_REQUISITES;

    val url: String
        get() = when (this) {
            DEPOSIT -> "deposits"
            CREDIT -> "loansprocess"
            QUICKCASH -> "freshcash"
            RECEIPT -> "sendingreceipt"
            LOANS_REQUISITES -> "getLoans"
        }

    val action: String
        get() = when (this) {
            // Only LOANS_REQUISITES maps to a different action; all other constants share
            // sendContract.
            LOANS_REQUISITES -> "detailsByMail"
            else -> "sendContract"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendContractRefTypes> = object : Parcelable.Creator<SendContractRefTypes> {
            // A null string fails on the !! and an unknown name makes valueOf throw.
            override fun createFromParcel(source: Parcel): SendContractRefTypes = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<SendContractRefTypes?> = arrayOfNulls(size)
        }
    }
}
