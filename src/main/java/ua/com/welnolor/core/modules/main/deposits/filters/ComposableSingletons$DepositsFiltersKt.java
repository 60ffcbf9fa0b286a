/*
 * Keeps two composable lambdas in static fields built once at class initialisation. One draws a
 * centred, full-width term heading on a tinted band inside an AnimatedVisibility scope. The other
 * renders the deposits filter bar around a remembered, nullable filter state whose reset callback
 * flips between no filters and a single term filter. The state is read during composition, so each
 * flip recomposes the bar with the new value, while the apply and filter-click callbacks do
 * nothing. The two private helpers are the only code that reads and writes that state.
 */
package ua.com.welnolor.core.modules.main.deposits.filters;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.compose.theme.ColorTokens;
import ua.com.welnolor.core.modules.compose.theme.TextDescription;
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositFilterType;
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSelectedFilters;
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositTermFilter;

public final class ComposableSingletons$DepositsFiltersKt {
    public static final ComposableSingletons$DepositsFiltersKt INSTANCE = new ComposableSingletons$DepositsFiltersKt();

    // Centered "term" header shown inside the animated filter panel
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> termHeader = (Function3) ComposableLambdaKt.composableLambdaInstance(-276339146,
            false,
            (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) ($this$AnimatedVisibility, composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        // The scope receiver must be non-null; the body uses it for nothing beyond this check.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        ComposerKt.sourceInformation(composer,
                "C169@6978L46,170@7066L9,175@7255L33,176@7323L32,178@7439L12,179@7493L32,168@6949L591:DepositsFilters.kt#1a5ean");
        // Unlike the filter-bar lambda, this one has no shouldExecute check, so the heading is
        // rebuilt every time the lambda is invoked.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-276339146, changed, -1,
                    "ua.com.welnolor.core.modules.main.deposits.filters.ComposableSingletons$DepositsFiltersKt.lambda$-276339146.<anonymous> (DepositsFilters.kt:168)");
        }
        // The title comes from string resources and the style from the theme's regular description
        // style, both resolved on each composition.
        String title = StringResources_androidKt.stringResource(R.string.deposits_filters_term, composer, 6);
        TextStyle style = TextDescription.INSTANCE.regular_iJQMabo(null, 0L, composer, 384, 3);
        int center = TextAlign.Companion.getCenter_e0LSkKk();
        // Modifier order sets the layout. The text fills the width, and the 12sdp top and 6sdp
        // bottom padding sit outside the background. The neutral background is drawn next. The
        // 3sdp vertical padding, applied last, lies inside the coloured band around the text.
        TextKt.Text__4IGK_g(title,
                PaddingKt.padding_VpY3zN4$default(BackgroundKt.background_bw27NRU$default(PaddingKt.padding_qDBjuR0$default(SizeKt.fillMaxWidth$default((Modifier) Modifier.Companion_2,
                0.0F, 1, null), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen._12sdp, composer, 6), 0.0F,
                PrimitiveResources_androidKt.dimensionResource(R.dimen._6sdp, composer, 6), 5, null),
                ColorTokens.Background.Fixed.INSTANCE.tr_netural_WaAFU9c(composer, 6), null, 2, null), 0.0F,
                PrimitiveResources_androidKt.dimensionResource(R.dimen._3sdp, composer, 6), 1, null), 0L, 0L, null,
                null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, style, composer, 0,
                0, 65020);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    });

    // Filters bar whose reset action toggles the term filter on and off
    private static Function2<Composer, Integer, Unit> filtersPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-645241772,
            false, (Function2<Composer, Integer, Unit>) (composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        ComposerKt.sourceInformation(composer,
                "C275@10394L58,276@10498L110,278@10610L2,278@10614L2,276@10461L156:DepositsFilters.kt#1a5ean");
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-645241772, changed, -1,
                        "ua.com.welnolor.core.modules.main.deposits.filters.ComposableSingletons$DepositsFiltersKt.lambda$-645241772.<anonymous> (DepositsFilters.kt:275)");
            }
            ComposerKt.sourceInformationMarkerStart(composer, -1602051410, "CC(remember):DepositsFilters.kt#9igjgp");
            // The state starts as null, so the bar first shows no selected filters; the state
            // object is remembered so it survives recomposition.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == Composer.Companion_2.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState state = (MutableState) rememberedState;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Reading the state here subscribes this composition to it, so a later setFilters call
            // schedules a recomposition with the new filters.
            DepositSelectedFilters filters = getFilters(state);
            ComposerKt.sourceInformationMarkerStart(composer, -1602048030, "CC(remember):DepositsFilters.kt#9igjgp");
            Object rememberedOnReset = composer.rememberedValue();
            if (rememberedOnReset == Composer.Companion_2.getEmpty()) {
                // The lambda is created once but reads the state when it is invoked, not when it
                // is remembered, so it never works on a stale value.
                rememberedOnReset = (Function0<Unit>) () -> {
                    DepositSelectedFilters termFilters = new DepositSelectedFilters(CollectionsKt.listOf(DepositTermFilter.INSTANCE));
                    // Toggle rule: null becomes a list holding only DepositTermFilter, and any
                    // non-null value becomes null. For example, the first reset shows the term
                    // filter, a second reset clears it, and a third shows it again.
                    setFilters(state, getFilters(state) != null ? null : termFilters);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedOnReset);
            }
            Function0 onReset = (Function0) rememberedOnReset;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -1602044554, "CC(remember):DepositsFilters.kt#9igjgp");
            // Each remember block is matched to its stored value by call order, so these blocks
            // must keep this sequence between compositions.
            Object rememberedOnApply = composer.rememberedValue();
            if (rememberedOnApply == Composer.Companion_2.getEmpty()) {
                rememberedOnApply = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedOnApply);
            }
            Function0 onApply = (Function0) rememberedOnApply;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -1602044426, "CC(remember):DepositsFilters.kt#9igjgp");
            Object rememberedOnFilterClick = composer.rememberedValue();
            if (rememberedOnFilterClick == Composer.Companion_2.getEmpty()) {
                rememberedOnFilterClick = (Function1<DepositFilterType, Unit>) it -> {
                    // A null filter type throws; any other click is ignored.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedOnFilterClick);
            }
            Function1 onFilterClick = (Function1) rememberedOnFilterClick;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The bar receives the current filters and the three remembered callbacks; only
            // onReset changes anything.
            DepositsFiltersKt.DepositsFilters(true, null, filters, onReset, onApply, onFilterClick, composer, 224310);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Casts the stored value back to DepositSelectedFilters. The result may be null, which the
     * reset toggle treats as having no filters.
     */
    private static final DepositSelectedFilters getFilters(MutableState<DepositSelectedFilters> state) {
        return (DepositSelectedFilters) ((State) state).getValue();
    }

    /**
     * Writing through the MutableState notifies readers, so compositions that called getFilters
     * recompose.
     */
    private static final void setFilters(MutableState<DepositSelectedFilters> state,
            DepositSelectedFilters filters) {
        state.setValue(filters);
    }

    /**
     * Both getters return the same lambda objects on every call, since each field is assigned once
     * when the class is initialised.
     */
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$_276339146$app_release() {
        return termHeader;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_645241772$app_release() {
        return filtersPreview;
    }
}
