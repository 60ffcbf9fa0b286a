/*
 * Lists the tool info categories, each holding a lowercase string key, and makes the constants
 * Parcelable. Only the constant's name goes into the parcel, and the CREATOR maps it back to the
 * same constant.
 */
package com.example.domain.tools.models

import android.os.Parcel
import android.os.Parcelable

enum class ToolsInfoType(private val type: String): Parcelable {
    SUBSCRIPTIONS("subscriptions"),
    DEPOSITS("deposits"),
    PAY_IN_PARTS("payinparts"),
    INSTALLMENT("installment"),
    CREDIT_VYGODA("credit_vygoda"),
    AIRPORTS("airports"),
    REFERRAL("referral"),
    CASHBACK_VYGODA("cashback_vygoda"),
    CASHBACK_ATB("cashback_atb"),
    FASTCASH("fastcash"),
    CASHBACK_ABANK("cashback_abank"),
    MY_AUTO("my_auto"),
    ABROAD("abroad"),
    FAMILY_TIES("family_ties"),
    DIIA_CARD("diia_card"),
    INTERNATIONAL_TRANSFERS("international_transfers");

    /**
     * Calling a constant returns its key, so PAY_IN_PARTS() gives "payinparts".
     */
    operator fun invoke(): String = type

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolsInfoType> {
        /**
         * Reads the constant name, not the key, and throws on a null or unknown name.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<ToolsInfoType?> = arrayOfNulls(size)
    }
}
