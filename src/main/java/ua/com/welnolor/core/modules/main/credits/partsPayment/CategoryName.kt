package ua.com.welnolor.core.modules.main.credits.partsPayment

/**
 * The name of the selected partners category, shown as a header item in the partners list.
 */
data class CategoryName(val name: String)
