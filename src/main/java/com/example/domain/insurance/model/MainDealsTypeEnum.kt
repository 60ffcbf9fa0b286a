/*
 * Maps string aliases to deal types; getByAlias scans every constant and returns null for a null
 * alias or one that matches no type.
 */
package com.example.domain.insurance.model

enum class MainDealsTypeEnum(val type: String) {
    CREATE_OSAGO("create_osago"),
    CREATE_SKL("create_skl"),
    CREATE_MINI_KASKO("create_mini_kasko"),
    CREATE_GREEN_CARD("create_green_card"),
    TRAVEL_INSURANCE("travel_insurance");

    companion object {
        fun getByAlias(alias: String?): MainDealsTypeEnum? {
            return values().find { it.type == alias }
        }
    }
}
