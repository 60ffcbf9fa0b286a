/*
 * Lists error codes and maps them to and from lower-case string codes and Parcels. getByCode
 * compares its input against each constant's invoke() result. The Parcel form stores the exact
 * constant name and restores it with valueOf.
 */
package com.example.domain.business.fop.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

enum class FopInfoErrorCode : Parcelable {
    FOP_IS_NOT_RESIDENT,
    PHYS_CLIENT_IS_RED,
    UBKI_CLIENT_NOT_SOLE_PROPRIETOR,
    UBKI_TERMINATION_OF_ACTIVITIES,
    UBKI_PROBLEMS_ON_THE_USR_SIDE,
    PHYS_CLIENT_IS_YELLOW,
    CIS_CORP_CLIENT_HAS_NO_INN,
    PHYS_CLIENT_IS_PEP,
    ;

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<com.example.domain.business.fop.model.FopInfoErrorCode> = object : Parcelable.Creator<com.example.domain.business.fop.model.FopInfoErrorCode> {
            // valueOf throws IllegalArgumentException when the stored name matches no constant.
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<com.example.domain.business.fop.model.FopInfoErrorCode?>(size)
        }

        /**
         * The match is case-sensitive. "phys_client_is_pep" returns PHYS_CLIENT_IS_PEP, while
         * "PHYS_CLIENT_IS_PEP" or an unknown code returns null.
         */
        fun getByCode(errorCode: String): com.example.domain.business.fop.model.FopInfoErrorCode? {
            return values().firstOrNull { it() == errorCode }
        }
    }

    // Lower-case form of the name, matched by getByCode
    operator fun invoke() = name.lowercase(Locale.ENGLISH)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
    }
}
