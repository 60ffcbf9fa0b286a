/*
 * Carries one integer order, the only non-nullable field among these entities.
 */
package com.example.data.walletSettings.model.entity

data class ServicesDB (
    val order: Int,
)
