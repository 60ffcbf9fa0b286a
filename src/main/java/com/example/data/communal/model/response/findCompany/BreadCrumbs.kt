/*
 * Gson-mapped wrapper holding one nullable recipientName object.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class BreadCrumbs(

    @SerializedName("recipientName")
    val recipientName: RecipientName?
)
