/*
 * Bundles a list of addresses with a shared name, identifiers, status and optional type.
 */
package com.example.domain.tools.models

data class ToolsAddressesModel(
    val addresses: List<ToolsAddressModel>,
    val addrArrayLength: String,
    val convId: Int,
    val name: String,
    val outerId: String,
    val status: String,
    val type: ToolsAddressType?
)
