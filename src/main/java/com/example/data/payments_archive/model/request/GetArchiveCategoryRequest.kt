/*
 * Gson request body whose action field defaults to the constant Category.
 */
package com.example.data.payments_archive.model.request

import com.google.gson.annotations.SerializedName

data class GetArchiveCategoryRequest(
    @SerializedName("action")
    val action: String = "Category"
)
