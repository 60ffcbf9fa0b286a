/*
 * Picks the Ukrainian or the English variant of a localized text according to the context's
 * current language.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.holders

import android.content.Context
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperationText
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.LocaleHelper

fun Context.getTextByLocale(text: SmartCashbackPendingOperationText?) =
    if (LocaleHelper.getLanguage(this) == Locales.UKRAINIAN.raw) {
        text?.uk
    } else {
        text?.en
    }
