package com.example.data.accountant.model.response

import com.google.gson.annotations.SerializedName

/**
 * The accountants of an account and the roles that can be given to them.
 */
data class AccountantResponse(
    @SerializedName("links") val links: List<LinkResponse>? = null,
    @SerializedName("roles") val roles: List<RoleResponse>? = null,
    @SerializedName("max_count_links") val maxCountLinks: Int? = null
)
