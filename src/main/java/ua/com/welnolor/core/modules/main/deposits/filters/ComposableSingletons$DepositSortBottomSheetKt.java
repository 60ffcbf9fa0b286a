/*
 * Keeps two composable lambdas in static fields that are built once when the class is initialised,
 * so every getter call returns the same instances. One draws the bottom-sheet drag handle with
 * default settings. The other renders the sort sheet content with a fixed variant and callbacks
 * that do nothing. Both ask the composer whether the body must run, wrap the work in trace events
 * only while tracing is active, and otherwise skip to the end of the group.
 */
package ua.com.welnolor.core.modules.main.deposits.filters;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSortVariant;

public final class ComposableSingletons$DepositSortBottomSheetKt {
    /**
     * INSTANCE only gives access to the getters; the lambdas live in static fields, so another
     * instance would share them rather than copy them.
     */
    public static final ComposableSingletons$DepositSortBottomSheetKt INSTANCE = new ComposableSingletons$DepositSortBottomSheetKt();

    // Default bottom sheet drag handle
    private static Function2<Composer, Integer, Unit> dragHandle = (Function2) ComposableLambdaKt.composableLambdaInstance(2006381855,
            false, (Function2<Composer, Integer, Unit>) (composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        ComposerKt.sourceInformation(composer, "C76@3139L12:DepositSortBottomSheet.kt#1a5ean");
        // When the composer reports nothing to redo, the else branch skips the group instead of
        // calling DragHandle again.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end sit behind the same check, so outside tracing each composition
            // costs only this test.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2006381855, changed, -1,
                        "ua.com.welnolor.core.modules.main.deposits.filters.ComposableSingletons$DepositSortBottomSheetKt.lambda$2006381855.<anonymous> (DepositSortBottomSheet.kt:76)");
            }
            BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    // Sort sheet content with the latest-date variant selected and no-op callbacks
    private static Function2<Composer, Integer, Unit> sortContentPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-1217809643,
            false, (Function2<Composer, Integer, Unit>) (composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        ComposerKt.sourceInformation(composer, "C224@8237L2,225@8267L2,222@8119L160:DepositSortBottomSheet.kt#1a5ean");
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1217809643, changed, -1,
                        "ua.com.welnolor.core.modules.main.deposits.filters.ComposableSingletons$DepositSortBottomSheetKt.lambda$-1217809643.<anonymous> (DepositSortBottomSheet.kt:222)");
            }
            DepositSortVariant variant = DepositSortVariant.LATEST_DATE;
            ComposerKt.sourceInformationMarkerStart(composer, -2083958313,
                    "CC(remember):DepositSortBottomSheet.kt#9igjgp");
            // rememberedValue yields the Empty marker while the slot is unset, so the no-op is
            // created once and stored. Later recompositions pass the same onSelect instance to the
            // content, and it does not count as a changed argument.
            Object rememberedOnSelect = composer.rememberedValue();
            if (rememberedOnSelect == Composer.Companion_2.getEmpty()) {
                rememberedOnSelect = (Function1<DepositSortVariant, Unit>) it -> {
                    // The variant passed in must be non-null; a null throws before the no-op
                    // returns.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedOnSelect);
            }
            Function1 onSelect = (Function1) rememberedOnSelect;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -2083957353,
                    "CC(remember):DepositSortBottomSheet.kt#9igjgp");
            // Remembered slots are matched to calls by order, so this block must stay after the
            // onSelect block for each composition to find its own stored value.
            Object rememberedOnDismiss = composer.rememberedValue();
            if (rememberedOnDismiss == Composer.Companion_2.getEmpty()) {
                rememberedOnDismiss = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedOnDismiss);
            }
            Function0 onDismiss = (Function0) rememberedOnDismiss;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The content gets LATEST_DATE as the selected variant, and both callbacks ignore
            // their input, so selecting or dismissing leaves that selection unchanged.
            DepositSortBottomSheetKt.DepositSortBottomSheetContent(variant, onSelect, onDismiss, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the sheet content emitted earlier without calling
            // DepositSortBottomSheetContent.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Returns the sort-content lambda assigned at class initialisation; repeated calls give the
     * same object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1217809643$app_release() {
        return sortContentPreview;
    }

    public final Function2<Composer, Integer, Unit> getLambda$2006381855$app_release() {
        return dragHandle;
    }
}
