/*
 * Lists car button kinds and maps a lowercase string key back to its constant.
 */
package com.example.domain.additionalCards.model.myAuto

enum class MyCarButtonType() {
    MILEAG,
    GEARBOX,
    TECHNICAL_INSPECTION,
    REMOVE_AUTO,
    DESIGN;
    fun invoke(): String {
        return this.name.lowercase()
    }

    companion object {
        /**
         * Matches lowercase names only, so null or unknown text gives null.
         */
        fun getByType(type: String?): MyCarButtonType? {
            return MyCarButtonType.values()
                .firstOrNull { it.invoke() == type }
        }
    }
}
