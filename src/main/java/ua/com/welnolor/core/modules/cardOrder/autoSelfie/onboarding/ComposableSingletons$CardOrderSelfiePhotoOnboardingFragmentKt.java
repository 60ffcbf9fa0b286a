/*
 * Holds two composable lambdas as single shared instances: an empty page body for a horizontal
 * pager, and a preview that renders OnboardingScreen with a fixed sample state. Each is created
 * once in a static field and handed out through its getter, so every composition reuses the same
 * lambda object instead of allocating a new one. In both, the trace start and end calls run only
 * while a composition trace is in progress, and they bracket the body so the events pair up.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model.CardOrderSelfiePhotoOnboardingState;

public final class ComposableSingletons$CardOrderSelfiePhotoOnboardingFragmentKt {
    public static final ComposableSingletons$CardOrderSelfiePhotoOnboardingFragmentKt INSTANCE = new ComposableSingletons$CardOrderSelfiePhotoOnboardingFragmentKt();

    // Empty page content of the horizontal pager
    private static Function4<PagerScope, Integer, Composer, Integer, Unit> pagerPageLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-468326254,
            false,
            (Function4<PagerScope, Integer, Composer, Integer, Unit>) (pagerScope, page, composer, changed) -> {
        // Records source information for tooling; the page body then draws nothing.
        ComposerKt.sourceInformation(composer, "C:CardOrderSelfiePhotoOnboardingFragment.kt#huwtys");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-468326254, changed, -1,
                    "ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.ComposableSingletons$CardOrderSelfiePhotoOnboardingFragmentKt.lambda$-468326254.<anonymous> (CardOrderSelfiePhotoOnboardingFragment.kt:239)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    });

    // Preview of the onboarding screen
    private static Function2<Composer, Integer, Unit> previewLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1008220851,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        ComposerKt.sourceInformation(composer,
                "C381@15378L2,381@15348L32:CardOrderSelfiePhotoOnboardingFragment.kt#huwtys");
        // When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps the
        // previously emitted content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1008220851, changed, -1,
                        "ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.ComposableSingletons$CardOrderSelfiePhotoOnboardingFragmentKt.lambda$1008220851.<anonymous> (CardOrderSelfiePhotoOnboardingFragment.kt:381)");
            }
            // The preview uses a sample state from the fragment file, not the view model, so no
            // player is created and no navigation event fires.
            CardOrderSelfiePhotoOnboardingState state = CardOrderSelfiePhotoOnboardingFragmentKt.state;
            ComposerKt.sourceInformationMarkerStart(composer, -1762369803,
                    "CC(remember):CardOrderSelfiePhotoOnboardingFragment.kt#9igjgp");
            // On the first composition the slot is empty and a no-op skip handler is stored; later
            // recompositions get the same instance back, so the argument stays stable.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(remembered);
            }
            Function0 onSkipClick = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Renders the real screen with the sample state and the remembered no-op handler.
            CardOrderSelfiePhotoOnboardingFragmentKt.OnboardingScreen(state, true, onSkipClick, composer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Returns the shared empty pager page lambda created once above.
     */
    public final Function4<PagerScope, Integer, Composer, Integer, Unit> getLambda$_468326254$app_release() {
        return pagerPageLambda;
    }

    /**
     * Returns the shared preview lambda created once above.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1008220851$app_release() {
        return previewLambda;
    }
}
