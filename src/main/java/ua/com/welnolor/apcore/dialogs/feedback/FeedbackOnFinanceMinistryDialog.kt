/*
 * Shows a centered, full-width dialog that invites the user to post a review on an external
 * website. When the view is created, it picks the logo drawable from the app language and sends
 * both button clicks to onClick. The positive button opens the review page in a browser. Either
 * button closes the dialog. showDialog is the entry point and adds the dialog under a fixed tag.
 */
package ua.com.welnolor.apcore.dialogs.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.BaseDialogFragment
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.LocaleHelper

class FeedbackOnFinanceMinistryDialog : BaseDialogFragment(), View.OnClickListener {
    companion object {
        private const val MINFIN_URI = "https://minfin.com.ua/company/a-bank/review/add/"

        fun showDialog(fragmentManager: FragmentManager) {
            val dialog = FeedbackOnFinanceMinistryDialog()
            // The fixed tag lets findFragmentByTag locate the dialog, but nothing here prevents a
            // second copy being shown.
            dialog.show(fragmentManager, "FeedbackOnFinanceMinistryDialog")
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_feedback_finance_ministry

    override val gravity: Int
        get() = Gravity.CENTER

    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val logoImage: ImageView = view.findViewById(R.id.ivLogo)
        val language = LocaleHelper.getLanguage(activity)
        // Only Ukrainian gets the Ukrainian logo; every other language value, including null,
        // falls to the other one.
        val resId: Int =
            if (language == Locales.UKRAINIAN.raw) R.drawable.ic_minfin_logo_ua else R.drawable.ic_minfin_logo_ru
        logoImage.setImageResource(resId)

        view.findViewById<View>(R.id.bNegative).setOnClickListener(this)
        view.findViewById<View>(R.id.bPositive).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.bPositive) {
            positiveButtonClick(view.context)
        }
        // Runs for both buttons, after any positive-button action.
        dismiss()
    }

    private fun positiveButtonClick(context: Context) {
        val uri = Uri.parse(MINFIN_URI)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Starting only when some activity resolves avoids ActivityNotFoundException on devices
        // with no browser; then the tap just closes the dialog.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        }
    }
}
