package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.runtime.Composable

/**
 * Object properties are initialized once, so these preview lambdas are shared instead of being
 * rebuilt.
 */
object `ComposableSingletons$ArchiveDetailScreenKt` {
    // Sample address row with an end icon and a no-op click
    internal val `lambda$-619263547`: @Composable () -> Unit = {
        ItemDetailContentWithEndIcon(
            title = "Адреса",
            value = "Відділення «ЦОК №100 в м. Тестове «Тест».Вулиця Назва вулиця",
            onClick = {})
    }
}
