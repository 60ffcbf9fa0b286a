/*
 * Holds a company's name, EDRPOU, IBAN and bank name under an Int title.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.details

data class CompanyInfo(val title: Int, val name: String, val edrpou: String, val iban: String, val bankName: String)
