/*
 * Keeps one composable lambda in a static field, built once at class initialisation, that renders
 * the sort and terms controls with a fixed flag and two callbacks that do nothing. The body runs
 * only when the composer says it must execute. Both callbacks are remembered, so they stay the
 * same objects across recompositions and the controls do not see them as new arguments.
 */
package ua.com.welnolor.core.modules.main.deposits.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DepositSortTemsControlsKt {
    public static final ComposableSingletons$DepositSortTemsControlsKt INSTANCE = new ComposableSingletons$DepositSortTemsControlsKt();

    // Sort/terms controls with both buttons visible and no-op callbacks
    private static Function2<Composer, Integer, Unit> controlsPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-1161649640,
            false, (Function2<Composer, Integer, Unit>) (composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        ComposerKt.sourceInformation(composer, "C121@4748L2,122@4776L2,119@4671L118:DepositSortTemsControls.kt#1a5ean");
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1161649640, changed, -1,
                        "ua.com.welnolor.core.modules.main.deposits.filters.ComposableSingletons$DepositSortTemsControlsKt.lambda$-1161649640.<anonymous> (DepositSortTemsControls.kt:119)");
            }
            ComposerKt.sourceInformationMarkerStart(composer, 346195706,
                    "CC(remember):DepositSortTemsControls.kt#9igjgp");
            // On the first composition the slot holds Empty, so a new no-op is stored; after that
            // the stored one is reused.
            Object rememberedOnSort = composer.rememberedValue();
            if (rememberedOnSort == Composer.Companion_2.getEmpty()) {
                rememberedOnSort = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedOnSort);
            }
            Function0 onSort = (Function0) rememberedOnSort;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, 346196602,
                    "CC(remember):DepositSortTemsControls.kt#9igjgp");
            // This second remember must keep its place after the first, because the composer
            // matches stored values to calls by order.
            Object rememberedOnTerms = composer.rememberedValue();
            if (rememberedOnTerms == Composer.Companion_2.getEmpty()) {
                rememberedOnTerms = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedOnTerms);
            }
            Function0 onTerms = (Function0) rememberedOnTerms;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Neither callback does anything, so tapping sort or terms here changes no state.
            DepositSortTemsControlsKt.DepositSortTermsControls(true, onSort, onTerms, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the controls emitted earlier without calling
            // DepositSortTermsControls.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Repeated calls return the same lambda, since the field is assigned only once.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1161649640$app_release() {
        return controlsPreview;
    }
}
