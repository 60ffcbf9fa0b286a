/*
 * Holds a nullable String id, name, number and sum; as a data class, equality compares all four.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

data class ContactModelTemplate(val id: String?,
                                val name:String?,
                                val number:String?,
                                val sum:String?
)
