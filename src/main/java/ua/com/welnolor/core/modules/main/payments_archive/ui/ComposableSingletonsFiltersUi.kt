/*
 * Holds one composable lambda in a singleton object, so every use shares one instance; it draws
 * the search hint text from a string resource.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextDescription

@Suppress("ClassName", "FunctionName")
internal object ComposableSingletonsFiltersUi {

    val searchHint: @Composable () -> Unit = @Composable {
		// maxLines = 1 cuts the hint to a single line instead of wrapping.
		Text(
			text = stringResource(id = R.string.find_by_iban_or_edrou_txt),
			maxLines = 1,
			style = TextDescription.regular(),
		)
	}
}
