/*
 * Lists deal kinds; getByAlias matches a name exactly and returns null for a null or unknown
 * alias.
 */
package com.example.domain.insurance.model

enum class DealsTypeEnum {
    skl, osago, mini_kasko, external, green_card;

    companion object {

        fun getByAlias(alias: String?): DealsTypeEnum? {
            return values().firstOrNull { it.name == alias }
        }
    }
}
