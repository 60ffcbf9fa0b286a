/*
 * Lists the two terminal states and parses text into one of them.
 */
package com.example.domain.business.documents

import java.util.Locale

enum class AcquiringTerminalStatus {
    ACTIVE,
    INACTIVE;

    companion object {
        /**
         * The input is uppercased with Locale.ROOT, so "inactive" gives INACTIVE. Null or unknown
         * text gives ACTIVE.
         */
        fun getStatus(status: String?) = values()
            .find { it.name == status?.uppercase(Locale.ROOT) }
            ?: ACTIVE
    }
}
