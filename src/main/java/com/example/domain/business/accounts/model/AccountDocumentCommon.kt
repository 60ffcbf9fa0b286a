/*
 * Sealed parcelable hierarchy with a singleton Confirm entry and per-account entries, so
 * when-expressions over it can be exhaustive.
 */
package com.example.domain.business.accounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AccountDocumentCommon : Parcelable {

    @Parcelize
    object Confirm : AccountDocumentCommon(), Parcelable


    @Parcelize
    data class AccountForDocument(
        val account     : String?,
        val iban        : String?,
        val balance     : Double?,
        val currency    : Int?,
        val state       : String?,
        var isChecked   : Boolean = false
    ) : AccountDocumentCommon(), Parcelable
}
