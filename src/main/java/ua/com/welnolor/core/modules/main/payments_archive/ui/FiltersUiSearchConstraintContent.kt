/*
 * Builds the search row inside a ConstraintLayout: a search icon, a text field bound to the search
 * state, and a clear button, each placed through a constraint reference created in the same pass.
 * It runs as a composable content lambda that receives a Composer and change flags. On each run it
 * resets the shared scope, creates three refs and constrains every child to them. Constraint and
 * callback lambdas are cached in the composer and rebuilt only when their inputs change. Typing
 * and clearing both go to the same search state and onTextChanged, and a change in the scope's
 * helpers hash triggers onHelpersChanged after the pass.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.SearchFieldState

// ConstraintLayout content of the search field: search icon, text field and clear button.
class FiltersUiSearchConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val value: SearchFieldState,
    private val textHorizontalMargin: Float,
    private val onTextChanged: (String) -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * Runs one composition pass of the row; the suppressed casts turn cached Any? values from the
     * composer back into their constraint and callback lambda types, so each cache slot must only
     * ever hold the type it is cast to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(
            composer,
            "C462@20987L9,467@21322L28:ConstraintLayout.kt#fysre8"
        )
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping; otherwise every child is rebuilt.
        if (changed and 3 != 2 || !composer.skipping) {
            // Trace events are emitted only while a trace is being recorded, and this start is
            // paired with traceEventEnd at the end of the branch.
            if (isTraceInProgress()) traceEventStart(
                1200550679,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
            // Writes the shared tracker state on every pass that is not skipped, before the scope
            // is touched.
            contentTracker.value = Unit
            // The helpers hash is read before reset so it can be compared with the value after all
            // children are constrained; a difference fires onHelpersChanged.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            // Opens a replaceable group that must be closed by endReplaceGroup below, or the
            // composer's group structure would be unbalanced.
            composer.startReplaceGroup(-1301041981)
            sourceInformation(
                composer,
                "C113@4830L53,116@5001L37,117@5083L228,112@4797L529,135@5888L8,133@5751L291,146@6365L38,147@6446L9,150@6579L280,126@5429L277,124@5339L1534,158@6901L37,160@6984L54,163@7150L123,167@7311L38,168@7393L244,174@7664L38,159@6951L767:FiltersUi.kt#mlr0qb"
            )
            // The refs are recreated after reset on each pass and destructured in the order icon,
            // field, clear button.
            val refs = scope.createRefs()
            val searchIconRef = refs.component1()
            val textFieldRef = refs.component2()
            val closeIconRef = refs.component3()

            val searchIcon = painterResource(
                R.drawable.ic_new_search_circle,
                composer,
                6
            )
            val searchIconModifier = Modifier.padding(
                start = dimensionResource(R.dimen._8sdp, composer, 6)
            )
            sourceInformationMarkerStart(composer, 235133887, "CC(remember):FiltersUi.kt#9igjgp")
            // These constraints take no inputs, so the object is stored once on the first pass and
            // reused afterwards.
            var searchIconConstraints = composer.rememberedValue()
            if (searchIconConstraints == Composer.Empty) {
                searchIconConstraints = `FiltersUiKt$SearchTextField$1$2$1$1`.INSTANCE
                composer.updateRememberedValue(searchIconConstraints)
            }
            sourceInformationMarkerEnd(composer)
            Image(
                searchIcon, null, scope.constrainAs(
                    searchIconModifier,
                    searchIconRef,
                    searchIconConstraints as ConstrainScope.() -> Unit
                ), null, null, 0f, null, composer, 48, 120
            )

            // Reading the state's value here ties this content to the search text, so typing or
            // clearing recomposes it.
            val text = value.textValue.value
            val colors: TextFieldColors = TextFieldDefaults.textFieldColors(
                0L,
                0L,
                Color.Transparent,
                ColorTokens.Background.Fixed.master(composer, 6),
                0L,
                Color.Transparent,
                Color.Transparent,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                composer,
                1769856,
                0,
                48,
                2097043
            )
            val shape = RoundedCornerShape(
                dimensionResource(
                    R.dimen._40sdp,
                    composer,
                    6
                )
            )
            val style: TextStyle = TextSubBody.regular(null, 0L, composer, 384, 3)
            sourceInformationMarkerStart(composer, 235181811, "CC(remember):FiltersUi.kt#9igjgp")
            // Uses non-short-circuit or so that every changed call runs on each pass and records
            // its input; for example, if only textHorizontalMargin goes from 8f to 12f, the result
            // is true and a new constraints object is stored.
            val textFieldConstraintsChanged = composer.changed(searchIconRef) or
                    composer.changed(closeIconRef) or
                    composer.changed(textHorizontalMargin)
            var textFieldConstraints = composer.rememberedValue()
            if (textFieldConstraintsChanged || textFieldConstraints == Composer.Empty) {
                textFieldConstraints = `FiltersUiKt$SearchTextField$1$2$2$1`(
                    searchIconRef,
                    closeIconRef,
                    textHorizontalMargin
                )
                composer.updateRememberedValue(textFieldConstraints)
            }
            sourceInformationMarkerEnd(composer)
            val textFieldModifier = scope.constrainAs(
                Modifier,
                textFieldRef,
                textFieldConstraints as ConstrainScope.() -> Unit
            )
            sourceInformationMarkerStart(composer, 235145008, "CC(remember):FiltersUi.kt#9igjgp")
            // The change callback is rebuilt when either the state object or onTextChanged
            // changes, so the field never keeps a callback tied to an old state or listener.
            val onValueChangeChanged = composer.changed(value) or composer.changed(onTextChanged)
            var onValueChange = composer.rememberedValue()
            if (onValueChangeChanged || onValueChange == Composer.Empty) {
                onValueChange = `FiltersUiKt$SearchTextField$1$2$3$1`(value, onTextChanged)
                composer.updateRememberedValue(onValueChange)
            }
            sourceInformationMarkerEnd(composer)
            // The field is placed through textFieldModifier and gets the cached callback, the
            // rounded shape and the colors built above.
            TextField(
                text,
                onValueChange as (String) -> Unit,
                textFieldModifier,
                false,
                false,
                style,
                null,
                `ComposableSingletons$FiltersUiKt`.`lambda$-234700416`,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                1,
                0,
                null,
                shape,
                colors,
                composer,
                12582912,
                221184,
                212824
            )

            val closeIconMargin = dimensionResource(R.dimen._8sdp, composer, 6)
            val closeIcon = painterResource(
                R.drawable.ic_buttons_close_gray,
                composer,
                6
            )
            sourceInformationMarkerStart(composer, 235199926, "CC(remember):FiltersUi.kt#9igjgp")
            // The clear callback is keyed on the same two inputs as the change callback, so both
            // stay bound to one state and one listener.
            val onClearChanged = composer.changed(value) or composer.changed(onTextChanged)
            var onClear = composer.rememberedValue()
            if (onClearChanged || onClear == Composer.Empty) {
                onClear = `FiltersUiKt$SearchTextField$1$2$4$1`(value, onTextChanged)
                composer.updateRememberedValue(onClear)
            }
            sourceInformationMarkerEnd(composer)
            // clickable is applied before padding, so the touch area includes the start padding as
            // well as the icon.
            val closeIconModifier = Modifier
                .clickable(onClick = onClear as () -> Unit)
                .padding(start = dimensionResource(R.dimen._12sdp, composer, 6))
            sourceInformationMarkerStart(composer, 235207823, "CC(remember):FiltersUi.kt#9igjgp")
            // Keyed on the margin's float dp value, so if the resource resolves to another value,
            // for example 8 becoming 10, the constraints are rebuilt.
            val closeIconMarginChanged = composer.changed(closeIconMargin.value)
            var closeIconConstraints = composer.rememberedValue()
            if (closeIconMarginChanged || closeIconConstraints == Composer.Empty) {
                closeIconConstraints = `FiltersUiKt$SearchTextField$1$2$5$1`(closeIconMargin.value)
                composer.updateRememberedValue(closeIconConstraints)
            }
            sourceInformationMarkerEnd(composer)
            Image(
                closeIcon, null, scope.constrainAs(
                    closeIconModifier,
                    closeIconRef,
                    closeIconConstraints as ConstrainScope.() -> Unit
                ).size(
                    dimensionResource(R.dimen._20sdp, composer, 6)
                ), null, null, 0f, null, composer, 48, 120
            )
            composer.endReplaceGroup()
            // SideEffect defers onHelpersChanged until the pass is applied, and it runs only when
            // constraining the children changed the helpers hash.
            if (scope.helpersHashCode != helpersHashCode) SideEffect(onHelpersChanged, composer, 6)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // When the body is skipped, the previously composed children are kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
