/*
 * Builds per-index lazy list content. The item at each index is cast to DiiaProgramContentUI, so
 * other types throw, then drawn as a ContentCard given Modifier.animateItem, sending intents to
 * onIntent.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentUI

internal fun ItemContentLambda(
  items: List<Any>,
  onIntent: ((DiiaProgramDetailsIntent) -> Unit),
): @Composable LazyItemScope.(Int) -> Unit =
  { index ->
    val item = items[index] as DiiaProgramContentUI
    ContentCard(item, Modifier.animateItem(), onIntent)
  }
