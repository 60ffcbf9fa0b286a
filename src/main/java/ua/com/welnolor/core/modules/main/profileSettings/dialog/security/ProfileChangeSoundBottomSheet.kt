/*
 * Shows a modal bottom sheet listing sounds to pick from, and plays each pick aloud with a
 * progress bar under its row. ProfileChangeSoundBottomSheet wraps Content, which keeps three
 * pieces of state: a map of MediaPlayer per list index that fills as rows are tapped, a state map
 * of progress Animatables, and the index now playing. Tapping another row rewinds and pauses every
 * player, then starts the tapped one and resets its bar. It then sets the playing index and
 * reports the row's action to the caller; the index change restarts a LaunchedEffect that animates
 * the bar over the clip's length. SoundItem and DrawProgress only draw a row and its bar from the
 * values passed in.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog.security

import android.media.MediaPlayer
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ripple
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckboxDotChecked
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileChangeSoundBottomSheet(
    sounds: List<SoundItemModel>,
    selectedIndex: Int,
    onSoundAction: (Action) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet's fill comes from a theme attribute, so it follows the light or dark theme.
    val backgroundColor = getColorAttribute(
        R.attr.colorOnBackground
    )

    // Only the top corners are rounded, since the sheet rises from the bottom edge.
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = backgroundColor,
        sheetState = bottomSheetState,
        shape = shape,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        modifier = Modifier
            .padding(
                top = 17.dp
            )
    ) {
        Content(
            sounds = sounds,
            selectedIndex = selectedIndex,
            onSoundAction = onSoundAction
        )

    }
}

@Composable
private fun Content(
    sounds: List<SoundItemModel>,
    selectedIndex: Int,
    onSoundAction: (Action) -> Unit
) {
    val context = LocalContext.current

    // This is a plain map, not state, because players never drive the UI. A player is created on
    // the first tap of its row and reused on later taps.
    val mediaPlayers = remember { mutableMapOf<Int, MediaPlayer>() }
    // This is a snapshot state map, so adding an entry recomposes the rows that read it.
    val progressAnimations = remember { mutableStateMapOf<Int, Animatable<Float, AnimationVector1D>>() }
    // The value is remembered without a key, so a later change to selectedIndex does not move the
    // highlight.
    var currentlyPlayingIndex by remember { mutableIntStateOf(selectedIndex) }

    // Keyed on the playing index, so each change cancels the running bar animation and starts one
    // for the new row.
    LaunchedEffect(key1 = currentlyPlayingIndex) {
        // On first composition no player exists for selectedIndex, so nothing animates or plays
        // until the user taps a different row.
        val player = mediaPlayers[currentlyPlayingIndex] ?: return@LaunchedEffect
        val duration = player.duration
        // A player that reports no positive duration gets no animation, which keeps tween from
        // receiving a zero or negative length.
        if (duration <= 0) return@LaunchedEffect
        val anim = progressAnimations.getOrPut(currentlyPlayingIndex) { Animatable(0f) }
        // The bar fills linearly over the clip's length. For example, a 1500 ms clip reaches 0.5
        // at 750 ms and 1.0 at 1500 ms.
        anim.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = duration,
                easing = LinearEasing
            )
        )
    }

    Column(
        Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.application_sound),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 17.dp,
                    end = 17.dp,
                    bottom = 12.dp
                ),
            textAlign = TextAlign.Start,
            style = TextBody.medium(
                color = getColorAttribute(R.attr.color_text_default_primary)
            )
        )
        // This scope lets the non-suspending click and completion callbacks call the suspending
        // snapTo. It is cancelled when Content leaves composition.
        val scope = rememberCoroutineScope()

        sounds.forEachIndexed { index, sound ->
            val animatable = progressAnimations[index] ?: remember { Animatable(0f) }
            val isSelected = currentlyPlayingIndex == index
            // Reading value during composition makes the row recompose on every animation frame.
            val progress = animatable.value

            SoundItem(
                title = sound.title,
                selected = isSelected,
                progress = progress,
                onClick = {
                    if (currentlyPlayingIndex != index) {
                        // Сбрасываем все анимации
                        mediaPlayers.forEach { (key, player) ->
                            scope.launch {
                                // Each snap to zero runs in its own coroutine, while the rewind
                                // and pause happen right away.
                                progressAnimations[key]?.snapTo(0f)
                            }
                            player.seekTo(0)
                            player.pause()
                        }

                        // The completion listener is set only once, when the player is created. It
                        // rewinds the clip and empties the bar, but the row stays selected.
                        val player = mediaPlayers.getOrPut(index) {
                            MediaPlayer.create(context, sound.resId).apply {
                                setOnCompletionListener {
                                    it.seekTo(0)
                                    scope.launch {
                                        progressAnimations[index]?.snapTo(0f)
                                    }
                                }
                            }
                        }

                        // The rewind is needed because a reused player may have been stopped
                        // partway through.
                        player.seekTo(0)
                        player.start()

                        scope.launch {
                            // The entry is created here if missing, so the LaunchedEffect that the
                            // index change starts finds an Animatable to drive.
                            progressAnimations.getOrPut(index) { Animatable(0f) }.snapTo(0f)
                        }

                        // Setting the index last means the player for it already exists when the
                        // keyed effect runs.
                        currentlyPlayingIndex = index
                        onSoundAction(sound.action)
                    }
                }
            )
        }
        Spacer(
            modifier = Modifier
                .height(42.dp)
        )
        // Keyed on Unit, this registers once. When the sheet's content leaves composition, every
        // created player is released and all progress entries are dropped.
        DisposableEffect(Unit) {
            onDispose {
                mediaPlayers.values.forEach { it.release() }
                progressAnimations.clear()
            }
        }
    }
}

@Composable
private fun SoundItem(
    title: String,
    selected: Boolean,
    progress: Float,
    onClick: () -> Unit,
) {
    // The tinted overlay marks the row whose sound is current.
    val overlayColor = if (selected)
        ColorTokens.Background.Fixed.tr_master()
    else
        Color.Transparent

    // The interaction source is remembered so the ripple state survives recomposition of the row.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        Modifier
            .fillMaxWidth()
            .background(overlayColor)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = ColorTokens.Background.Fixed.master()),
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    )
    {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 17.dp, top = 12.dp, end = 17.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextSubBody.regular(color = getColorAttribute(R.attr.color_text_default_primary))
            )
            // Tapping the checkbox calls the same handler as tapping the row, so both paths behave
            // the same.
            CircleCheckboxDotChecked(
                checked = selected,
                size = 24.dp,
                onValueChange = { onClick.invoke() }
            )
        }
        // The 3 dp bar sits under the title row and shows how far the current clip has played.
        DrawProgress(
            modifier = Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .height(3.dp),
            progress = progress
        )
    }

}


@Composable
private fun DrawProgress(modifier: Modifier = Modifier, progress: Float) {
    // The track is transparent, so only the filled part is visible, with rounded ends. A progress
    // of 0 draws nothing.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = ColorTokens.Background.Fixed.master(),
        backgroundColor = Color.Transparent,
        strokeCap = StrokeCap.Round
    )
}

@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    // The preview renders Content without the bottom sheet, using two sample sounds with the first
    // one highlighted.
    Content(
        sounds = listOf(
            SoundItemModel(
                action = Action.New,
                title = stringResource(R.string.application_sound_new),
                resId = R.raw.new_sounds
            ),
            SoundItemModel(
                action = Action.Standart,
                title = stringResource(R.string.application_sound_old),
                resId = R.raw.old_sounds
            )
        ),
        selectedIndex = 0,
        onSoundAction = {}
    )
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    // This is the same sample data as Preview, shown in dark mode.
    Content(
        sounds = listOf(
            SoundItemModel(
                action = Action.New,
                title = stringResource(R.string.application_sound_new),
                resId = R.raw.new_sounds
            ),
            SoundItemModel(
                action = Action.Standart,
                title = stringResource(R.string.application_sound_old),
                resId = R.raw.old_sounds
            )
        ),
        selectedIndex = 0,
        onSoundAction = {}
    )
}
