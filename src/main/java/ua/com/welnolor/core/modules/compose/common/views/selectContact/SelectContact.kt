/*
 * Draws a contact picker field as a row: a rounded, fixed-height box and, after it, a tappable
 * avatar icon that fires contactsClick. The box shows one of two states. If a contact is passed,
 * it shows that contact (avatar, name, optional phone, optional clear button and label). If not,
 * it shows an editable phone field with a placeholder. The caller owns all state: it passes
 * contact and number in and gets changes back through callbacks, so nothing here keeps its own
 * copy. The previews feed either a mock contact or a locally remembered string.
 */
package ua.com.welnolor.core.modules.compose.common.views.selectContact

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.example.domain.tools.models.ToolsContact

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils

/**
 * Select contact element with configurable parameters:
 *
 * [contact]                contact model of selected contact or null
 * [number]                 phone number of unselected contact
 * [placeholderText]        text is displayed when number is empty
 * [removable]              option is needed to displayed clear button for removing [contact]
 * [label]                  text label description of selected contact
 * [contactsClick]          contact button click event
 * [removeContactClick]     clear button click event
 * [onValueChange]          phone number change event
 */
@Composable
fun SelectContact(
    contact: ToolsContact?,
    number: String,
    placeholderText: String,
    label: String? = null,
    removable: Boolean = true,
    contactsClick: () -> Unit,
    removeContactClick: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field box has weight 1f, so it takes whatever width the fixed-size icon leaves. Each
    // child centers itself vertically through align, which overrides the row's Top alignment.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // contact/phone border box
        Box(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .height(dimensionResource(id = R.dimen._43sdp))
                .background(
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // This is built inside the Box scope because align(Alignment.CenterStart) is a
            // BoxScope modifier. Both branches share it, so the contact view and the text field
            // start at the same 14sdp inset and are centered in the 43sdp box.
            val contactsModifier = Modifier
                .padding(start = dimensionResource(id = R.dimen._14sdp))
                .align(Alignment.CenterStart)
            // with contact
            if (contact != null) {
                // A non-null contact always wins. While it is shown, number and onValueChange are
                // ignored, even if number is non-empty.
                SelectedContactFlow(
                    removable = removable,
                    contact = contact,
                    label = label,
                    onRemoveClick = removeContactClick,
                    modifier = contactsModifier,
                )
            }
            // only phone number
            else {
                // The field is controlled: typed text appears only if the caller sends the new
                // string back as number. A caller that ignores onValueChange leaves the field
                // unchanged.
                UnselectedContact(
                    value = number,
                    placeholderText = placeholderText,
                    onValueChange = onValueChange,
                    modifier = contactsModifier,
                )
            }
        }
        // The icon is shown and clickable in both states. clickable comes before padding, so the
        // 8sdp start gap is part of the touch area. The outer width is 8sdp plus the 34sdp icon,
        // 42sdp in all.
        Image(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                    onClick = contactsClick,
                )
                .padding(start = dimensionResource(id = R.dimen._8sdp))
                .size(dimensionResource(id = R.dimen._34sdp))
                .align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.ic_avatar_dark),
            contentDescription = null,
        )
    }
}

/**
 * Shows a chosen contact. A contact whose fio equals its phone is treated as a bare number: its
 * avatar and second phone line are dropped, so the number appears once. The defaults let the
 * preview pass only a contact.
 */
@Composable
private fun SelectedContactFlow(
    contact: ToolsContact,
    removable: Boolean = true,
    label: String? = null,
    onRemoveClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // contact avatar
                contact.image?.let { image ->
                    // contact with name/fio and avatar
                    if (contact.fio != contact.phone) {
                        // The avatar needs both a non-null image and fio different from phone.
                        // With a null image, nothing is placed before the text column in either
                        // case.
                        Image(
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen._30sdp))
                                .align(Alignment.CenterVertically),
                            bitmap = image.asImageBitmap(),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
                    }
                    // contact is a phone number without name/fio
                    else {
                        // The height-only spacer has zero width, so the text starts at the left
                        // edge. It still keeps the row at least 28sdp tall, close to the height
                        // the 30sdp avatar would give.
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._28sdp)))
                    }
                }
                // fio and optional phone number
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = dimensionResource(id = R.dimen._8sdp))
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The weighted column is measured after the clear button. A long fio is cut
                    // with an ellipsis on one line rather than pushing the button out of the row.
                    Text(
                        text = contact.fio,
                        overflow = TextOverflow.Ellipsis,
                        style = TextBody.regular(),
                        maxLines = 1,
                    )
                    // phone number only when it differs from fio
                    if (contact.fio != contact.phone) {
                        // This is the same test as for the avatar. For example, fio "A" with phone
                        // "+1" gives two lines, but fio and phone both "+1" gives a single line.
                        Text(
                            text = contact.phone,
                            overflow = TextOverflow.Ellipsis,
                            style = TextSubBody.regular(
                                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                            ),
                            maxLines = 1,
                        )
                    }
                }
                // clear button
                if (removable) {
                    // clickable is the last modifier, so only the 22sdp icon responds to taps. The
                    // 8sdp end padding around it is not clickable, unlike the avatar icon in
                    // SelectContact.
                    Image(
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen._8sdp))
                            .size(dimensionResource(id = R.dimen._22sdp))
                            .align(Alignment.CenterVertically)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                                onClick = onRemoveClick
                            ),
                        painter = painterResource(id = R.drawable.ic_buttons_close_gray),
                        contentDescription = null,
                    )
                }
            }
        }
        // label below contact
        if (label != null) {
            // The label adds height to the column, and the column is centered in the fixed 43sdp
            // box, so the label moves the contact row upward. Overflow is clipped, not ellipsized.
            Text(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen._8sdp)),
                text = label,
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                overflow = TextOverflow.Clip,
                style = TextSmallDescription.regular()
            )
        }
    }
}

/**
 * A single-line text field with no decoration beyond the placeholder. KeyboardType.Phone only
 * picks the soft keyboard layout. Whatever string onValueChange receives is passed on unchanged.
 */
@Composable
private fun UnselectedContact(
    value: String,
    placeholderText: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    BasicTextField(
        modifier = modifier
            .fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        textStyle = TextBody.medium(),
        singleLine = true,
        maxLines = 1,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
        ),
        cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
        decorationBox = { innerTextField ->
            Box {
                // The placeholder shows only while the value is empty. Both children align
                // CenterStart in the same Box, so the cursor sits over the placeholder's first
                // character.
                if (value.isEmpty()) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterStart),
                        text = placeholderText,
                        textAlign = TextAlign.Start,
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        style = TextBody.medium(),
                    )
                }
                // innerTextField must be called exactly once in decorationBox. It is wrapped in a
                // Box so it can be centered like the placeholder.
                Box(modifier = Modifier.align(Alignment.CenterStart)) {
                    innerTextField()
                }
            }
        },
    )
}

/**
 * Shows the selected state. Its number is empty and has no effect, because a contact is present.
 */
@Preview
@Composable
private fun SelectContactPreviewSelected() {
    Box(
        modifier = Modifier.background(color = getColorAttribute(R.attr.colorOnBackground)),
        contentAlignment = Alignment.TopStart
    ) {
        SelectContact(
            contact = getContactMock(),
            number = "",
            placeholderText = "Search",
            contactsClick = {},
            onValueChange = {},
            removeContactClick = {},
            modifier = Modifier.padding(all = dimensionResource(id = R.dimen._12sdp))
        )
    }
}

@Preview
@Composable
private fun SelectContactPreviewUnselected() {
    // The remembered state closes the controlled loop: onValueChange writes it, and the next
    // recomposition feeds it back as number. Without it, an interactive preview's field would stay
    // empty.
    val phone = remember { mutableStateOf("") }
    Box(
        modifier = Modifier.background(color = getColorAttribute(R.attr.colorOnBackground)),
        contentAlignment = Alignment.TopStart
    ) {
        SelectContact(
            contact = null,
            number = phone.value,
            placeholderText = "Search",
            contactsClick = {},
            onValueChange = { phone.value = it },
            removeContactClick = {},
            modifier = Modifier.padding(all = dimensionResource(id = R.dimen._12sdp))
        )
    }
}

@Preview
@Composable
private fun SelectedContactPreview() {
    // Uses the defaults: the clear button is shown, there is no label, and removal does nothing.
    SelectedContactFlow(
        contact = getContactMock()
    )
}

@Preview
@Composable
private fun UnselectedContactPreview() {
    // As in the unselected SelectContact preview, this state lets typed text show up in an
    // interactive preview.
    val phone = remember { mutableStateOf("") }
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        UnselectedContact(
            value = phone.value,
            placeholderText = "Search",
            onValueChange = { phone.value = it },
        )
    }
}

@Composable
fun getContactMock(): ToolsContact {
    return ToolsContact(
        "Петренко Олена Василівна",
        "+380990000000",
        null,
        false,
        null,
        false,
        null,
        PhoneBookUtils.createImageFromName(LocalContext.current, "ПО"),
        false,
    )
}
