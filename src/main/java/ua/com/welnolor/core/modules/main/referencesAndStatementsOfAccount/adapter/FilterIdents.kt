/*
 * Holds string identifiers for statement filters: group keys, currency codes, languages, statement
 * kinds, file formats, periods and tier keys, each read through ident.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.adapter

enum class FilterIdents(val ident: String) {
    LANGUAGE("language"),
    FORMAT("format"),
    TYPE_STATEMENT("typeStatement"),
    CURRENCY("currency"),
    /**
     * These three idents are ISO 4217 numeric currency codes, not letter codes.
     */
    UAH("980"),
    EUR("978"),
    USD("840"),
    UK("uk"),
    EN("en"),
    DETAILED("detailed"),
    INCOME("income"),
    COSTS("costs"),
    XLSX("xlsx"),
    PDF("pdf"),
    PERIOD("period"),
    FULL_YEAR("full_year"),

    FIRST("first"), FIRST_AND_SECOND("first_and_second_"), FIRST_SECOND_AND_THIRD("first_second_and_third")
}
