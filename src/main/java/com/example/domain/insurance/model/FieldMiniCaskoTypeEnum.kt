/*
 * Maps wire strings to field-type constants. Unlike the other alias enums, lookup compares each
 * constant's type string, not its name, so a constant can be renamed without changing which string
 * selects it.
 */
package com.example.domain.insurance.model

enum class FieldMiniCaskoTypeEnum (val type: String){
    GOV_NUM("govNum"),
    CITY("city"),
    INSURANCE_SUM("insurance_sum"),
    INSURANCE_CONDITIONS("insurance_conditions"),
    BRAND("brand"),
    MODEL("model"),
    VIN_NUM("vinNum"),
    CAR_TYPE("carType"),
    YEAR("year"),
    CATEGORY("category"),
    NAME("name"),
    SURNAME("surname"),
    /**
     * The type includes the trailing colon, so only the exact string "direction:" matches;
     * VALIDITY_PERIOD likewise needs "validityPeriod:".
     */
    DIRECTION("direction:"),
    VALIDITY("validity"),
    FULL_NAME("fullname"),
    INSURANCE_COMPANY("insuranceCompany"),
    PERIOD_OF_VALIDITY("period_of_validity"),
    VALIDITY_PERIOD("validityPeriod:"),
    INFO("info_place"),
    INFO_PRIVILEGE("info_privilege"),
    DOC_SERIES("docSeries"),
    DOC_NUMBER("docNumber"),
    DATA_ISSUED("dataIssued"),
    DATE_OF_START("dateOfStart"),
    BY_ISSUED("byIssued"),

    QUICK_CAR_SELECTION("quick_car_selection"),

    EMAIL("email");

    companion object {
        /**
         * Returns the first constant whose type equals alias exactly, or null for null or
         * unmatched input; "insurance_sum" gives INSURANCE_SUM, while "INSURANCE_SUM" gives null.
         */
        fun getByAlias(alias : String?) : FieldMiniCaskoTypeEnum? {
            for (fae in values()) {
                if (fae.type == alias) {
                    return fae
                }
            }
            return null
        }
    }
}
