/*
 * Gson-mapped transaction dictionary holding a list of tag strings and a string-to-string map read
 * from the JSON key categories.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.HashMap

data class GetTransactionDictionaryResponse(
    @SerializedName("tags") val tags: ArrayList<String>?,
    @SerializedName("categories") val categories: HashMap<String, String>?,
)
