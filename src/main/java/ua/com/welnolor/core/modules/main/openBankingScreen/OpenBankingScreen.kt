/*
 * Renders an open-banking consent screen from an OpenBanking model and reports the user's choice.
 * OpenBankingScreen connects the reject and confirm callbacks of OpenBankingEnter to the view
 * model under resultKey. OpenBankingEnter copies the model's context rows into a snapshot list and
 * draws each row as a header, subtitle, ordered title or account card, with a bottom sheet of
 * buttons below. Every switch change in it goes through updateSwitchesOfType, which rewrites that
 * list so all switches of the same type in all rows take the new value, and keeps the returned
 * model in resultData. areAllSwitchesEnabled derives the first two master switches from the rows,
 * and the confirm button sends resultData, or the incoming model when nothing was toggled.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.example.domain.signing_screen.AccountOpenBanking
import com.example.domain.signing_screen.AllSwitchOPenBanking
import com.example.domain.signing_screen.ButtonOpenBanking
import com.example.domain.signing_screen.ContextOpenBanking
import com.example.domain.signing_screen.HeaderOpenBanking
import com.example.domain.signing_screen.HeaderOrderOpenBanking
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.signing_screen.StatusBarOpen
import com.example.domain.signing_screen.SubTiitleOpenBanking
import com.example.domain.signing_screen.SwitchOpenBanking
import com.example.domain.signing_screen.model.SigningScreenResultType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.switcher.SwitchViewCompat
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Binds the screen to OpenBankingViewModel. A null resultKey is passed to both view model calls as
 * an empty string. Reject reports SigningScreenResultType.getType(null). Confirm hands
 * setResultOpenBanking the OpenBanking that OpenBankingEnter built from the user's switch changes.
 */
@Composable
fun OpenBankingScreen(
    openBanking: OpenBanking?,
    viewModel: OpenBankingViewModel,
    resultKey: String?
) {
    OpenBankingEnter(
        openBanking = openBanking,
        onReject = { viewModel.setResult(resultKey.orEmpty(), SigningScreenResultType.getType(null)) },
        onConfirm = { openBankingResult -> viewModel.setResultOpenBanking(resultKey.orEmpty(), openBankingResult) }
    )
}

/**
 * Keeps two remembered pieces of state: contextData, the editable copy of the rows, and
 * resultData, the last model produced by a switch change. Its only output is the two callbacks. It
 * never calls a view model itself, so the preview can drive it with empty lambdas.
 */
@Composable
fun OpenBankingEnter(
    openBanking: OpenBanking?,
    onReject: () -> Unit,
    onConfirm: (OpenBanking) -> Unit
) {
    // Read once here and passed down, so rows can look up drawables by name with getIdentifier.
    val context = LocalContext.current
    // Holds the model from the last switch change. It is remembered, so it survives
    // recomposition, and only the confirm click handler reads it. The confirm button falls back
    // to the incoming openBanking while it is still null.
    var resultData by remember { mutableStateOf<OpenBanking?>(null) }

    // The same theme attribute is resolved again for the ConstraintLayout below, so both layers
    // paint the same background.
    val dynamicUnspecifiedColor = getColorAttribute(R.attr.colorOnBackgroundVariant2)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(dynamicUnspecifiedColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
        ) {
            // The content column is stretched between the toolbar and the bottom sheet, so the
            // bottom sheet's reference must exist before the content's constraints are declared.
            val (toolbar, content, bottomSheet) = createRefs()
            val toolbarTopMargin = dimensionResource(R.dimen._24sdp)
            // The toolbar has an empty title and no content. It reserves the top area, and the
            // content column is anchored to its bottom.
            Toolbar(
                modifier = Modifier.constrainAs(toolbar) {
                    top.linkTo(parent.top, margin = toolbarTopMargin)
                },
                title = "",
                content = {}
            )

            Column(
                modifier = Modifier
                    .constrainAs(content) {
                        top.linkTo(toolbar.bottom)
                        bottom.linkTo(bottomSheet.top)
                        // fillToConstraints gives the column exactly the height between the
                        // toolbar bottom and the bottom sheet top. The LazyColumn therefore
                        // scrolls inside that gap instead of running under the buttons.
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null model or a null context gives an empty list, and the LazyColumn then
                // shows no rows.
                val contextList = openBanking?.context?.toMutableList() ?: mutableListOf()
                // remember has no key, so the list is built once from the first model seen, and
                // later changes to openBanking do not refill it. It is a snapshot list:
                // updateSwitchesOfType clears and refills it in place, and that mutation
                // recomposes the items.
                val contextData = remember {
                    mutableStateListOf(*contextList.toTypedArray())
                }
                // itemsIndexed supplies the index that is used both for the trailing spacer and
                // for re-reading the row inside onChangeContext.
                LazyColumn(content = {
                    itemsIndexed(contextData) { contextIndex, contextItem ->
                        val allSwitches = contextItem.allSwitch
                        // State for the master switch at allSwitch index 0. It is true only when
                        // every row whose switch list has that type has it enabled. It reads
                        // contextData, and is recomputed whenever this
                        // row object or the incoming model changes.
                        val firstAllSwitch = remember(contextItem, openBanking) {
                            // Example with the mock rows: allSwitch index 0 has type balance, and
                            // the card, credit and deposit rows all have balance enabled, so this
                            // starts true. An index whose type is limits would start false,
                            // because the card row has limits off.
                            mutableStateOf(
                                areAllSwitchesEnabled(
                                    contextData,
                                    allSwitches?.getOrNull(0)?.type
                                )
                            )
                        }
                        // This does for allSwitch index 1 what the state above does for index 0.
                        // Indices past 1 get no state here; the card shows their stored enable
                        // flag instead.
                        val secondAllSwitch = remember(contextItem, openBanking) {
                            mutableStateOf(
                                areAllSwitchesEnabled(
                                    contextData,
                                    allSwitches?.getOrNull(1)?.type
                                )
                            )
                        }

                        // A row with no headerOrder, subtitle or header is drawn as an account
                        // card with its switches.
                        if (contextItem.headerOrder == null && contextItem.subTiitle == null && contextItem.header == null) {
                            // Each callback first sets the local master state, where there is one.
                            // It then rebuilds contextData and stores the returned model in
                            // resultData for the confirm button.
                            OrderContextBankingItem(
                                firstAllSwitchEnabled = firstAllSwitch.value,
                                secondAllSwitchEnabled = secondAllSwitch.value,
                                onChangeFirstAllSwitch = { newValue ->
                                    firstAllSwitch.value = newValue
                                    resultData = updateSwitchesOfType(
                                        contextData,
                                        allSwitches?.getOrNull(0)?.type,
                                        newValue,
                                        openBanking
                                    )
                                },
                                onChangeSecondAllSwitch = { newValue ->
                                    secondAllSwitch.value = newValue
                                    resultData = updateSwitchesOfType(
                                        contextData,
                                        allSwitches?.getOrNull(1)?.type,
                                        newValue,
                                        openBanking
                                    )
                                },
                                onChangeContext = { newValue, position ->
                                    contextData.getOrNull(contextIndex)?.let { contextItem ->
                                        val switches = contextItem.switch
                                        // The row is read from contextData at click time, not from
                                        // the captured contextItem, so the lookup sees the row
                                        // after earlier rewrites. Only the type at that position
                                        // is used. Toggling limits on one card therefore sets
                                        // limits on every row that has it, and on a matching
                                        // master entry.
                                        val targetSwitch = switches?.getOrNull(position)?.type
                                        resultData = updateSwitchesOfType(
                                            contextData,
                                            targetSwitch,
                                            newValue,
                                            openBanking
                                        )
                                    }
                                },
                                onChangeSwitchType = { switchType, enabled ->
                                    resultData = updateSwitchesOfType(
                                        contextData,
                                        switchType,
                                        enabled,
                                        openBanking
                                    )
                                },
                                banking = contextItem,
                                context = context
                            )
                        } else {
                            // A headerOrder with text gets the ordered title with its icon;
                            // otherwise the header is drawn, or the subtitle when there is no
                            // header.
                            if (!contextItem.headerOrder?.text.isNullOrEmpty()) {
                                // A headerOrder whose text is null or empty falls through to the
                                // header/subtitle branch, even if it has an icon.
                                OrderOpenBankingTitleItem(banking = contextItem, context = context)
                            } else {
                                // HeaderItem returns early on a null header. For a row that has
                                // only a subtitle, this call draws nothing and SubtitleItem below
                                // draws the text.
                                HeaderItem(header = contextItem.header)
                                if (contextItem.header == null) {
                                    SubtitleItem(subTitle = contextItem.subTiitle)
                                }
                            }
                        }

                        // lastIndex is taken from the current list, so no gap follows the final
                        // row.
                        if (contextIndex != contextData.lastIndex) {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                })
            }

            // The sheet is pinned to the bottom edge across the full width. Its top is the anchor
            // where the content column ends.
            BottomSheet(
                modifier = Modifier.constrainAs(bottomSheet) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                content = {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Draws one full-width button per model button, in list order; a null
                        // model or null buttons leaves the sheet empty. Only the exact value
                        // SUCCESS confirms, and any other value, including null, rejects. Confirm
                        // sends resultData if a switch was changed, else the incoming model, and
                        // calls nothing if both are null.
                        openBanking?.buttons?.forEach { button ->
                            Button(
                                onClick = {
                                    if (button.value == "SUCCESS") {
                                        (resultData ?: openBanking)?.let(onConfirm)
                                    } else {
                                        onReject.invoke()
                                    }
                                },
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // A null button text shows as an empty label.
                                Text(text = button.text.orEmpty())
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * The ordered title of a block: the headerOrder icon, found by drawable name (not drawn when there
 * is no such drawable), and its text aligned as headerOrder.textAlign says (centred when unknown).
 */
@Composable
private fun OrderOpenBankingTitleItem(banking: ContextOpenBanking, context: Context) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                bottom = dimensionResource(R.dimen._14sdp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getIdentifier returns 0 when the app package has no drawable of that name. The check
        // below then leaves out the Image, and the text starts at the row's padding.
        val id = context.resources.getIdentifier(banking.headerOrder?.icon ?: "", "drawable", context.packageName)
        if (id != 0) Image(
            painter = painterResource(id),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen._22sdp))
        )
        // The mock rows use textAlign left. Matching is case-sensitive, so a value such as Left,
        // an unknown word or a null falls to the else branch and centres the text.
        Text(
            text = banking.headerOrder?.text ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dimensionResource(R.dimen._12ssp)),
            style = TextBody.regular(),
            textAlign = when (banking.headerOrder?.textAlign ?: "") {
                "left" -> TextAlign.Left
                "center" -> TextAlign.Center
                "justify" -> TextAlign.Justify
                "start" -> TextAlign.Start
                "end" -> TextAlign.End
                "right" -> TextAlign.Right
                else -> TextAlign.Center
            }
        )
    }
}

/** The header text of a block, centred; nothing when there is no header. */
@Composable
private fun HeaderItem(header: HeaderOpenBanking?) {
    header ?: return
    // A header whose text is null still emits a Text with an empty string, together with its
    // padding.
    Text(
        text = header.text ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._12sdp),
                end = dimensionResource(R.dimen._16sdp)
            ),
        style = TextSubtitle.medium(),
        textAlign = TextAlign.Center
    )
}

/** The subtitle of a block, centred with wider side padding; nothing when there is none. */
@Composable
private fun SubtitleItem(subTitle: SubTiitleOpenBanking?) {
    subTitle ?: return
    // With the subtitle colour attribute and _42sdp side padding, subtitles wrap in a narrower
    // column than headers do.
    Text(
        text = subTitle.text ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._42sdp),
                top = dimensionResource(R.dimen._8sdp),
                end = dimensionResource(R.dimen._42sdp),
                bottom = dimensionResource(R.dimen._8sdp),
            ),
        style = TextSubBody.regular(color = getColorAttribute(attr = R.attr.color_text_default_subtitle)),
        textAlign = TextAlign.Center
    )
}

/**
 * Sets enable to isEnabled on every switch and allSwitch entry whose type equals switchType, in
 * every row, and leaves all other entries as they were. For example, payment_history with false
 * turns off the history switch on the card, credit and deposit rows and also the history master
 * entry. Returns the model with its context set to the updated list, or null when the model is
 * null.
 */
internal fun updateSwitchesOfType(
    contextOpenBankingState: MutableList<ContextOpenBanking>,
    switchType: String?,
    isEnabled: Boolean,
    openBankingModel: OpenBanking?
): OpenBanking? {
    // A null type, such as a master index the row's allSwitch lacks, changes nothing. contextData
    // is left untouched, and the model is returned exactly as it was passed in.
    if (switchType == null) return openBankingModel

    // The new rows are built in full before the state list is touched, so the map never reads a
    // list that is being cleared.
    val updatedList = contextOpenBankingState.map { contextOpenBanking ->
        val updatedSwitches = contextOpenBanking.switch?.map { switchOpenBanking ->
            if (switchOpenBanking.type == switchType) {
                switchOpenBanking.copy(enable = isEnabled)
            } else {
                switchOpenBanking
            }
        }

        val updatedAllSwitches = contextOpenBanking.allSwitch?.map { switchOpenBanking ->
            if (switchOpenBanking.type == switchType) {
                switchOpenBanking.copy(enable = isEnabled)
            } else {
                switchOpenBanking
            }
        }

        // A null switch or allSwitch list stays null, because the safe-call map yields null for
        // it.
        contextOpenBanking.copy(switch = updatedSwitches, allSwitch = updatedAllSwitches)
    }

    // Clearing and adding all keeps the same list object the caller remembered, so the LazyColumn
    // that reads it recomposes with the new rows.
    contextOpenBankingState.clear()
    contextOpenBankingState.addAll(updatedList)

    // The returned model carries the list just written as its context, so the confirm path sends
    // the rows with this change applied.
    return openBankingModel?.copy(context = contextOpenBankingState)
}

/**
 * Reads only each row's switch list, never allSwitch. Rows with no switch of the type are skipped.
 * In each remaining row, every switch of that type must have enable true, and a null enable counts
 * as false through orFalse. Returns false for a null type, a null or empty list, or when no row
 * has the type.
 */
internal fun areAllSwitchesEnabled(
    contexts: List<ContextOpenBanking>?,
    switchType: String?
): Boolean {
    if (switchType == null || contexts.isNullOrEmpty()) return false

    val filteredContexts = contexts.filter { contextOpenBanking ->
        contextOpenBanking.switch?.any { it.type == switchType } == true
    }

    // Without this guard, a type that no row has would pass through the empty loop and return
    // true.
    if (filteredContexts.isEmpty()) return false

    for (contextOpenBanking in filteredContexts) {
        // The Elvis return could only fire for a null switch list, and the filter above already
        // drops such rows. Example with type security: the card row passes, but the credit row has
        // security off, so the loop returns false there.
        if (!(contextOpenBanking.switch
                ?.filter { switchOpenBanking -> switchOpenBanking.type == switchType }
                ?.all { switchOpenBanking -> switchOpenBanking.enable.orFalse() } ?: return false)) {
            return false
        }
    }

    return true
}



/**
 * Draws one account card: an account section chosen by type, then either the master entries in
 * allSwitch or, when allSwitch is null or empty, the row's own switches under a divider. A card
 * never shows both lists. The background and border come from the row's hex strings, with theme
 * attributes used when those are null.
 */
@Composable
internal fun OrderContextBankingItem(
    banking: ContextOpenBanking?,
    context: Context,
    firstAllSwitchEnabled: Boolean,
    secondAllSwitchEnabled: Boolean,
    onChangeFirstAllSwitch: (Boolean) -> Unit,
    onChangeSecondAllSwitch: (Boolean) -> Unit,
    onChangeContext: (Boolean, Int) -> Unit,
    onChangeSwitchType: (String?, Boolean) -> Unit = { _, _ -> } // Коллбэк для элементов allSwitch
) {
    val horizontalPadding = dimensionResource(R.dimen._16sdp)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = horizontalPadding,
                top = 0.dp,
                end = horizontalPadding,
                bottom = dimensionResource(R.dimen._12sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = parseColor(banking?.colorBackground) ?: getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(1.dp, color = parseColor(banking?.colorBorder) ?: getColorAttribute(R.attr.colorOnBackgroundVariant7))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._12sdp),
                    end = dimensionResource(R.dimen._12sdp),
                    bottom = dimensionResource(R.dimen._12sdp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the types credit, deposit and card draw an account section. A null account or
            // any other type draws none, and the card then holds only switches.
            when (banking?.account?.type) {
                "credit", "deposit" -> CreditAccount(banking, context = context)
                "card" -> CardAccount(banking)
            }

            if (!banking?.allSwitch.isNullOrEmpty()) {
                // Indices 0 and 1 take the caller's master values, which are derived from all
                // rows. Later indices show the entry's own enable flag. The mock master row has
                // four entries, so limits and security show their stored flags and report changes
                // through onChangeSwitchType.
                banking?.allSwitch?.forEachIndexed { index, allSwitch ->
                    val enabledState = when (index) {
                        0 -> firstAllSwitchEnabled
                        1 -> secondAllSwitchEnabled
                        else -> allSwitch.enable.orFalse()
                    }

                    Row(
                        modifier = Modifier.padding(
                            top = if (index == 0) dimensionResource(R.dimen._8sdp) else dimensionResource(R.dimen._6sdp)
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = allSwitch.text ?: "",
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically),
                            style = TextBody.regular(color = getColorAttribute(R.attr.color_text_default_subtitle))
                        )
                        SwitchViewCompat(
                            enabledState,
                            true,
                            onCheckedChange = { newState ->
                                when (index) {
                                    0 -> onChangeFirstAllSwitch(newState) // При изменении первого "allSwitch"
                                    1 -> onChangeSecondAllSwitch(newState) // При изменении второго "allSwitch"
                                    else -> onChangeSwitchType(allSwitch.type, newState) // Для остальных элементов allSwitch
                                }
                            }
                        )
                    }
                }
            } else {
                // This branch is reached only when allSwitch is null or empty. The credit mock row
                // has an empty allSwitch and still lists its switches here.
                if (!banking?.switch.isNullOrEmpty()) {
                    Divider(modifier = Modifier.padding(top = dimensionResource(R.dimen._12sdp)))
                    banking?.switch?.forEachIndexed { position, switch ->
                        Row(
                            modifier = Modifier.padding(
                                top = if (position == 0) dimensionResource(R.dimen._8sdp)
                                else dimensionResource(R.dimen._6sdp)
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = switch.text ?: "",
                                modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                                style = TextBody.regular(color = getColorAttribute(R.attr.color_text_default_subtitle))
                            )
                            // The position, not the type, is sent up. The caller maps it back to a
                            // type through the same row's switch list.
                            SwitchViewCompat(
                                switch.enable.orFalse(),
                                true,
                                onCheckedChange = { newState ->
                                    onChangeContext(newState, position)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Accepts the formats of android.graphics.Color.parseColor, such as the #RRGGBB strings in the
 * mock rows. That call throws IllegalArgumentException for a string it cannot parse, and this
 * function does not catch it. Only a null string gives null.
 */
internal fun parseColor(hexColor: String?): Color? {
    return if (hexColor != null) {
        Color(android.graphics.Color.parseColor(hexColor))
    } else {
        null
    }
}


/**
 * Used for credit and deposit rows. The circle shows iconText for deposits, and for credits a
 * drawable looked up by the account's icon name; a missing drawable leaves the circle empty.
 * isShowInformation is rememberSaveable, so the expanded state survives activity recreation.
 */
@Composable
private fun CreditAccount(banking: ContextOpenBanking?, context: Context) {
    // The currency number is turned into a string for CardsUtils.getRuSymbolCcy. A null currency
    // uses the string 980 instead.
    val ruSymbolCcy = CardsUtils.getRuSymbolCcy(banking?.account?.currency?.toString() ?: "980")
    val isShowInformation = rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen._12sdp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The ring colour is the theme attribute with alpha set to 0.2.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen._32sdp))
                    .border(
                        BorderStroke(
                            width = 2.dp,
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2).copy(0.2f)
                        ),
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (banking?.account?.type == "deposit") {
                    Text(
                        text = banking.account?.iconText.orEmpty(),
                        style = TextDescription.medium(),
                    )
                } else if (banking?.account?.type == "credit") {
                    val drawableId = context.resources.getIdentifier(
                        banking.account?.icon ?: "", // Имя ресурса
                        "drawable", // Тип ресурса
                        context.packageName // Пакет вашего приложения
                    )
                    if (drawableId != 0) Image(
                        painter = painterResource(id = drawableId),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._22sdp))
                    )
                }

            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = banking?.account?.name ?: "",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(
                                start = dimensionResource(R.dimen._12sdp),
                                end = dimensionResource(R.dimen._14sdp)
                            )
                            .weight(1f),
                        style = TextBody.regular(),
                    )
                    Text(
                        text = banking?.account?.balance?.getWithCurrency(ruSymbolCcy)?.toString().orEmpty(),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = TextBody.regular()
                    )
                }
                // A null statusBar or null fields become 0 through orZero, and with a total of 0
                // no segments are drawn. The mock credit row has passed 4 and fully 12, which
                // gives 4 filled segments out of 12.
                DashedLineProgress(
                    modifier = Modifier.padding(dimensionResource(R.dimen._6sdp)),
                    filled = banking?.account?.statusBar?.passed.orZero(),
                    total = banking?.account?.statusBar?.fully.orZero()
                )
            }
            // The up arrow shows when expanded and the more arrow when collapsed. Tapping it flips
            // isShowInformation, which shows or hides the IBAN block below.
            Image(
                painter = if (isShowInformation.value) painterResource(R.drawable.ic_arrow_up_new) else painterResource(
                    R.drawable.ic_arrow_more
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen._12sdp))
                    .clickable { isShowInformation.value = !isShowInformation.value },
            )
        }
        // The expanded block shows a fixed Ukrainian label and the IBAN, which is empty when the
        // account or IBAN is null.
        if (isShowInformation.value) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._12sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Номер рахунку:",
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen._6sdp)),
                    style = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
                )
                Text(
                    text = banking?.account?.iban ?: "",
                    style = TextBody.regular(),
                )
            }
        }
    }
}

/**
 * Draws card-type accounts: an image loaded from iconUrl, the name and masked PAN, the balance,
 * and the same expand toggle and IBAN block as CreditAccount. Unlike credit and deposit rows, it
 * draws no progress bar.
 */
@Composable
private fun CardAccount(banking: ContextOpenBanking?) {
    val ruSymbolCcy = CardsUtils.getRuSymbolCcy(banking?.account?.currency?.toString() ?: "980")
    val isShowInformation = rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen._12sdp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The local placeholder drawable is shown while the image loads.
            AsyncImage(
                model = banking?.account?.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        width = dimensionResource(R.dimen._26sdp),
                        height = dimensionResource(R.dimen._24sdp)
                    )
                    .align(Alignment.CenterVertically),
                placeholder = painterResource(R.drawable.card_small_type_3)
            )
            Column(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen._12sdp))
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = banking?.account?.name ?: "",
                    style = TextBody.regular(color = getColorAttribute(R.attr.color_text_default_primary)),
                )
                Text(
                    text = banking?.account?.maskPan ?: "",
                    style = TextSubBody.regular(color = getColorAttribute(R.attr.color_text_default_subtitle)),
                )
            }
            // The balance goes through getWithCurrency with the symbol resolved above. A null
            // account or balance shows an empty string.
            Text(
                text = banking?.account?.balance?.getWithCurrency(ruSymbolCcy)?.toString().orEmpty(),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TextBody.regular()
            )
            Image(
                painter = if (isShowInformation.value) painterResource(R.drawable.ic_arrow_up_new) else painterResource(
                    R.drawable.ic_arrow_more
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen._12sdp))
                    .clickable { isShowInformation.value = !isShowInformation.value },
            )
        }
        if (isShowInformation.value) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._12sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Номер рахунку:",
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen._6sdp)),
                    style = TextBody.regular(color = getColorAttribute(R.attr.color_text_default_subtitle))
                )
                Text(
                    text = banking?.account?.iban ?: "",
                    style = TextBody.regular(color = getColorAttribute(R.attr.color_text_default_primary)),
                )
            }
        }
    }
}

/**
 * Draws total segments of equal width: the first filled ones in the master colour and the rest in
 * the neutral colour, with a 4.dp gap between neighbours. With filled 5 and total 12, as in the
 * preview, that is 5 master segments, 7 neutral ones and 11 gaps. A filled value above total
 * colours every segment.
 */
@Composable
private fun DashedLineProgress(
    modifier: Modifier = Modifier,
    filled: Int,
    total: Int
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween, // Полоски распределятся равномерно между элементами
        verticalAlignment = Alignment.Top
    ) {
        for (i in 1..total) { // Итерация от 1 до total
            // i counts from 1, so filled 5 colours segments 1 through 5. With filled 0, none are
            // coloured.
            val color = if (i <= filled) {
                getColorAttribute(R.attr.color_bg_fixed_master)
            } else {
                getColorAttribute(R.attr.color_bg_fixed_tr_netural)
            }
            Box(
                modifier = Modifier
                    .weight(1f) // Каждый Box будет иметь одинаковую ширину
                    .height(4.dp) // Высота полоски
                    .background(
                        color = color,
                        shape = RoundedCornerShape(2.dp) // Закругление краев
                    )
            )
            if (i < total) { // Отступы только между элементами
                Spacer(modifier = Modifier.width(4.dp)) // Отступ между полосками
            }
        }
    }
}

@Preview
@Composable
fun DashedLinePreview() {
    DashedLineProgress(
        filled = 5,
        total = 12
    )
}

/**
 * Renders chosen mock rows as standalone cards, with every callback a no-op.
 */
@Preview
@Composable
private fun OrderContextBankingItemPreview() {
    MdcTheme {
        Column {
            val banking = mockInfoListOfOpenBanking()
            // The first mock row has only a header and no account or switches, so the card draws
            // just its frame in the row's colours.
            OrderContextBankingItem(
                banking = banking.first(),
                firstAllSwitchEnabled = false,
                secondAllSwitchEnabled = false,
                onChangeContext = { _, _ ->

                },
                onChangeFirstAllSwitch = {

                },
                onChangeSecondAllSwitch = {

                },
                context = LocalContext.current
            )

            // Index 4 is the card-account row. It draws the card account section, then a divider
            // and its four switches, because its allSwitch is null.
            OrderContextBankingItem(
                banking = banking[4],
                firstAllSwitchEnabled = false,
                secondAllSwitchEnabled = false,
                onChangeContext = { _, _ ->

                },
                onChangeFirstAllSwitch = {

                },
                onChangeSecondAllSwitch = {

                },
                context = LocalContext.current
            )
            // Index 7 is a headerOrder row with no account and no switches, so only the card frame
            // shows.
            OrderContextBankingItem(
                banking = banking[7],
                firstAllSwitchEnabled = false,
                secondAllSwitchEnabled = false,
                onChangeContext = { _, _ ->

                },
                onChangeFirstAllSwitch = {

                },
                onChangeSecondAllSwitch = {

                },
                context = LocalContext.current
            )

            OrderContextBankingItem(
                banking = banking[9],
                firstAllSwitchEnabled = false,
                secondAllSwitchEnabled = false,
                onChangeContext = { _, _ ->

                },
                onChangeFirstAllSwitch = {

                },
                onChangeSecondAllSwitch = {

                },
                context = LocalContext.current
            )
        }
    }
}

/**
 * Shows the full screen with the mock buttons and rows; confirm and reject do nothing.
 */
@Preview
@Composable
private fun OpenBankingEnterPreview() {
    MdcTheme {
        val openBankingModel = OpenBanking(
            buttons = mockButtonsOpenBanking(),
            context = mockInfoListOfOpenBanking()
        )
        OpenBankingEnter(
            openBanking = openBankingModel,
            onReject = { },
            onConfirm = { },
        )
    }
}

/**
 * Two buttons: the one with value SUCCESS confirms in OpenBankingEnter, and the REJECTED one
 * rejects. buttonColor and textColor are not read anywhere in this file.
 */
internal fun mockButtonsOpenBanking(): List<ButtonOpenBanking> {
    val buttons = mutableListOf<ButtonOpenBanking>()
    buttons.add(
        ButtonOpenBanking(
            buttonColor = "#00d352",
            text = "Підтвердити",
            textColor = "#000000",
            value = "SUCCESS"
        )
    )
    buttons.add(
        ButtonOpenBanking(
            buttonColor = "#FFFFFF",
            text = "Відхилити",
            textColor = "#969FB2",
            value = "REJECTED"
        )
    )

    return buttons
}

/**
 * Sample rows in display order: a header, a subtitle, a master-switch block, then a title and an
 * account for each of the card, credit and deposit groups. order runs from 1 to 9, but this file
 * draws rows in list order and never reads it.
 */
internal fun mockInfoListOfOpenBanking(): MutableList<ContextOpenBanking> {
    val contextBanking = mutableListOf<ContextOpenBanking>()
    contextBanking.add(
        element = ContextOpenBanking(
            account = null,
            allSwitch = null,
            colorBackground = "#303841",
            colorBorder = "#303841",
            header = HeaderOpenBanking(
                text = "Підтвердити надання доступу до рахунків"
            ),
            headerOrder = null,
            order = 1,
            subTiitle = null,
            switch = null
        )
    )
    contextBanking.add(
        element = ContextOpenBanking(
            account = null,
            allSwitch = null,
            colorBackground = null,
            colorBorder = null,
            header = null,
            headerOrder = null,
            order = 2,
            subTiitle = SubTiitleOpenBanking(
                text = "Термін дії згоди 180 діб з 17.06.2024 по 24.06.2024"
            ),
            switch = null
        )
    )
    // The master-switch block has no header fields and no account, so it is drawn as a card
    // holding only these four allSwitch entries. The first two follow the account switches of
    // types balance and payment_history.
    contextBanking.add(
        ContextOpenBanking(
            account = null,
            allSwitch = mutableListOf(
                AllSwitchOPenBanking(
                    enable = true,
                    text = "Доступ до всіх балансів",
                    type = "balance"
                ),
                AllSwitchOPenBanking(
                    enable = true,
                    text = "Доступ до історії",
                    type = "payment_history"
                ),
                AllSwitchOPenBanking(
                    enable = false,
                    text = "Доступ до лімітів",
                    type = "limits"
                ),
                AllSwitchOPenBanking(
                    enable = true,
                    text = "Доступ до налаштувань безпеки",
                    type = "security"
                ),

                ),
            colorBackground = "#303841",
            colorBorder = "#303841",
            header = null,
            headerOrder = null,
            order = 3,
            subTiitle = null,
            switch = null
        )
    )
    // Ordered title rows carry an icon name that getIdentifier must find among the app's
    // drawables. If it is not found, only the text is drawn.
    contextBanking.add(
        element = ContextOpenBanking(
            account = null,
            allSwitch = null,
            colorBackground = "#303841",
            colorBorder = "#303841",
            header = null,
            headerOrder = HeaderOrderOpenBanking(
                icon = "ic_new_pink_gift",
                text = "Карткові рахунки:",
                textAlign = "left"
            ),
            order = 4,
            subTiitle = null,
            switch = null
        )
    )

    // Card row: type card selects CardAccount, and its allSwitch is null, so it lists its own four
    // switches.
    contextBanking.add(
        element = ContextOpenBanking(
            account = AccountOpenBanking(
                balance = 67999.0,
                currency = 980,
                hashPan = "333627d829e88f560bfb6110966e3f38c72f6a9c",
                iban = "UA046540650640646411223",
                icon = "ic_birthday_cashback",
                iconText = null,
                iconUrl = "https://static.example/test/cards/design/7/mini.png",
                maskPan = "**8401",
                name = "World Elite",
                statusBar = null,
                type = "card",
            ),
            allSwitch = null,
            colorBackground = "#303841",
            colorBorder = "#303841",
            header = null,
            headerOrder = null,
            order = 5,
            subTiitle = null,
            switch = mutableListOf(
                SwitchOpenBanking(
                    enable = true,
                    text = "Доступ до балансу",
                    type = "balance"
                ),
                SwitchOpenBanking(
                    enable = true,
                    text = "Доступ до історії транзакцій",
                    type = "payment_history"
                ),
                SwitchOpenBanking(
                    enable = false,
                    text = "Доступ до лімітів",
                    type = "limits"
                ),
                SwitchOpenBanking(
                    enable = true,
                    text = "Доступ до налаштувань безпеки",
                    type = "security"
                )
            )
        )
    )

    contextBanking.add(
        element = ContextOpenBanking(
            account = null,
            allSwitch = null,
            colorBackground = "#303841",
            colorBorder = "#303841",
            header = null,
            headerOrder = HeaderOrderOpenBanking(
                icon = "ic_birthday_cashback",
                text = "Кредитні рахунки:",
                textAlign = "left"
            ),
            order = 6,
            subTiitle = null,
            switch = null
        )
    )
    // Credit row: allSwitch is an empty list rather than null. isNullOrEmpty treats both the same,
    // so this row still lists its own switches, and its statusBar feeds the dashed progress bar.
    contextBanking.add(
        element = ContextOpenBanking(
            account = AccountOpenBanking(
                balance = 67999.0,
                currency = 980,
                hashPan = null,
                iban = "UA046540650640646411223",
                icon = "ic_birthday_cashback",
                iconText = null,
                iconUrl = null,
                maskPan = null,
                name = "EcoFlow",
                statusBar = StatusBarOpen(
                    passed = 4,
                    fully = 12
                ),
                type = "credit",
            ),
            allSwitch = emptyList(),
            colorBackground = "#303841",
            colorBorder = "#303841",
            header = null,
            headerOrder = null,
            order = 7,
            subTiitle = null,
            switch = mutableListOf(
                SwitchOpenBanking(
                    enable = true,
                    text = "Доступ до балансу",
                    type = "balance"
                ),
                SwitchOpenBanking(
                    enable = true,
                    text = "Доступ до історії транзакцій",
                    type = "payment_history"
                ),
                SwitchOpenBanking(
                    enable = true,
                    text = "Доступ до лімітів",
                    type = "limits"
                ),
                SwitchOpenBanking(
                    enable = false,
                    text = "Доступ до налаштувань безпеки",
                    type = "security"
                )
            )
        )
    )

    contextBanking.add(
        element = ContextOpenBanking(
            account = null,
            allSwitch = null,
            colorBackground = "#303841",
            colorBorder = "#303841",
            header = null,
            headerOrder = HeaderOrderOpenBanking(
                icon = "ic_birthday_cashback",
                text = "Депозитні рахунки:",
                textAlign = "left"
            ),
            order = 8,
            subTiitle = null,
            switch = null
        )
    )

    // Deposit row: type deposit shows iconText in the circle. Its icon is null, which deposit rows
    // do not read.
    contextBanking.add(
        element = ContextOpenBanking(
            account = AccountOpenBanking(
                balance = 67999.0,
                currency = 980,
                hashPan = null,
                iban = "UA046540650640646411223",
                icon = null,
                iconText = "10.5%",
                iconUrl = null,
                maskPan = null,
                name = "Розстрочка на витрати",
                statusBar = StatusBarOpen(
                    passed = 8,
                    fully = 12
                ),
                type = "deposit",
            ),
            allSwitch = null,
            colorBackground = "#303841",
            colorBorder = "#303841",
            header = null,
            headerOrder = null,
            order = 9,
            subTiitle = null,
            switch = mutableListOf(
                SwitchOpenBanking(
                    enable = true,
                    text = "Доступ до балансу",
                    type = "balance"
                ),
                SwitchOpenBanking(
                    enable = true,
                    text = "Доступ до історії транзакцій",
                    type = "payment_history"
                ),
                SwitchOpenBanking(
                    enable = false,
                    text = "Доступ до лімітів",
                    type = "limits"
                ),
                SwitchOpenBanking(
                    enable = true,
                    text = "Доступ до налаштувань безпеки",
                    type = "security"
                )
            )
        )
    )
    return contextBanking
}
