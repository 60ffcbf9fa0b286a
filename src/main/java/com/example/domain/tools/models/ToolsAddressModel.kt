package com.example.domain.tools.models

/**
 * One found address; typename is the region or the kind of the place, shown under the name.
 */
data class ToolsAddressModel(
    val name: String,
    val outerId: String,
    val typename: String
)
