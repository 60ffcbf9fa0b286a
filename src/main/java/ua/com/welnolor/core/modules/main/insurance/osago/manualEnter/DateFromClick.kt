/*
 * Wraps onDateFrom in a no-argument click handler that calls it.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

fun dateFromClick(
    onDateFrom: () -> Unit
): () -> Unit {
    return { onDateFrom() }
}
