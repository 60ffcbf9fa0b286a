/*
 * Sets the semantics content description to the talk_back_live_selfie_prev_gif string for screen
 * readers. The string is read from resources on every call, so it follows the current locale.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import ua.com.welnolor.R

internal class PrevSlideDescription(
    private val context: Context
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        val desc = context.getString(R.string.talk_back_live_selfie_prev_gif)
        scope.contentDescription = desc
    }
}
