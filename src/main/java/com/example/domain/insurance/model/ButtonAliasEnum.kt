/*
 * Looks up a constant by exact, case-sensitive name match and returns null instead of throwing
 * when the alias is unknown.
 */
package com.example.domain.insurance.model

enum class ButtonAliasEnum {
    create, protocol, email, send_contract, support, addToWallet, getUrl, removeDeal, editPolicy;

    companion object {
        fun getByAlias(alias: String): ButtonAliasEnum? {
            ButtonAliasEnum.values().toList().forEach {
                if (it.name == alias) return it
            }
            return null
        }
    }
}
