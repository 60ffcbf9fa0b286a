/*
 * Kinds of profile button, with getType turning a string into a kind.
 */
package com.example.domain.profile.model

enum class ProfileButtonActualizationType {
    DOCUMENTS,
    PERSONAL_DATA,
    ADDRESS,
    FAMILY_TIES;

    companion object {

        /**
         * Matches only the exact lowercase name, e.g. "personal_data" gives PERSONAL_DATA, while
         * "PERSONAL_DATA", null or unknown text give null.
         */
        fun getType(type: String?): ProfileButtonActualizationType? {
            ProfileButtonActualizationType.entries.forEach {
                if(it.name.lowercase() == type) {
                    return it
                }
            }

            return null
        }
    }
}
