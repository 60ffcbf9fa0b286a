package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.example.domain.insurance.model.CarModel
import com.google.accompanist.themeadapter.material.MdcTheme

@Preview
@Composable
private fun CarItemPreview() {
    // MdcTheme carries the app's Material Components view theme into Compose, so previews use the
    // app's colors and typography.
    MdcTheme {
        CarItem(
            CarModel("0", "Audi A8", "C8 bigres", "2017/2018"),
            false,
            false,
            false
        ) { }
    }
}

@Preview
@Composable
private fun ButtonAddedExternalCarPreview() {
    MdcTheme {
        ButtonAddedExternalCar(false, false) { }
    }
}

@Preview
@Composable
private fun CarModelsPreview() {
    MdcTheme {
        // States are remembered so values set in the preview survive recomposition.
        CarModels(
            listOf(
                CarModel("0", "Audi A8", "C8 bigres", "2017/2018"),
                CarModel("1", "Audi A8", "C8", "2014/2017"),
                CarModel("2", "Audi A8", "C8 Shortres", "2013/2014"),
            ),
            remember { mutableStateOf(false) },
            remember { mutableStateOf(0) },
        ) { }
    }
}

// Stores a new text field value in its state holder.
internal fun setFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    // Replacing the whole TextFieldValue also replaces its selection and composition, and
    // recomposes everything reading this state.
    state.value = value
}

private fun setSearchFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}
