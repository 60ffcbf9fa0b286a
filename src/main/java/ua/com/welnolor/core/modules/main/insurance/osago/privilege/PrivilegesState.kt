/*
 * Holds the form's observable field values, error texts, change callbacks and validator, so
 * composables read state and report edits through one object.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.privilege

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum

/**
 * An empty error string means that field has no error, which the Next button's enabled check
 * relies on.
 */
data class PrivilegesState(
    val showSeriesErrorText: State<String>,
    val showByIssuedErrorText: State<String>,
    val showDocNumErrorText: State<String>,
    val seriesValueState: State<TextFieldValue>,
    val onSeriesValueChange: (TextFieldValue) -> Unit,
    val byIssuedValueState: State<TextFieldValue>,
    val onByIssuedValueChange: (TextFieldValue) -> Unit,
    val docNumValueState: State<TextFieldValue>,
    val onDocNumValueChange: (TextFieldValue) -> Unit,
    val dateFromState: State<String>,
    val validateTextType: (String, String, FieldMiniCaskoTypeEnum) -> Unit
)
