/*
 * Lists payment point kinds, each with a lowercase string code from invoke, and resolves codes
 * back to constants.
 */
package com.example.domain.replenishment.model

import java.util.Locale

enum class PartsPaymentPointType {
    SHOP_WITH_SITE,
    SITE,
    SHOP,
    SHOP_ALL,
    CORP_ONLY_SITE,
    NOTHING;

    operator fun invoke(): String = name.lowercase(Locale.ENGLISH)

    companion object {
        fun getByName(name: String?): PartsPaymentPointType {
            var type: PartsPaymentPointType? = null
            values().forEach {
                // The match is exact and case-sensitive, so null or "SHOP" yields NOTHING.
                if (type == null && it() == name) {
                    type = it
                }
            }
            return type ?: NOTHING
        }
    }
}
