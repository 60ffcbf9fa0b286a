/*
 * Wraps a list of RequisitModel entries under a single methods property.
 */
package com.example.domain.commonwallet.model

data class RequisitsModel(
    val methods: List<RequisitModel>
)
