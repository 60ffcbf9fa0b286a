/*
 * Shows one bank point in a modal bottom sheet: its name, open or closed status, service icons,
 * HTML schedule, distance, address and a route button. BankPointInfoBottomSheet only builds the
 * sheet. It hands the body to BankPointInfoBottomSheetContent, which builds its parts from
 * BankPointServices, BankPointDistance and MakeRouteButton. Results leave only through callbacks:
 * dismissal calls onDismiss, and the route button passes the same BankPointItem back through
 * createRoute. The share icon opens a system chooser with a map link built from the point's
 * coordinates. Distance is taken from the item only while both location permissions are granted;
 * otherwise zero is shown.
 */
package ua.com.welnolor.core.modules.main.map.compose

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ripple
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointSchedule2Model
import com.example.domain.branches.model.BankPointScheduleItem
import com.example.domain.branches.model.BankPointScheduleModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.replenishment.model.Coordinates
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.ButtonBackgroundColor
import ua.com.welnolor.designsystem.buttons.TextColorState
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setHtmlText
import androidx.compose.runtime.Composable

/**
 * Keeps no visibility state of its own: the caller shows the sheet by putting it in composition
 * and must remove it when onDismiss fires, or the sheet stays. skipPartiallyExpanded = true makes
 * the sheet open straight to full height, with no half-expanded stop. isDelivery only changes the
 * route button label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankPointInfoBottomSheet(isDelivery: Boolean=false, info: BankPointItem, onDismiss: () -> Unit, createRoute: (BankPointItem) -> Unit) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The same theme attribute is used as the sheet container colour and as the content Column
    // background, so the sheet and its body share one colour.
    val colorAttr = getColorAttribute(R.attr.colorOnBackground)
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = colorAttr,
        dragHandle = {
            Spacer(modifier = Modifier.padding(top = 15.dp))
            Image(
                painter = painterResource(id = R.drawable.icon_wide_minus),
                contentDescription = null,
            )
           },
        content = {
            BankPointInfoBottomSheetContent(isDelivery, info, createRoute)
        }
    )
}


/**
 * The body is kept apart from the sheet so it can be rendered on its own, as BottomSheetPreview
 * does. The local Context is read once and used both for the share intent and for the permission
 * checks below.
 */
@Composable
fun BankPointInfoBottomSheetContent(isDelivery: Boolean, info: BankPointItem, createRouteClick: (BankPointItem) -> Unit) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColorAttribute(R.attr.colorOnBackground))
            .padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row: a fixed-size marker icon, then a name and status column, then a fixed-size
        // share icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Modifier order matters here. Size, background and border are applied before padding,
            // so the circle and its 1dp ring use the full 36sdp. The 6sdp padding only shrinks the
            // drawable inside the ring.
            Image(
                painter = painterResource(R.drawable.ic_marker_apple),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._36sdp))
                    .background(
                        color = getColorAttribute(R.attr.colorOnBackground),
                        shape = CircleShape
                    )
                    .border(
                        width = 1.dp,
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                        shape = CircleShape
                    )
                    .padding(dimensionResource(id = R.dimen._6sdp))
                    .align(Alignment.CenterVertically),
            )

            // weight(1f) gives this column all the width left after the two fixed-size icons. A
            // long name then wraps instead of pushing the share icon off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimensionResource(id = R.dimen._12sdp))
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = info.nameOfBankPoint,
                    style = TextSubBody.medium()
                )

                // The open/closed badge is shown only when the status is known
                info.isOpen?.let { isOpen ->
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))

                    // true gives the open string and false the closed one; a null isOpen never
                    // reaches here because of the let above.
                    val textStatus = if (isOpen) {
                        stringResource(R.string.map_point_info_open)
                    } else stringResource(R.string.map_point_info_closed)

                    // The badge background comes from literal colour values rather than theme
                    // attributes, so it stays the same across themes.
                    val statusBackgroundColor =
                        if (isOpen) Color(color = 0xFFCAF4DC) else Color(color = 0x33FF0000)

                    Text(
                        text = textStatus,
                        modifier = Modifier
                            .background(
                                color = statusBackgroundColor,
                                shape = RoundedCornerShape(
                                    dimensionResource(id = R.dimen._15sdp)
                                )
                            )
                            .padding(
                                vertical = dimensionResource(
                                    id = R.dimen._1sdp
                                ), horizontal = dimensionResource(id = R.dimen._6sdp)
                            ),
                        style = TextSmallDescription.regular(),
                    )
                }
            }

            // The ripple is unbounded, so the press effect can spread beyond the 24sdp icon. The
            // remembered interaction source survives recompositions, so a press in progress is not
            // lost.
            Image(
                painter = painterResource(R.drawable.ic_share_circle),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._24sdp))
                    .align(Alignment.CenterVertically)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            color = ColorTokens.Background.Fixed.master()
                        ),
                        onClick = {
                            share(info.coordinates, context)
                        },
                        role = Role.Image
                    ),
            )
        }

        // If the point has no services, BankPointServices emits nothing, and the 24sdp top padding
        // passed here disappears with it. Only the spacer below then separates the header from the
        // divider.
        BankPointServices(
            info,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._24sdp))
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._24sdp)))

        Divider()

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))

        // The factory creates the TextView once. The update block sets the HTML schedule through
        // setHtmlText and applies the theme text colour. It runs after creation and again on
        // recomposition, so a new info refreshes the text without building a new view.
        AndroidView(
            factory = {
                TextView(it)
            },
            update = {
                it.setHtmlText(info.schedule2.scheduleText)
                it.setTextColor(it.context.resolveColorFromAttr(R.attr.colorOnSurface))
            }
        )

        Divider()

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))

        // The distance is shown only when both location permissions are granted
        val permissionState = (ActivityCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
        // Example: with both permissions granted and info.distance = 0.759, BankPointDistance
        // shows "0,759". If either permission is denied, 0.0 is passed and the text shows "0".
        val distance = if (permissionState) {
            info.distance
        } else {
            0.0
        }
        // align(CenterHorizontally) is available because the parent is a Column. The distance Row
        // wraps its content, so the icon and text are centred together.
        BankPointDistance(TextDescription.medium(), distance, dimensionResource(id = R.dimen._11sdp), modifier = Modifier.align(Alignment.CenterHorizontally))

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))

        Text(
            text = info.pointAddress,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
            style = TextDescription.regular(),
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._24sdp)))

        // The whole info is passed back, not only its coordinates, so the caller decides what a
        // route or delivery means. isDelivery only swaps the button text.
        MakeRouteButton(isDelivery) {createRouteClick(info) }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._30sdp)))
    }
}

/**
 * Builds an ordered list of drawable ids from the service flags: power bank, generator, ATM,
 * terminal, safe box, then Wi-Fi. The order of these checks is the order of the icons on screen.
 * branchWithPandus is not checked. Example: with only branchWithAtm and branchWithWifi set, two
 * icons appear, ATM first. With no flags set, no Row is emitted and the modifier's padding is
 * lost.
 */
@Composable
fun BankPointServices(info: BankPointItem, modifier: Modifier = Modifier) {
    // The list is rebuilt on every composition; it never holds more than six ids.
    val serviceImages = mutableListOf<Int>()

    if (info.branchWithPowerBank) {
        serviceImages.add(R.drawable.ic_powerbank)
    }

    if(info.branchWithGenerator){
        serviceImages.add(R.drawable.generator_1)
    }

    if(info.branchWithAtm){
        serviceImages.add(R.drawable.ic_atm_green)
    }

    if(info.branchWithTso){
        serviceImages.add(R.drawable.ic_terminal_blue)
    }

    if(info.branchWithSafeBox){
        serviceImages.add(R.drawable.ic_safebox_purple)
    }

    if(info.branchWithWifi){
        serviceImages.add(R.drawable.ic_free_wifi)
    }

    if(serviceImages.isNotEmpty()){
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            serviceImages.forEach {
                // Each icon, including the last, gets 16sdp of end padding. Only the height is
                // fixed, so the width follows each drawable's own aspect.
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen._16sdp))
                        .height(dimensionResource(id = R.dimen._18sdp)),
                )
            }
        }
    }
}


/**
 * Stateless: the caller supplies the text style and icon size, so different screens can size the
 * row differently. The distance is shown as given, with no unit conversion.
 */
@Composable
fun BankPointDistance(textStyle: TextStyle, distance: Double, iconSize: Dp, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(R.drawable.icon_pin),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
        )

        // An exact 0.0 becomes "0"; without this branch it would read "0,0". Any other value is
        // Double.toString with the dot swapped for a comma and no rounding: 0.759 gives "0,759"
        // and 2.0 gives "2,0".
        val distanceText = if (distance == 0.0) {
            "0"
        } else distance.toString().replace(".", ",")

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._1sdp)))

        // The number and the unit string are joined with one space, so the unit text comes from
        // resources while the number is formatted here.
        Text(
            text = "$distanceText ${stringResource(R.string.map_point_info_distance)}",
            style = textStyle,
        )
    }
}

/**
 * One interaction source drives both the background and the label colour, so both switch together
 * while the button is held down.
 */
@Composable
fun MakeRouteButton(isDelivery: Boolean, click: () -> Unit) {
    // The same source is given to the Button below, so collectIsPressedAsState sees that button's
    // presses. remember keeps it stable across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val buttonBackgroundColor = if (isPressed) {
        getColorAttribute(ButtonBackgroundColor().isPressed)
    } else {
        getColorAttribute(ButtonBackgroundColor().isNormal)
    }

    // elevation = null removes the Material button shadow. Pressed and normal background colours
    // are resolved from theme attributes through ButtonBackgroundColor.
    Button(
        onClick = click,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._20sdp)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonBackgroundColor,
            contentColor = getColorAttribute(ButtonBackgroundColor().isDisabled)
        )
    ) {
        // A Box lets the label and the arrow align on their own: the text is centred over the full
        // width while the arrow sits at the end. Neither shifts the other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically)
                .padding(vertical = dimensionResource(id = R.dimen._5sdp)),
            contentAlignment = Alignment.TopStart
        ) {

            // Mirrors the background logic: the pressed state picks the click colour from
            // TextColorState and otherwise the normal one.
            val textColor = if (isPressed) {
                getColorAttribute(TextColorState().isClick)
            } else {
                getColorAttribute(TextColorState().isNormal)
            }

            Text(
                modifier = Modifier.align(Alignment.Center),
                text = if (isDelivery) stringResource(R.string.platinum_card_delivery_to) else
                stringResource(id = R.string.map_point_info_route),
                color = textColor,
                textAlign = TextAlign.Center,
                style = TextBody.medium(),
            )
            // The arrow is drawn after the text, so if a long label reaches the end edge, the
            // arrow is painted on top of it.
            Image(
                painter = painterResource(id = R.drawable.ic_arrowway_green),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
            )
        }
    }
}

/**
 * Renders only the body, without the modal sheet, inside MdcTheme so the theme attributes resolve
 * from the context's Material theme. The red box of at least 300dp shows where the content's own
 * background ends. It uses the fixed item, isDelivery = true and an empty route callback.
 */
@Composable
private fun BottomSheetPreview(){
    MdcTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 300.dp)
                .background(Color.Red),
            contentAlignment = Alignment.Center
        ) {
            BankPointInfoBottomSheetContent(isDelivery = true, getBankPointInfoMock()) {}
        }
    }
}

/**
 * Builds a map query URL as plain text from latitude and longitude, joined by a comma in that
 * order. It is sent as an ACTION_SEND text/plain intent wrapped in a chooser with no title, so the
 * user picks the app. It is started with the context captured by the content composable.
 */
private fun share(coordinates: Coordinates, context: Context) {
    val coordinatesText = "https://maps.google.com/maps?q=${coordinates.latitude},${coordinates.longitude}"
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, coordinatesText)
        type = "text/plain"
    }
    ContextCompat.startActivity(context, Intent.createChooser(shareIntent, null), null)
}

/**
 * Returns a fixed BankPointItem used by BottomSheetPreview. Every service flag is true except
 * branchWithPandus, so all six service icons appear, and isOpen = false shows the closed badge.
 * Only schedule2, not schedule, is read by the content above.
 */
fun getBankPointInfoMock() = BankPointItem(
    pointAddress = "Країна, місто Зразкове, вулиця Тестова, будинок 1",
    coordinates = Coordinates(50.421284, 30.470621),
    distance = 0.759,
    isOpen = false,
    nameOfBankPoint = "Відділення \"ЦОК №100 в м. Київ\"",
    schedule = BankPointScheduleModel(
        mon = BankPointScheduleItem("Пн: 09:00 - 18:00", "Перерва в касі: 12:30 - 13:30"),
        tue = BankPointScheduleItem("Пн: 09:00 - 18:00", "Перерва в касі: 12:30 - 13:30"),
        wed = BankPointScheduleItem("Пн: 09:00 - 18:00", "Перерва в касі: 12:30 - 13:30"),
        thu = BankPointScheduleItem("Пн: 09:00 - 18:00", "Перерва в касі: 12:30 - 13:30"),
        fri = BankPointScheduleItem("Пн: 09:00 - 18:00", "Перерва в касі: 12:30 - 13:30"),
        sat = BankPointScheduleItem("Сб: Вихідний", ""),
        sun = BankPointScheduleItem("Пн: 09:00 - 18:00", "Перерва в касі: 12:30 - 13:30"),
    ),
    schedule2 = BankPointSchedule2Model(
        "<p><b>Графік роботи:</b></p>" +
                "<br/>" +
                "<p>Понеділок - П'ятниця: <b>08:30-17:30</b></p>" +
                "<p>Перерва в касі: <b>12:30-13:30</b></p>",
    ),
    filialBranch = "",
    type = BankPointType.BRANCH,
    branchWithPowerBank = true,
    branchWithTso = true,
    branchWithAtm = true,
    branchWithGenerator = true,
    branchWithSafeBox = true,
    branchWithWifi = true,
    branchWithPandus = false,
    owner = ""
)
