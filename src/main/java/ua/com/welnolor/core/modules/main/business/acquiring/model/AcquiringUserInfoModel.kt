/*
 * Parcelable user form state where name, email and phone each pair with a validation flag; every
 * property has a default.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AcquiringUserInfoModel(
    val name: String? = "",
    val validateName: Boolean = false,
    val email: String = "",
    val validateEmail: Boolean = false,
    val ownerName: String? = null,
    val responsPhone: String? = null,
    val validatePhone: Boolean = false,
    val address: String = "",
    val mcc: String = "",
    val mccName: String = "",
    val mainActivity: String = "",
    val isHasResponsPerson: Boolean = false,
) : Parcelable
