/*
 * Policy kinds; invoke() gives the lowercase name, which lets getByType match strings in any case,
 * or return null.
 */
package com.example.domain.additionalCards.model.myAuto

enum class MyCarPolisType {
    ABANK,
    EXTERNAL;

    operator fun invoke(): String {
        return name.lowercase()
    }

    companion object {
        fun getByType(type: String?): MyCarPolisType? {
            return values().find { it() == type?.lowercase() }
        }
    }
}
