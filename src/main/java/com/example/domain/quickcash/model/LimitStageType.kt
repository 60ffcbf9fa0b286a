/*
 * LimitStageType maps each limit stage to a string id and, through invoke, to its ordinal. It can
 * look up a stage by either of those keys, and falls back to NO_LIMIT when nothing matches.
 */
package com.example.domain.quickcash.model

enum class LimitStageType(val id: String) {
    NO_LIMIT("noLimit"),
    POSTITIVE_LIMIT("positiveLimit"),
    IN_PROGRESS("inProgress"),
    CHOICE("choice"),
    CONFIRM("confirm");

    /**
     * Calling a stage as a function returns its position in the declaration order, so reordering
     * the entries changes every numeric id.
     */
    operator fun invoke() = ordinal

    companion object {

        /**
         * Matches on the ordinal, not on the string id; for example 2 gives IN_PROGRESS, while
         * null or 7 gives NO_LIMIT.
         */
        fun getById(id: Int?): LimitStageType {
            return values().firstOrNull { id != null && it() == id } ?: NO_LIMIT
        }

        fun getByString(id: String?): LimitStageType {
            return values().firstOrNull { it.id == id } ?: NO_LIMIT
        }

    }
}
