/*
 * Supplies the content of a lazy list as a function of LazyListScope, emitting one row per entry
 * of the observed state list. Each entry is classified in a fixed order: an ordered header with
 * optional icon, a plain header, a subtitle, and otherwise an OrderContextBankingItem with
 * switches. The fallback item gets four callbacks that all share the same state list, the
 * openBankingFinal reference and the openBanking value, so every switch row works against one
 * common set of data.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.example.domain.signing_screen.ContextOpenBanking
import com.example.domain.signing_screen.OpenBanking
import kotlin.jvm.internal.Ref
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.utils.extensions.orFalse

/**
 * Content of the open banking `LazyColumn`: one row per [ContextOpenBanking] entry, rendered as
 * an ordered header with icon, a header, a subtitle or an [OrderContextBankingItem] with switches.
 */
@Suppress("FunctionName")
internal class OpenBankingLazyContent(
	private val contextOpenBankingState: SnapshotStateList<ContextOpenBanking>,
	private val column: ColumnScope,
	private val context: Context,
	private val openBanking: OpenBanking,
	private val openBankingFinal: Ref.ObjectRef<OpenBanking?>,
) : Function1<LazyListScope, Unit> {

	override fun invoke(lazyColumn: LazyListScope) {
		// Each entry is its own key, so keys follow ContextOpenBanking equality, and Compose
		// requires them to be unique, so equal entries must not appear twice in the list.
		lazyColumn.items(
			items = contextOpenBankingState,
			key = { item: ContextOpenBanking -> item }
		) { item: ContextOpenBanking ->
			when {
				// Branch order matters. An entry with both a non-empty headerOrder and a header
				// renders only the ordered header. A headerOrder whose text is null or empty falls
				// through to the later checks.
				item.headerOrder != null && !item.headerOrder?.text.isNullOrEmpty() -> {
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
						// Looks the icon name up as a drawable in the app's own package.
						// getIdentifier returns 0 when no drawable of that name exists.
						val id = context.resources.getIdentifier(
							/* name = */ item.headerOrder?.icon ?: "",
							/* defType = */ "drawable",
							/* defPackage = */ context.packageName
						)
						// This guard keeps painterResource from being called with id 0, which it
						// cannot resolve, so an unknown icon just leaves the text alone in the
						// row.
						if (id != 0) {
							Image(
								painter = painterResource(id),
								contentDescription = null,
								modifier = Modifier
									.size(dimensionResource(R.dimen._22sdp))
							)
						}
						// The alignment string is matched case-sensitively against fixed keywords,
						// and a null value is treated the same as an unmatched one.
						Text(
							text = item.headerOrder?.text ?: "",
							modifier = Modifier
								.fillMaxWidth()
								.padding(start = dimensionResource(R.dimen._12ssp)),
							style = TextBody.regular(),
							textAlign = when (item.headerOrder?.textAlign ?: "") {
								"left" -> TextAlign.Left
								"center" -> TextAlign.Center
								"justify" -> TextAlign.Justify

								"start" -> TextAlign.Start
								"end" -> TextAlign.End
								"right" -> TextAlign.Right
								else -> {
									// Any unmatched or missing alignment centers the text. For
									// example, "LEFT" in capitals does not match "left" and ends
									// up centered.
									TextAlign.Center
								}
							}
						)
					}
				}

				// Only the header object is checked for null, so a header with null text still
				// renders, as an empty line.
				item.header != null -> {
					Text(
						text = item.header?.text ?: "",
						modifier = column.run {
							// run is called on the ColumnScope passed to the constructor to reach
							// align, which centers this text horizontally inside that column.
							Modifier
								.padding(
									start = dimensionResource(R.dimen._16sdp),
									top = dimensionResource(R.dimen._12sdp),
									end = dimensionResource(R.dimen._16sdp)
								)
								.align(alignment = Alignment.CenterHorizontally)
						},
						style = TextSubtitle.medium(),
						textAlign = TextAlign.Center
					)
				}

				// A subtitle uses wider side padding than the header and takes its color from a
				// theme attribute instead of a fixed color.
				item.subTiitle != null -> {
					Text(
						text = item.subTiitle?.text ?: "",
						modifier = column.run {
							Modifier
								.fillMaxWidth()
								.padding(
									start = dimensionResource(R.dimen._42sdp),
									top = dimensionResource(R.dimen._8sdp),
									end = dimensionResource(R.dimen._42sdp),
									bottom = dimensionResource(R.dimen._8sdp),
								)
								.align(alignment = Alignment.CenterHorizontally)
						},
						style = TextSubBody.regular(
							color = getColorAttribute(
								attr = R.attr.color_text_default_subtitle
							)
						),
						textAlign = TextAlign.Center
					)
				}

				else -> {
					// This is the fallback for every entry that is not a header or a subtitle. The
					// two switch states come from the first and second allSwitch entries, and a
					// missing list or entry becomes false. For example, one enabled switch gives
					// true and false. The remove callback is the only one built without the item.
					OrderContextBankingItem(
						item, context,
						item.allSwitch?.firstOrNull()?.enable.orFalse(),
						item.allSwitch?.getOrNull(1)?.enable.orFalse(),
						click = OrderContextFirstCallback(
							item = item,
							data = contextOpenBankingState,
							openBankingFinal = openBankingFinal,
							openBanking = openBanking
						),
						click2 = OrderContextSecondCallback(
							item = item,
							data = contextOpenBankingState,
							openBankingFinal = openBankingFinal,
							openBanking = openBanking
						),
						clickAll = OrderContextItemCallback(
							item = item,
							data = contextOpenBankingState,
							openBankingFinal = openBankingFinal,
							openBanking = openBanking
						),
						remove = OrderContextRemoveCallback(
							data = contextOpenBankingState,
							openBankingFinal = openBankingFinal,
							openBanking = openBanking
						)
					)
				}
			}
		}
	}
}
