/*
 * Lists actualization states and parses them from case-insensitive names.
 */
package com.example.domain.info.model

enum class InfoActualizationType {
    DOCUMENTS_FOR_VALIDATION,
    NEED_ACTUALIZATION,
    DONT_NEED_ACTUALIZATION;

    operator fun invoke(): String = name.lowercase()

    companion object {
        // A null or unknown name falls back to DONT_NEED_ACTUALIZATION, while "Need_Actualization"
        // matches NEED_ACTUALIZATION.
        fun getByName(name: String?) : InfoActualizationType =
            InfoActualizationType.values().firstOrNull { it() == name?.lowercase() } ?: DONT_NEED_ACTUALIZATION
    }
}
