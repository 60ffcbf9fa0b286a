/*
 * Parses lowercase status strings: getType("ok") gives OK; "OK" or null gives UNKNOWN.
 */
package com.example.domain.virtualCard.models

enum class StatusType {
    WAITING, OK, ERROR, UNKNOWN;
    companion object {
        fun getType(type: String?): StatusType {
            return values().find { it() == type } ?: UNKNOWN
        }
    }

    operator fun invoke() = this.name.lowercase()
}
