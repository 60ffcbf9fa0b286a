/*
 * Resolves the current slide's text resource and passes the string to the tryTTS extension to be
 * spoken; being a suspend function, it must run in a coroutine.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import android.content.Context
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.CardOrderSelfiePhotoOnboardingState
import ua.com.welnolor.utils.extensions.tryTTS

internal suspend fun speakCurrentSlideText(
    context: Context,
    state: CardOrderSelfiePhotoOnboardingState
) {
    val text = context.getString(state.currentSlide.textRes)
    context.tryTTS(text)
}
