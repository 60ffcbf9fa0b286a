/*
 * Maps a lowercase name like "active" to its entry; null, uppercase or unknown text gives
 * INACTIVE.
 */
package com.example.domain.business.acquiring.model

enum class AcquiringPaymentStatus {
    ACTIVE, INACTIVE, ACTIVE_NOT_EDITABLE;

    companion object {

        fun getStatus(status: String?): AcquiringPaymentStatus {
            return AcquiringPaymentStatus.entries.firstOrNull { it.name.lowercase() == status }
                ?: INACTIVE
        }
    }
}
