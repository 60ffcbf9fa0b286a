/*
 * A separate alias set that uses the same name-based lookup as FieldAliasEnum. getByAlias returns
 * null for null or unknown names rather than throwing.
 */
package com.example.domain.insurance.model

enum class FieldAliasEnumNew{

    conditions,
    polisDates,
    insuranceCompany,
    coverage,
    carNum,
    vin,
    brand,
    carModel,
    polisNum;

    companion object {
        fun getByAlias(alias : String?) : FieldAliasEnumNew? {
            for (fae in FieldAliasEnumNew.values()) {
                if (fae.name == alias) {
                    return fae
                }
            }
            return null
        }
    }
}
