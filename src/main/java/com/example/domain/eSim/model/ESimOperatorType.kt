package com.example.domain.eSim.model

enum class ESimOperatorType {
    NATIONAL, INTERNATIONAL;

    /**
     * Matching is case-sensitive, so lowercase "international" also yields NATIONAL.
     */
    companion object {
        // Unknown or missing names fall back to NATIONAL
        fun getType(type: String?) = values().find { it.name == type } ?: NATIONAL
    }
}
