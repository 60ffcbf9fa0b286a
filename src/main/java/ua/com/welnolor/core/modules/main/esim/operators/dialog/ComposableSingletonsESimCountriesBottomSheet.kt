/*
 * Holds ready-made composable lambdas for the countries bottom sheet in one object, so each is
 * built once and that same instance is reused wherever it is referenced. One draws the Material 3
 * default drag handle, one shows Search with a no-op callback, and one feeds Content a fixed
 * sample country list with two no-op callbacks. None of them keeps state or needs a call order.
 */
package ua.com.welnolor.core.modules.main.esim.operators.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

import com.example.domain.eSim.model.ESimCountry

internal object `ComposableSingletons$ESimCountriesBottomSheetKt` {
    /**
     * The opt-in lets this lambda call the Material 3 bottom sheet defaults, which sit behind
     * ExperimentalMaterial3Api.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val `lambda$-1853042483`: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * Search gets an empty lambda as its only argument, so anything it reports through that
     * callback is dropped here.
     */
    internal val `lambda$-850735082`: @Composable () -> Unit = {
        Search({})
    }

    /**
     * The list is rebuilt on every composition, as nothing remembers it. It has 16 entries, but
     * codes CG through CV appear twice, so there are only 9 distinct codes. Entries 1 and 9 share
     * the name Central African Republic under different codes. Content receives the list and two
     * empty callbacks.
     */
    internal val `lambda$329387102`: @Composable () -> Unit = {
        val eSimCountries = listOf(
            ESimCountry(
                236,
                "AL",
                "",
                "Central African Republic",
            ),
            ESimCountry(
                236,
                "CG",
                "",
                "Congo",
            ),
            ESimCountry(
                236,
                "CH",
                "",
                "Switzerland",
            ),
            ESimCountry(
                236,
                "CL",
                "",
                "Chile",
            ),
            ESimCountry(
                236,
                "CN",
                "",
                "China",
            ),
            ESimCountry(
                236,
                "CO",
                "",
                "Colombia",
            ),
            ESimCountry(
                236,
                "CU",
                "",
                "Cuba",
            ),
            ESimCountry(
                236,
                "CV",
                "",
                "Cape Verde",
            ),
            ESimCountry(
                236,
                "CF",
                "",
                "Central African Republic",
            ),
            ESimCountry(
                236,
                "CG",
                "",
                "Congo",
            ),
            ESimCountry(
                236,
                "CH",
                "",
                "Switzerland",
            ),
            ESimCountry(
                236,
                "CL",
                "",
                "Chile",
            ),
            ESimCountry(
                236,
                "CN",
                "",
                "China",
            ),
            ESimCountry(
                236,
                "CO",
                "",
                "Colombia",
            ),
            ESimCountry(
                236,
                "CU",
                "",
                "Cuba",
            ),
            ESimCountry(
                236,
                "CV",
                "",
                "Cape Verde",
            )
        )
        Content(eSimCountries, {}, {})
    }
}
