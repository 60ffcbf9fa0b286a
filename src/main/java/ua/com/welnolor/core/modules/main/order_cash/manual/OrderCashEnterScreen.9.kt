package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.shape.RoundedCornerShape
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.main.order_cash.manual.view.CustomTextField

/**
 * Search input with a map-pin action. textToSearchField is only the placeholder, and text is a
 * caption line under the field, not the field's value.
 */
@Composable
fun SearchFieldFlow(
    text: String = "",
    textToSearchField: String = "",
    enabled: Boolean,
    isError: Boolean,
    isReadOnly: Boolean,
    validateText: (String) -> Unit,
    clickIconMap: () -> Unit
) {
    // The field keeps its own text and restores it after recreation through TextFieldValue.Saver;
    // no parameter seeds it, so it always starts empty.
    var searchFieldTextState by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }
    // Only the string from the saved TextFieldValue is passed on to CustomTextField.
    val search = searchFieldTextState.text
    val textFieldSearchFieldModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = dimensionResource(id = R.dimen._16sdp))
    Column(
        modifier = textFieldSearchFieldModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomTextField(
            keyboardType = KeyboardType.Text,
            onValueChange = {
                validateText.invoke(it)
                searchFieldTextState = searchFieldTextState.copy(text = it)
            },
            value = search,
            placeholder = {
                Text(
                    text = textToSearchField,
                    style = TextBody.regular(color = getColorAttribute(attrId = R.attr.colorOnSurfaceVariant2))
                )
            },
            leadingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null
                )
            },
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_map_pin_2),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._20sdp))
                        .clickable { clickIconMap.invoke() }
                )
            },
            textStyle = TextBody.regular(),
            enabled = enabled,
            isError = isError,
            readOnly = isReadOnly,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._26sdp)),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(attrId = R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
        // A caption that is empty or only whitespace is not drawn, so no blank line is left under
        // the field.
        if (text.isNotBlank()) {
            Text(
                text = text,
                style = TextDescription.regular(color = getColorAttribute(attrId = R.attr.colorOnSurfaceVariant4))
            )
        }
    }
}
