/*
 * Describes one accountant link, holding the name parts, role, status and phone number, and can be
 * parceled together with an optional Bitmap image.
 */
package com.example.domain.business.accountant.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountantDetails(
    val description: String,
    val firstName: String,
    val lastName: String,
    val linkId: String,
    val middleName: String,
    val name: String,
    var role: String,
    val status: StatusAccountant,
    val statusDescription: String,
    val phone: String,
    var image: Bitmap? = null
) : Parcelable {

    /**
     * Joins the names as last, first, middle, separated by single spaces. For example, "Doe",
     * "John" and an empty middle name give "Doe John " with a trailing space.
     */
    fun getFullName(): String = lastName + " " + firstName + " " + middleName

}
