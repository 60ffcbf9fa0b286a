/*
 * Draws one row of a dropdown choice list inside a lazy list shown in a modal bottom sheet.
 * TransmissionType and PTS rows use SimpleItemDialog. Every other type, including a null type,
 * uses ItemDialog. Both branches build the same click handler. It passes the row's string to
 * onClickItemDialog, then launches a coroutine on coroutineScope that hides the sheet. The handler
 * is stored in the composer until one of its compared inputs changes.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.ItemDialog
import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model.OsagoDropDownFields

class OsagoManualEnterItemContent(
    private val items: kotlin.collections.List<Any>,
    private val type: OsagoDropDownFields?,
    private val onClickItemDialog: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller left a parameter's change bits unset, they are filled by asking the
        // composer whether itemScope or index differs from the last composition.
        var dirty = changed
        if (changed and 0b0110 == 0) {
            dirty = changed or if (composer.changed(itemScope)) 0b0100 else 0b0010
        }
        if (changed and 0b00110000 == 0) {
            dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
        }
        // The row is redrawn only when composer.shouldExecute, fed by the merged dirty bits,
        // returns true. Otherwise the composer skips to the end of the group.
        if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            items[index].let {
                // Each item must be a String. Any other element makes this cast throw
                // ClassCastException.
                it as String
                // Each branch then opens its own replace group with a distinct key. When type
                // switches branch, the other branch's stored handler is therefore not reused.
                composer.startReplaceGroup(-984695184)
                (when (type) {
                    OsagoDropDownFields.TransmissionType, OsagoDropDownFields.PTS -> {
                        composer.startReplaceGroup(-170308713)
                        val invalid = composer.changed(onClickItemDialog) or composer.changed(it) or
                                composer.changedInstance(coroutineScope) or composer.changedInstance(sheetState)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            // The selection is reported before the sheet starts hiding. hide
                            // suspends, so it runs in a coroutine launched on coroutineScope.
                            val click: () -> Unit = {
                                onClickItemDialog(it)
                                coroutineScope.launch {
                                    sheetState.hide()
                                }
                            }
                            onClick = click
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        SimpleItemDialog(it, onClick as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-170296533)
                        val invalid = composer.changed(onClickItemDialog) or composer.changed(it) or
                                composer.changedInstance(coroutineScope) or composer.changedInstance(sheetState)
                        var onClick = composer.rememberedValue()
                        // On first composition, or when any of the four compared inputs changes, a
                        // new closure capturing the current item is built and stored.
                        if (invalid || onClick == Composer.Empty) {
                            val click: () -> Unit = {
                                onClickItemDialog(it)
                                coroutineScope.launch {
                                    sheetState.hide()
                                }
                            }
                            onClick = click
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ItemDialog(it, onClick as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                })
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
