/*
 * Comparison rules between a current reading and a reference value, with two checks that apply
 * this rule and a parser that falls back to ANY.
 */
package com.example.domain.communal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CounterRules : Parcelable {
    MORE,
    MEQUAL,
    EQUAL,
    LEQUAL,
    ANY;

    operator fun invoke() = name

    /**
     * A null or non-numeric value gives false and a null rule.value gives true; otherwise this
     * rule compares the value with rule.value, so MEQUAL with 5 against 5 gives true.
     */
    fun isMatchingWithType(rule: AppSummRule, value: String?) : Boolean {
        value?.toDoubleOrNull()?.let { curr ->
            rule.value?.let { prev ->
                return when (this) {
                    MORE -> curr > prev
                    MEQUAL -> curr >= prev
                    EQUAL -> curr == prev
                    LEQUAL -> curr <= prev
                    ANY -> true
                }
            } ?: return true
        } ?: return false
    }

    /**
     * Both readings must parse as numbers or the result is false; ANY then always passes, and
     * LEQUAL with prev "10" and curr "9.5" gives true.
     */
    fun isMatchingWithType(prevValue: String?, currValue: String?) : Boolean {
        prevValue?.toDoubleOrNull()?.let { prev ->
            currValue?.toDoubleOrNull()?.let { curr ->
                when(this) {
                    MORE -> {
                        if (curr > prev) return true
                        else return false
                    }
                    MEQUAL -> return curr >= prev
                    EQUAL -> return curr == prev
                    LEQUAL -> return curr <= prev
                    else -> return true
                }
            }
        }

        return false
    }

    companion object {
        /**
         * Compares each constant name with type by equality, so only a String equal to a name
         * matches; null or any other value gives ANY.
         */
        fun parseTypeFrom(type: Any?) =
            values().firstOrNull() { it.invoke() == type } ?: ANY
    }
}
