/*
 * Builds and immediately shows modal dialogs from plain arguments: a two-button dialog from a
 * given layout, an AlertDialog whose parts are all optional, and the platform date picker. None of
 * them return the dialog. Results come back only through the optional lambdas.
 */
package ua.com.welnolor.utils.common.dialogs

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Window
import android.widget.TextView

import com.example.core.utils.LogUtils
import com.google.android.material.button.MaterialButton

import java.util.Calendar
import java.util.Date

import ua.com.welnolor.R
import ua.com.welnolor.utils.secure.SecureHelper

object DialogHelper {

    /**
     * The layout must contain infoTextOsago, btnCancel and btnDelete. A null text argument keeps
     * the text set in the layout.
     */
    fun showCustomLayoutDialog (
        rLayoutId : Int,
        context: Context,
        text : String? = null,
        redText : String? = null,
        blueText : String? = null,
        onNegativeClicked: (() -> Unit)? = null,
        onPositiveClicked: (() -> Unit)? = null
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close the dialog, so only the two buttons dismiss
        // it.
        dialog.setCancelable(false)
        dialog.setContentView(rLayoutId)
        // A transparent window background lets the layout's own shape and corners show.
        dialog.window?.setBackgroundDrawable((ColorDrawable(Color.TRANSPARENT)))

        val infoTextOsago = dialog.findViewById<TextView>(R.id.infoTextOsago)
        val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)
        val btnDelete = dialog.findViewById<MaterialButton>(R.id.btnDelete)

        if(text != null) {
            infoTextOsago.text = text
        }
        if(blueText != null) {
            btnCancel.text = blueText
        }
        if(redText != null) {
            btnDelete.text = redText
        }

        // btnDelete (redText) runs the positive callback, the trailing lambda, and btnCancel the
        // negative one.
        btnDelete.setOnClickListener {
            onPositiveClicked?.invoke()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            onNegativeClicked?.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showDialog(
            context: Context,
            title: String? = null,
            text: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            onPositiveClicked: (() -> Unit)? = null,
            onNegativeClicked: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
    ) {
        val builder = AlertDialog.Builder(context)
        if (title != null) {
            builder.setTitle(title)
        }
        if (text != null) {
            builder.setMessage(text)
        }
        // A button is added only when its text is non-null, so a callback passed without text
        // never fires.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText) { d, _ ->
                onPositiveClicked?.invoke()
                d.dismiss()
            }
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText) { d, _ ->
                onNegativeClicked?.invoke()
                d.dismiss()
            }
        }
        // The dismiss listener also fires after either button is clicked, because the click
        // handlers call dismiss().
        if (onDismiss != null) {
            builder.setOnDismissListener {
                onDismiss()
            }
        }
        val alert = builder.create()
        // addSecure is a SecureHelper extension brought into scope by with, and it is applied
        // before the dialog is shown.
        with(SecureHelper) { alert.addSecure() }
        try {
            alert.show()
            // getButton is used only after show(), because the buttons are created while showing.
            // Any failure in showing or styling is logged rather than thrown.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    fun showDatePicker(context: Context, date: Date? = null, onDateSet: ((Date) -> Unit)? = null) {
        val calendar = Calendar.getInstance()
        date?.let { calendar.time = it }
        // Only year, month and day are replaced, so the starting time of day stays. For example,
        // 10:30 on 5 May, changed to 7 June, gives 7 June at 10:30. The month is zero-based on
        // both sides.
        DatePickerDialog(context, R.style.AlertDialogStyleLight, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            onDateSet?.invoke(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
