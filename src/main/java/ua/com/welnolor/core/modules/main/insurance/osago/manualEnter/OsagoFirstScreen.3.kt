package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.manual.view.CustomTextField

@Composable
fun SimpleItemDialog(text : String, clickItem: ()-> Unit){
    // The click target is the whole padded full-width row, not just the text.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(top = dimensionResource(id= R.dimen._4sdp),bottom=dimensionResource(id= R.dimen._4sdp))
        .clickable(onClick = clickItem),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start){
        // Ellipsis only takes effect when the row width constrains the text.
        Text(text  =  text,
            style = TextBody.bold(),
            overflow = TextOverflow.Ellipsis)
    }
}
@Composable
fun SearchFieldFlow(keyboardType:KeyboardType= KeyboardType.Text,
                            supportingText:String = "",
                            placeholder: String = "",
                            isEnabled: Boolean,
                            isSingleLine: Boolean,
                            isReadOnly: Boolean,
                            validateText : (String)-> Unit,
               hasFocus : ()-> Unit){
    // Vertical padding gives the search field breathing room above and below inside whatever list
    // or screen hosts it.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen._16sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Saved with TextFieldValue.Saver, so the typed query survives configuration changes and
        // saved-state restore, not just recomposition.
        var searchFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(""))
        }
            // Keyed on validateText, so the same handler instance is reused until the caller
            // passes a different callback.
            val onValueChange = remember(validateText) {
                { input: String ->
                    validateText(input)

                    // Input is stored whatever validateText does with it; the callback only
                    // observes and cannot reject or rewrite the text. Only the text is replaced,
                    // and the rest of the previous value is kept.
                    searchFieldValue = searchFieldValue.copy(text = input)
                }
            }
        CustomTextField(
            value = searchFieldValue.text,
            keyboardType = KeyboardType.Text,
            singleLine = isSingleLine,
            enabled =  isEnabled,
            onValueChange = onValueChange,
            placeholderView = {
                Text(placeholder, style = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)))
            },
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            textStyle = TextBody.regular(),
            isReadOnly = isReadOnly,
            shape = RoundedCornerShape(dimensionResource(id=R.dimen._26sdp)),
            focusable = true,
            colors = TextFieldDefaults.textFieldColors(
                cursorColor = ColorTokens.Background.Fixed.master(),
                backgroundColor = getColorAttribute(attrId = R.attr.colorOnBackgroundVariant2),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
        // Empty or whitespace-only text, including the default "", hides the helper line so it
        // takes no space.
        if(!supportingText.isBlank()){
            Text(text = supportingText, style = TextDescription.regular(color =  getColorAttribute(R.attr.colorOnSurfaceVariant4)))
        }
    }

}
