/*
 * Lists the credit types, each carrying its code string in value.
 */
package ua.com.welnolor.core.modules.main.credits.creditDetails

enum class CreditType(val value: String) {
    R("R"),
    F("F"),
    CU("CU"),
    CW("CW"),
    CY("CY"),
    FQ("FQ"),
    CV("CV"),
    CP("CP"),
    CT("CT"),
    LIZING("A@"),
    FACTORING("2219\u0410")
}
