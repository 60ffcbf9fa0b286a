/*
 * Car availability states; getStatus matches only lowercase names, such as "available", and
 * returns null for anything else.
 */
package com.example.domain.virtualCard.models

enum class CarStatus {
    AVAILABLE,
    NOT_AVAILABLE;

    companion object {
        fun getStatus(status: String?): CarStatus? {
            CarStatus.values().forEach {
                if (it.name.lowercase() == status) return it
            }
            return null
        }
    }
}
