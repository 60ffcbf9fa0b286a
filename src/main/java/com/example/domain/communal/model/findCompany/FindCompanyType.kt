/*
 * Lists the search modes; invoke yields a mode's name and findByType maps a name back, or null.
 */
package com.example.domain.communal.model.findCompany

enum class FindCompanyType {
    division,
    service,
    prevSearch,
    view_form,
    settingsRecepient;

    operator fun invoke(): String = name

    companion object {
        fun findByType(type: String?): FindCompanyType? {
            return values().find { it() == type }
        }
    }
}
