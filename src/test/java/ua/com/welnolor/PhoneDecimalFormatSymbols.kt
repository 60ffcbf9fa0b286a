package ua.com.welnolor

import java.text.DecimalFormatSymbols
import java.text.spi.DecimalFormatSymbolsProvider
import java.util.Locale

/**
 * The phone's fr_FR number symbols as the app's forms read them back. Android groups fr_FR thousands with a
 * narrow no-break space (U+202F), which `\s` matches in Android's ICU regular expressions; the JVM's `\s`
 * does not match it, so here the grouping separator is a plain space, which it does. The JVM's own fr_FR
 * symbols otherwise. Found by `java.locale.providers=SPI,...` (surefire's argLine) through META-INF/services.
 */
class PhoneDecimalFormatSymbols : DecimalFormatSymbolsProvider() {
    override fun getAvailableLocales(): Array<Locale> = arrayOf(Locale.FRANCE)

    // the constructor reads the JVM's own (CLDR) data, never this provider
    override fun getInstance(locale: Locale) = DecimalFormatSymbols(locale).apply { groupingSeparator = ' ' }
}
