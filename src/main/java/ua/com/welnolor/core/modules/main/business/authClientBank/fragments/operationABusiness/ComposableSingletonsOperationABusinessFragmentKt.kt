package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import androidx.compose.runtime.Composable
import com.example.domain.signing_screen.model.SigningScreenResultType

/**
 * Each preview lambda is created once here; both render mockModel with callbacks that ignore
 * results, differing only in locale code.
 */
internal object ComposableSingletonsOperationABusinessFragmentKt {
    // Preview content with the Ukrainian locale and no-op callbacks
    internal val lambda757926051: @Composable () -> Unit = {
        Screen(mockModel, "uk", { _: SigningScreenResultType -> }, { _: String -> })
    }

    // Preview content with the English locale and no-op callbacks
    internal val lambda1495162463: @Composable () -> Unit = {
        Screen(mockModel, "en", { _: SigningScreenResultType -> }, { _: String -> })
    }
}
