/*
 * Request with action preset to "set_limits"; property names serve directly as the JSON keys.
 */
package com.example.data.info.model.request

import com.example.domain.info.repository.SaveLimitModelRequest

data class SaveLimitsRequest(
    val action: String = "set_limits",
    val hash_pan: String?,
    val limits: List<SaveLimitModelRequest>,
)
