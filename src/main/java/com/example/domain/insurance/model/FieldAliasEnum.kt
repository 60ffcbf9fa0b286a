/*
 * Lists the known field aliases and maps a raw alias string to its constant by exact,
 * case-sensitive name.
 */
package com.example.domain.insurance.model

enum class FieldAliasEnum{
    insuranceCompany,
    polisNum,
    polisDates,
    carModel,
    carNum,
    brand,
    model,
    govNum,
    vinNum,
    carType,
    category,
    year,
    city,
    docSeries,
    docNumber,
    dataIssued,
    byIssued;
    companion object {
        /**
         * Scans values() in order and returns null for null or unmatched input instead of throwing
         * as valueOf would; "govNum" gives govNum, "GovNum" gives null.
         */
        fun getByAlias(alias : String?) : FieldAliasEnum? {
            for (fae in FieldAliasEnum.values()) {
                if (fae.name == alias) {
                    return fae
                }
            }
            return null
        }
    }
}
