/*
 * Fragment for the green card preview screen. The next button reads a CreateGreenCard parcelable
 * from the fragment arguments and passes it to the navigator. If that argument is missing, has
 * another type or fails to read, the click does nothing. A Compose view draws the top banner: a
 * cropped background image with the card image on top, clipped to rounded bottom corners.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.preview

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceNavigator
import ua.com.welnolor.core.modules.main.insurance.InsuranceViewModel
import ua.com.welnolor.databinding.FragmentPreviewGreenCardBinding
import com.example.domain.insurance.model.CreateGreenCard

class PreviewGreenCardFragment :
    BaseViewBindingFragment<FragmentPreviewGreenCardBinding>() {

    override val layoutRes = R.layout.fragment_preview_green_card
    override val viewModel: InsuranceViewModel by viewModel()
    override val navigator: InsuranceNavigator = getKoinScope().get()

    /**
     * Any exception while reading the argument becomes null, so a bad argument cannot crash the
     * click handler.
     */
    private fun getModel(): CreateGreenCard? = try {
        arguments?.let {
            // API 33+ uses the typed overload; older versions use the untyped one with a safe
            // cast, which yields null for a different type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("CREATE_GREENCARD_MODEL", CreateGreenCard::class.java)
            } else {
                it.getParcelable("CREATE_GREENCARD_MODEL") as? CreateGreenCard
            }
        }
    } catch (e: Exception) {
        null
    }

    override fun initViews() {
        super.initViews()

        binding.nextButton.setOnClickListener {
            // The model is read again on each click, not cached; null skips navigation.
            getModel()?.let { model ->
                navigator.goToGreenCard(model)
            }
        }

        binding.composeView.setContent { RoundedTopView() }
    }
}

@Composable
private fun RoundedTopView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 20.dp, bottomEnd = 20.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so it sits behind the card; Crop fills the box and trims any overflow.
        Image(
            painter = painterResource(id = R.drawable.bg_img_green_card),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Default Fit scaling keeps the whole card visible inside a 40 dp inset on each side.
        Image(
            painter = painterResource(id = R.drawable.img_green_card),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal =  40.dp)
        )
    }
}

/**
 * Wrapped in MdcTheme so Material Components theme attributes resolve in the design-time preview.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRoundedTopView() {
    MdcTheme { RoundedTopView() }
}
