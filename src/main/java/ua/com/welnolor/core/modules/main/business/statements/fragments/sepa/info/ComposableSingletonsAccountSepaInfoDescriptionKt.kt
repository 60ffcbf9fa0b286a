/*
 * Holds ready-made composable lambdas that render the screen's parts with fixed sample inputs.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.info

import androidx.compose.runtime.Composable

// Sample contents for the SEPA info screen parts
internal val accountSepaInfoToolBarContent: @Composable () -> Unit = {
    AccountSepaInfoToolBar()
}

/**
 * Same toolbar as above, but called with the "LARGE_FONT_SIZE" argument in place of the default.
 */
internal val accountSepaInfoToolBarLargeFontContent: @Composable () -> Unit = {
    AccountSepaInfoToolBar("LARGE_FONT_SIZE")
}

/**
 * Renders a single step numbered "1" with a fixed text.
 */
internal val accountSepaInfoStepContent: @Composable () -> Unit = {
    AccountSepaInfoStep(
        number = "1",
        text = "\u041e\u0442\u0440\u0438\u043c\u0443\u0439\u0442\u0435 \u0440\u0435\u043a\u0432\u0456\u0437\u0438\u0442\u0438 \u0434\u043b\u044f \u0437\u0430\u0440\u0430\u0445\u0443\u0432\u0430\u043d\u043d\u044f \u043d\u0430 \u0440\u0430\u0445\u0443\u043d\u043e\u043a \u0424\u041e\u041f",
    )
}
