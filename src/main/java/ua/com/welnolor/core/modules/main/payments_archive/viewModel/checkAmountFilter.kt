/*
 * Decides whether the amount filter's accept button is enabled from the minimum and maximum amount
 * strings, emitting exactly one flag per call.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import ua.com.welnolor.core.utils.extensions.orZero

internal suspend fun PaymentsArchiveViewModelImpl.checkAmountFilter(
    sumMin: String?,
    sumMax: String?,
) {
    // Largest accepted amount
    val max = 999_999_999.99
    // At least one bound must parse above zero, so for example an empty minimum with a maximum of
    // "0" emits false.
    if ((!sumMin.isNullOrEmpty() && sumMin.toFloatOrNull().orZero() > 0.00f)
        || (!sumMax.isNullOrEmpty() && sumMax.toFloatOrNull().orZero() > 0.00f)) {
        if ((sumMin.isNullOrEmpty() || sumMin.toFloatOrNull().orZero() <= max)
            && (sumMax.isNullOrEmpty() || sumMax.toFloatOrNull().orZero() <= max)) {
            // With both bounds present, a minimum of "100" and a maximum of "50" emits false,
            // while equal values emit true; a single filled bound within the limit emits true.
            if (!sumMax.isNullOrEmpty() && !sumMin.isNullOrEmpty()) {
                if (sumMax.toFloatOrNull().orZero() >= sumMin.toFloatOrNull().orZero()) {
                    acceptAmountFilterBtnEnabled.emit(true)
                } else {
                    acceptAmountFilterBtnEnabled.emit(false)
                }
            } else {
                acceptAmountFilterBtnEnabled.emit(true)
            }
        } else {
            acceptAmountFilterBtnEnabled.emit(false)
        }
    } else {
        acceptAmountFilterBtnEnabled.emit(false)
    }
}
