/*
 * Stand-in for redmadrobot input-mask-android (com.redmadrobot:input-mask-android), which no
 * registry here serves.
 * How the best of several masks is picked. The stand-in formats with the primary mask only, so the
 * strategy is kept but does not change the result.
 */
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    WHOLE_STRING,
    PREFIX,
    CAPACITY,
    EXTRACTED_VALUE_CAPACITY
}
