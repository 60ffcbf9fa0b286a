/*
 * Shows a screen listing documents as tappable cards, under a toolbar that holds a logo and a
 * title. The fragment builds its view model with the fragment's arguments and asks it to load
 * documents once, when the content first enters composition. It renders whatever list the view
 * model's buttonsList state holds and recomposes as that list changes. Card taps go to the view
 * model's docClick, and values emitted on diiaDeepLink are bound to the navigator's
 * goToDiiaWaitStatus. The back icon calls the navigator's back.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diiaDocument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Logos
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.actualization.models.Action
import ua.com.welnolor.core.modules.main.actualization.models.LongButtonModel
import ua.com.welnolor.utils.extensions.resolveIconModel

class ActualizationSelectDiiaDocumentFragment : BaseComposeFragment() {

    /**
     * The view model is created lazily with requireArguments() as its parameter, so the fragment
     * must be started with an arguments bundle or the first access throws.
     */
    override val viewModel: ActualizationSelectDiiaDocumentViewModel by viewModel { parametersOf(requireArguments()) }
    /**
     * Resolved from the fragment's Koin scope when the fragment object is constructed, not lazily
     * like the view model.
     */
    override val navigator: ActualizationNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        // collectAsState exposes the view model's list as Compose state, so each new list
        // recomposes Screen below.
        val buttonsState = viewModel.buttonsList.collectAsState()

        // Keyed on Unit, the load runs once each time this content enters composition, not on
        // every recomposition; the current Android context is handed to the view model.
        LaunchedEffect(Unit) {
            viewModel.getDocuments(context)
        }
        Screen(
            list = buttonsState.value,
            onBackClick = navigator::back,
            onDocClick = viewModel::docClick,
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Navigation to the wait-status screen is driven by diiaDeepLink from the view model, not
        // by the card click handler directly.
        bindDataTo(viewModel.diiaDeepLink, navigator::goToDiiaWaitStatus)
    }

    companion object {
        const val SHOW_DOCUMENTS = "SHOW_DOCUMENTS"
    }

}

/**
 * Stateless: it takes the list and callbacks as parameters, so ScreenPreview can render it without
 * a view model.
 */
@Composable
fun Screen(
    list: List<LongButtonModel>,
    onBackClick: () -> Unit,
    onDocClick: (LongButtonModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system())
    ) {
        // The title string is empty because the custom ToolbarContent supplies the logo and
        // heading.
        Toolbar(title = "", content = {
            ToolbarContent()
        },
            onStartIconClick = onBackClick)
        // weight(1f) gives the list all the height left below the toolbar, so only the list
        // scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp)
        ) {
            items(list) {
                // Each click lambda captures its own item, so onDocClick receives the exact
                // LongButtonModel that was tapped.
                DocumentItem(it, { onDocClick(it) })
            }
        }
    }
}

@Composable
fun DocumentItem(model: LongButtonModel, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        colors = CardDefaults.cardColors(ColorTokens.Background.General.based()),
        modifier = Modifier.padding(vertical = 2.dp),
        border = BorderStroke(1.dp, ColorTokens.Border.default()),
        shape = RoundedCornerShape(14.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp)
        ) {
            // model.image is a drawable resource id; the fixed 48 by 36 box with Crop keeps icons
            // of different shapes the same size.
            Image(
                painter = painterResource(id = model.image),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 48.dp, height = 36.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Crop
            )
            // weight(1f) lets the title take the remaining width, which pushes the arrow icon to
            // the end of the row.
            Text(
                text = model.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 14.dp)
                    .align(Alignment.CenterVertically),
                style = TextSubBody.medium()
            )
            // The trailing arrow is the same drawable for every item.
            Image(
                painter = painterResource(id = R.drawable.ic_arr_next),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

@Composable
fun ToolbarContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This modifier is shared so that the preview placeholder and the real logo take the same
        // 60 by 54 area below the top padding.
        val modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen._30sdp))
            .size(width = 60.dp, height = 54.dp)
            .align(Alignment.CenterHorizontally)
        // The remote logo cannot be loaded in previews, so a placeholder box is shown instead
        if (isPreview()) {
            Box(modifier = modifier.background(Color.LightGray))
        } else {
            // The logo URL depends on isSystemInDarkTheme(), so the icon differs between dark and
            // light themes.
            val icon = IconLocal(null, Logos.logo_diiaabank.getIconUrl(isSystemInDarkTheme()))
            // remember(icon) keeps the same factory lambda while icon is unchanged; AndroidView
            // runs the factory only when it creates the ImageView.
            AndroidView(
                factory = remember(icon) {
                    {
                        ImageView(it).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // CENTER_INSIDE scales the logo down to fit the 60 by 54 box without
                            // cropping, unlike the Crop used for the document icons.
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                            resolveIconModel(icon)
                        }
                    }
                },
                modifier = modifier
            )
        }

        // The heading sits centered under the logo, with 10 dp above it and 14 dp above the list.
        Text(
            text = stringResource(id = R.string.actualization_diia_documents_title),
            style = TextBody.medium(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 14.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders the screen with two sample entries and no-op callbacks; in preview mode the toolbar
 * shows the grey placeholder box.
 */
@Preview
@Composable
private fun ScreenPreview() {
    val list = listOf(
        LongButtonModel(
            "ID-картка",
            R.drawable.ic_id_card_smal,
            Action.IdCard
        ),
        LongButtonModel(
            "Закордонний паспорт",
            R.drawable.ic_abroad_passport_small,
            Action.InternationalPassport
        )
    )

    Screen(list, {}, {})
}
