/*
 * Resolves a requisites kind from its lowercase string key.
 */
package com.example.domain.business.statements

enum class AccountRequisitesKey {
    SWIFT,
    SEPA_FOP;

    companion object {
        fun getByKey(key: String?): AccountRequisitesKey? {
            values().forEach {
                // Input isn't lowercased, so "SWIFT" and null both return null.
                if (it.name.lowercase() == key) {
                    return it
                }
            }
            return null
        }
    }
}
