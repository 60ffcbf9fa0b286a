/*
 * Program status with boolean shortcuts and a lowercase string form used for lookups.
 */
package com.example.domain.diiaPrograms.model

enum class DiiaProgramDataStatus {
    CONNECTED,
    AVAILABLE,
    ACTIVE;

    val isConnected get() = this == CONNECTED
    val isAvailable get() = this == AVAILABLE
    val isActive get() = this == ACTIVE

    /**
     * Calling a constant yields its lowercase name, for example CONNECTED() gives "connected".
     */
    operator fun invoke() = name.lowercase()

    companion object {
        // Matches only that lowercase form, so "ACTIVE" or null returns null.
        fun get(status: String?): DiiaProgramDataStatus? = entries.firstOrNull { it() == status }
    }
}
