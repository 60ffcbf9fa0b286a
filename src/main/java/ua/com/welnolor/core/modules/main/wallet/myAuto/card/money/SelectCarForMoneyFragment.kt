/*
 * Shows the user's cars, passed in through the fragment's arguments, and lets them pick one to see
 * money-for-car variants. The fragment reads the car list from its bundle and hands it to
 * SelectCarForMoneyScreen. A tap asks MyCarViewModel for that car's variants. Navigation happens
 * only when carMoneyVariantsLiveData emits, so picking a car and leaving the screen are linked
 * through the view model rather than the click. CarItem draws each row as a clickable card with a
 * logo, the brand and model, and an arrow.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import android.os.Build
import androidx.compose.runtime.Composable
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.setTintAttr

/**
 * The class-wide suppression covers the untyped getParcelableArrayList overload, which is
 * deprecated from API 33 and used below for older devices.
 */
@Suppress("DEPRECATION")
class SelectCarForMoneyFragment : BaseComposeFragment() {

    override val viewModel by viewModel<MyCarViewModel>()
    /**
     * The navigator is resolved from the Koin scope when the fragment is constructed, not lazily
     * like the view model.
     */
    override val navigator: MyCarNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Missing arguments, a missing key or any exception while unparcelling all end in an empty
        // list, so the screen then shows only the toolbar and spacer.
        val carsList = arguments?.let { bundle ->
            try {
                // From API 33 the class-typed overload is used; earlier versions can only call the
                // untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelableArrayList(CARS_LIST, MyCarModel::class.java)
                } else {
                    bundle.getParcelableArrayList(CARS_LIST)
                }
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()
        // A car tap only starts loading its variants; moving to the next screen waits for the
        // LiveData result handled in subscribeViewModel.
        SelectCarForMoneyScreen(
            cars = carsList,
            onCarSelected = { viewModel.getCarMoneyVariants(it) },
            onBackClick = { navigator.back() }
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The emitted value is a pair of the chosen car and its variants, so navigation gets both
        // without the fragment remembering which car was tapped.
        bindDataTo(viewModel.carMoneyVariantsLiveData) { (car, carVariants) ->
            navigator.goToCarForMoneyVariants(car, carVariants)
        }
    }

    companion object {
        /**
         * The caller must store the parcelable MyCarModel list under this key, or the screen shows
         * no cars.
         */
        const val CARS_LIST = "cars_list"
    }
}

@Composable
fun SelectCarForMoneyScreen(
    cars: List<MyCarModel>,
    onCarSelected: (MyCarModel) -> Unit,
    onBackClick: () -> Unit
) {
    // The bottom button is hidden because a choice is made by tapping a car card.
    BaseToolBarScreen(
        title = stringResource(id = R.string.my_auto_money_for_car),
        onStartClick = onBackClick,
        showBottomBtn = false,
        screenContent = {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))
        cars.forEach { car ->
            CarItem(car = car, onCarClick = {
                onCarSelected(car)
            })
        }
    })
}

@Composable
fun CarItem(car: MyCarModel, onCarClick: () -> Unit){
    // The green ripple set here applies to the Card's click feedback.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        Card(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._16sdp), vertical = dimensionResource(id = R.dimen._4sdp)),
            onClick = onCarClick,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
            colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground)),
            border = BorderStroke(dimensionResource(id = R.dimen._1sdp), getColorAttribute(R.attr.colorOnBackgroundVariant7))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The placeholder and the real logo share this modifier, so both take the same
                // padded 24sdp square and the text starts at the same place.
                val imageModifier = Modifier
                    .padding(dimensionResource(id = R.dimen._16sdp))
                    .size(dimensionResource(id = R.dimen._24sdp))
                    .align(Alignment.CenterVertically)

                // Previews can't load the logo into an ImageView, so an empty placeholder is shown
                if(LocalInspectionMode.current){
                    Box(modifier = imageModifier)
                } else {
                    // The ImageView is created once by the factory. The update block reloads the
                    // logo and reapplies the tint each time it runs.
                    AndroidView(
                        factory = { context -> ImageView(context) },
                        modifier = imageModifier,
                        update = { imageView ->
                            imageView.loadImage(car.logo, R.drawable.icon_car_purple)
                            imageView.setTintAttr(R.attr.colorOnSurface)
                        }
                    )
                }

                // weight(1f) gives the name all the width left over, which keeps the arrow at the
                // row's end even for long names.
                Text(
                    text = "${car.brand} ${car.model}",
                    style = TextBody.medium(),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .padding(
                            vertical = dimensionResource(id = R.dimen._16sdp)
                        )
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_arr_next),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen._16sdp))
                        .size(dimensionResource(id = R.dimen._24sdp))
                )
            }
        }
    }
}

@Preview
@Composable
private fun SelectCarPreview(){
    // The very long model name checks that the text takes the spare width and the arrow keeps its
    // place.
    val list = listOf(MyCarModel.testModel.copy(model = "sdojnvsdivn nsi nvsinr vinsiv jnsijnrdgdrg  dgrd g"), MyCarModel.testModel)
    SelectCarForMoneyScreen(cars = list, {}, {})
}
