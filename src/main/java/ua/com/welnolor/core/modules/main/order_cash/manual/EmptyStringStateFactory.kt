/*
 * Creates a new Compose MutableState holding an empty string on every call, so no two callers
 * share one instance.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EmptyStringStateFactory : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
