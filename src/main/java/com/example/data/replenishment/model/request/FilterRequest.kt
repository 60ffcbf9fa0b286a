/*
 * Holds the point-search filters: a powerbank-only flag and free search text, both nullable.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class FilterRequest(
    @SerializedName("show_only_powerbank") val showOnlyPowerbank: Boolean?,
    @SerializedName("word_search") val wordSearch: String?
)
