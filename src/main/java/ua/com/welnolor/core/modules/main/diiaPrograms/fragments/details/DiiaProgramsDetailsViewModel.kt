/*
 * Turns the program-details object passed in the arguments Bundle into UI state for a details
 * screen, and routes the user's clicks. The constructor reads the parcelable. screenInfo stays
 * null until onCreate maps the header and content blocks into UI models, using theme colors where
 * the data gives none. onIntent dispatches clicks: a back click, or a link starting with the HTTP
 * or inner-deeplink scheme, goes out as a one-shot event through a shared flow. Any other link
 * string is sent to the repository as a button action, with progress and error signals from
 * BaseViewModel.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.example.core.api.Consts
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData
import com.example.domain.diiaPrograms.model.DiiaProgramScreenInfo
import com.example.domain.diiaPrograms.repository.DiiaProgramsRepository
import com.example.domain.universalScreen.model.HeaderElementType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentButtonUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentHeaderUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentListBlockUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentTextBlockUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramInfoHeaderUI
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramInfoUI
import ua.com.welnolor.core.modules.main.universalScreen.extensions.getDimenRes
import ua.com.welnolor.utils.extensions.getIdByName
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.matchColorValue

class DiiaProgramsDetailsViewModel(
    args: Bundle,
    private val repository: DiiaProgramsRepository
) : BaseViewModel() {
    // Any failure while reading the argument is ignored; a missing program fails with NPE
    private val programData: DiiaProgramDetailsData = (try {
        // From API 33 the typed overload is used. Older versions read an untyped Parcelable and
        // safe-cast it, so a parcelable of another class also becomes null and then fails at the
        // !! below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(
                "DIIA_PROGRAM_DATA",
                DiiaProgramDetailsData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>("DIIA_PROGRAM_DATA") as? DiiaProgramDetailsData
        }
    } catch (_: Exception) {
        null
    })!!

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, not queued.
     */
    private val _backClick: MutableSharedFlow<Unit> = MutableSharedFlow()
    val backClick: Flow<Unit> = _backClick

    /**
     * Holds null until the coroutine started by mapInfoToUI publishes a mapped result.
     */
    private val _screenInfo: MutableStateFlow<DiiaProgramInfoUI?> = MutableStateFlow(null)
    val screenInfo: StateFlow<DiiaProgramInfoUI?> = _screenInfo

    private val _handleLink: MutableSharedFlow<String> = MutableSharedFlow()
    val handleLink: Flow<String> = _handleLink

    /**
     * Each call maps the data again and replaces screenInfo. The context is needed for
     * resource-name lookup and theme attributes.
     */
    fun onCreate(context: Context) {
        val info = programData.info
        mapInfoToUI(context, info)
    }

    fun onIntent(intent: DiiaProgramDetailsIntent) {
        when(intent) {
            is DiiaProgramDetailsIntent.UrlClick -> {
                linkClick(linkStr = intent.url)
            }
            is DiiaProgramDetailsIntent.BackClick -> {
                backClick()
            }
            is DiiaProgramDetailsIntent.BtnClick ->
                btnClick(intent.btnData)
        }
    }

    private fun mapInfoToUI(context: Context, data: DiiaProgramScreenInfo) {
        val headerData = data.headerElement
        val contentData = data.context
        // The screen state is published only once, after every content block has been mapped.
        viewModelScope.launch {
            val info = DiiaProgramInfoUI(
                header = DiiaProgramInfoHeaderUI(
                    iconRes = when (headerData.type) {
                        HeaderElementType.ICON -> {
                            headerData.icon
                        }
                        else -> {
                            null
                        }
                    }?.let {
                        context.getIdByName(it)
                    },
                    imageRes = when (headerData.type) {
                        HeaderElementType.IMAGE -> {
                            headerData.image
                        }
                        else -> {
                            null
                        }
                    }?.let {
                        context.getIdByName(it)
                    },
                    imageUrl = when (headerData.type) {
                        HeaderElementType.IMAGE_URL -> {
                            headerData.imageUrl
                        }
                        else -> {
                            null
                        }
                    },
                    sizeRes = headerData.size?.getDimenRes(),
                    text = headerData.text
                ),
                content = contentData.mapIndexed { index, item ->
                    val id = index.toString()
                    // Keys are list positions, so the third block gets key "2". A null, empty or
                    // unmatched color string falls back to the theme attribute color.
                    val bgColor = tryGetColor(context = item.colorBackground)
                        ?: Color(color = context.resolveColorFromAttr(R.attr.color_bg_general_based))
                    val border = tryGetColor(context = item.colorBorder)
                        ?: Color(color = context.resolveColorFromAttr(R.attr.color_border_default))
                    DiiaProgramContentUI(
                        key = id,
                        colorBackground = bgColor,
                        colorBorder = border,
                        header = item.header?.let {
                            // Unlike the block colors, the header background has no fallback and
                            // stays null when it cannot be parsed.
                            DiiaProgramContentHeaderUI(
                                text = it.text,
                                colorBackground = tryGetColor(context = it.colorBackground)
                            )
                        },
                        listBlock = item.listBlock?.let {
                            // Bullet and text colors fall back to fixed theme attributes when
                            // missing or unparsable.
                            DiiaProgramContentListBlockUI(
                                colorBullet = tryGetColor(context = it.colorBullet, )
                                    ?: Color(color = context.resolveColorFromAttr(R.attr.color_bg_fixed_master)),
                                textColor = tryGetColor(context = it.textColor,)
                                    ?: Color(color = context.resolveColorFromAttr(R.attr.color_text_fixed_primary)),
                                values = it.values
                            )
                        },
                        textBlock = item.textBlock.map {
                            DiiaProgramContentTextBlockUI(
                                colorBackground = tryGetColor(context = it.colorBackground),
                                iconRes = it.icon?.let {
                                    context.getIdByName(it)
                                },
                                imageUrl = it.imageUrl,
                                text = it.text
                            )
                        },
                        buttons = item.buttons.map {
                            // Button colors are passed on as raw strings, not parsed into Color
                            // here.
                            DiiaProgramContentButtonUI(
                                buttonColor = it.buttonColor,
                                textColor = it.textColor,
                                text = it.text,
                                value = it.value,
                                deeplink = it.deeplink
                            )
                        },
                    )
                }
            )
            _screenInfo.update { info }
        }
    }

    /**
     * A null or empty string returns null without calling matchColorValue. Otherwise the result is
     * the last color the callback produced, and null if the callback never ran. Despite its name,
     * the parameter is a color string, not an Android Context.
     */
    private fun tryGetColor(context: String?): Color? {
        return context?.takeIf { it.isNotEmpty() }?.let {
            var colorRef: Color? = null
            it.matchColorValue { colorInt: Int ->
                colorRef = Color( color = colorInt)
            }
            colorRef
        }
    }

    /**
     * The event reaches the screen only if a collector is active at the time of the click.
     */
    private fun backClick() = viewModelScope.launch {
        _backClick.emit(Unit)
    }

    private fun linkClick(linkStr: String) {
        // A string starting with either scheme constant is handed to the screen to open. Every
        // other string is treated as an action for the repository.
        val isHttpLink = linkStr.startsWith(Consts.HTTP_SCHEME)
        val isInnerLink = linkStr.startsWith(Consts.INNER_DEEPLINK_SCHEME)
        if (isHttpLink || isInnerLink) {
            viewModelScope.launch {
                _handleLink.emit(linkStr)
            }
        } else {
            // This handler repeats the same failure steps for any error that escapes the
            // runCatching block below, such as one thrown while handling a failure.
            viewModelScope.launch(
                context = CoroutineExceptionHandler {_, error ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable = error)
                    onEndProgress.value = Unit
                }
            ) {
                // Progress starts before the request and is ended on success inside the same
                // block, so the end signal is skipped only when the call throws.
                onStartProgress.value = Unit
                runCatching {
                    // The action is tagged with the type of the program read from the arguments.
                    repository.sendBtnAction(
                        action = linkStr,
                        type = programData.type
                    )
                    onEndProgress.value = Unit
                }.onFailure { error ->
                    onEndProgress.value = Unit
                    // The end-progress signal is sent both before and after the error is handled,
                    // so the progress state is cleared even if error parsing updates it.
                    checkNetworkError()
                    parseNetworkError(throwable = error)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * A non-empty deeplink wins over value. With deeplink "" and value "x", "x" is used. When the
     * chosen value is null, nothing happens.
     */
    private fun btnClick(
        btn: DiiaProgramContentButtonUI
    ) {
        (if (btn.deeplink.isNullOrEmpty()) btn.value else btn.deeplink)?.let {
            linkClick(linkStr = it)
        }
    }
}
