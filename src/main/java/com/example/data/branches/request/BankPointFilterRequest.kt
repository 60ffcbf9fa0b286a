/*
 * Gson request body carrying an optional word search filter.
 */
package com.example.data.branches.request

import com.google.gson.annotations.SerializedName

data class BankPointFilterRequest(
    @SerializedName("word_search") val wordSearch: String?
)
