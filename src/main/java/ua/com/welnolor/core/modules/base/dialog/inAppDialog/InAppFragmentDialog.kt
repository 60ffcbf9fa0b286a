/*
 * Shows a short success, info or error notification at the top of the screen as a frameless dialog
 * fragment whose content is a Compose NeoToast. Callers use the companion's show helpers. These
 * pack the type, text, title and header into the fragment's arguments, dismiss any instance
 * already registered under the shared tag, then show the new one. The fragment reads those
 * arguments back through getters when it builds its dialog. When a screen reader is on, onCreate
 * starts a TextToSpeech engine that speaks the label, and onDestroy releases it.
 */
package ua.com.welnolor.core.modules.base.dialog.inAppDialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.core.utils.LogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.model.NotificationTypes
import ua.com.welnolor.designsystem.toast.NeoToast
import ua.com.welnolor.designsystem.toast.utils.NeoToastConfigurator
import ua.com.welnolor.utils.extensions.isScreenReaderOn
import ua.com.welnolor.utils.secure.SecureHelper

class InAppFragmentDialog : DialogFragment() {
    private var dismissListener: DismissListener? = null
    private var tts: TextToSpeech? = null

    /**
     * On API 33 and up this uses the typed getParcelable overload; older versions use the untyped
     * call plus a safe cast. Any exception or wrong type gives null, and onCreateDialog then
     * leaves the ComposeView without content.
     */
    private val notificationType: NotificationTypes?
        get() {
            return arguments?.let { safeBundle ->
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        safeBundle.getParcelable(NOTIFICATION_TYPE, NotificationTypes::class.java)
                    } else {
                        safeBundle.getParcelable<Parcelable>(NOTIFICATION_TYPE) as? NotificationTypes
                    }
                } catch (_: Exception) {
                    null
                }
            }
        }

    /**
     * These getters read the arguments again on every access and return null when a key is absent.
     */
    private val label: String?
        get() = arguments?.getString(LABEL)
    private val title: String?
        get() = arguments?.getString(TITLE)
    private val header: String?
        get() = arguments?.getString(HEADER)

    /**
     * With the Gravity.TOP set in onCreateDialog, y = 50 moves the window 50 pixels down from the
     * top edge. The same window settings are applied again here, once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.y = 50
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without a parent because the dialog builder, not a container,
        // hosts it.
        val ll = inflater.inflate(R.layout.fragment_notification, null)

        // All four background insets are zero, so the Material dialog adds no inset around the
        // inflated view.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(ll)
            .setBackgroundInsetStart(0)
            .setBackgroundInsetEnd(0)
            .setBackgroundInsetTop(0)
            .setBackgroundInsetBottom(0)
            .create().apply {
                window?.setGravity(Gravity.TOP)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.attributes?.windowAnimations = R.style.DialogAnimation
                window?.attributes?.y = 50
            }
        val composeView = ll.findViewById<ComposeView>(R.id.composeView)

        val notificationType = notificationType
        if (notificationType != null) {
            val label = label ?: ""
            // An explicit title wins; otherwise the type's defaultTitle resource is resolved, and
            // the title stays null if the type has none.
            val title = title ?: notificationType.defaultTitle?.let { CoreManager.getString(it) }

            // Each branch copies the type's preset and builds the header and text the same way.
            // For example, with header "Error", no title and label "Timeout", the header is "Error
            // " and the text is "Timeout". Adding title "Payment" makes the text "Payment
            // Timeout".
            val neoToast = when (notificationType) {
                NotificationTypes.SUCCESS -> NeoToastConfigurator.success.copy(
                    header = header?.let { "$it " } ?: "",
                    text = "${title?.let { "$it " } ?: ""}$label"
                )

                NotificationTypes.INFO -> NeoToastConfigurator.info.copy(
                    header = header?.let { "$it " } ?: "",
                    text = "${title?.let { "$it " } ?: ""}$label"
                )

                NotificationTypes.ERROR -> NeoToastConfigurator.error.copy(
                    header = header?.let { "$it " } ?: "",
                    text = "${title?.let { "$it " } ?: ""}$label"
                )
            }
            // The animation setting is read inside the composition, so it reflects the system
            // setting when the content is composed. The trailing lambda closes this fragment when
            // NeoToast invokes it.
            composeView.setContent {
                val enabled = areSystemAnimationsEnabled()
                NeoToast(
                    toast = neoToast,
                    timeout = 5,
                    areSystemAnimationsEnabled = enabled,
                ) {
                    dismiss()
                }
            }
        }

        with(SecureHelper) { dialog.addSecure() }

        // Back closes the toast, passes the press on to the activity and consumes the key. Every
        // other key returns false, so the dialog handles it as usual.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                activity?.onBackPressed()
                return@setOnKeyListener true
            }
            false
        }

        return dialog
    }

    /**
     * initTTS needs the activity, which is attached by the time onCreate runs. A theme of 0 keeps
     * the default theme for STYLE_NO_FRAME.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTTS()
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onPause() {
        super.onPause()
        // The key listener is swapped for one that swallows every key, so a back press during
        // dismissal no longer reaches the activity. The toast is then closed whenever the fragment
        // pauses.
        dialog?.setOnKeyListener { _, _, _ -> true }
        dismiss()
    }

    override fun onDestroy() {
        // The engine is stopped and shut down, then nulled so that a late init callback finds no
        // engine to use.
        tts?.stop()
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This fires after every dismissal, including those triggered by onPause and by
        // dismissAndShow replacing this toast.
        dismissListener?.onDismiss()
    }

    companion object {
        const val NOTIFICATIONS_DURATION = 5000L

        /**
         * These keys link getBundle to the property getters above.
         */
        private const val NOTIFICATION_TYPE = "notificationType"
        private const val LABEL = "label"
        private const val TITLE = "title"
        private const val HEADER = "header"

        /**
         * Every showError overload uses the ERROR type, and each one that has no header parameter
         * uses the toast_error string as its header.
         */
        @JvmStatic
        fun showError(text: String?, activity: Activity) = show(
            getBundle(type = NotificationTypes.ERROR, text = text, header = CoreManager.getString(R.string.toast_error)),
            activity = activity
        )

        @JvmStatic
        fun showError(
            text: String?,
            activity: Activity,
            dismissListener: DismissListener?
        )= show(
            getBundle(type = NotificationTypes.ERROR, text = text, header = CoreManager.getString(R.string.toast_error)),
            activity = activity,
            dismissListener = dismissListener
        )

        @JvmStatic
        fun showError(
            text: String?,
            title: String?,
            activity: Activity,
            header: String = "",
            dismissListener: DismissListener? = null
        ) = show(
            getBundle(
                type = NotificationTypes.ERROR,
                text = text,
                title = title,
                header = header.ifEmpty { CoreManager.getString(R.string.toast_error) }
            ),
            activity = activity,
            dismissListener = dismissListener
        )

        /**
         * Unlike the error and info helpers, the success helpers require non-null text.
         */
        @JvmStatic
        fun showSuccess(
            text: String,
            activity: Activity
        ) = show(
            getBundle(
                type = NotificationTypes.SUCCESS,
                text = text,
                header = CoreManager.getString(R.string.toast_success)
            ),
            activity
        )

        @JvmStatic
        fun showSuccess(
            text: String,
            activity: Activity,
            dismissListener: DismissListener
        ) = show(
            getBundle(
                type = NotificationTypes.SUCCESS,
                text = text,
                header = CoreManager.getString(R.string.toast_success)
            ),
            activity,
            dismissListener
        )

        @JvmStatic
        fun showSuccess(
            text: String,
            title: String,
            activity: Activity,
            header: String = "",
            dismissListener: DismissListener? = null
        ) = show(
            getBundle(
                type = NotificationTypes.SUCCESS,
                text = text,
                title = title,
                header = header.ifEmpty { CoreManager.getString(R.string.toast_success) }
            ),
            activity,
            dismissListener
        )

        /**
         * Unlike showError and showSuccess, this overload takes title before text.
         */
        @JvmStatic
        fun showInfo(
            title: String?,
            text: String?,
            activity: Activity,
            header: String = "",
            dismissListener: DismissListener? = null
        ) = show(
            getBundle(
                type = NotificationTypes.INFO,
                text = text,
                title = title,
                header = header.ifEmpty { CoreManager.getString(R.string.toast_info) }
            ),
            activity,
            dismissListener
        )

        @JvmStatic
        fun showInfo(
            text: String?,
            activity: Activity,
        ) = show(
            getBundle(
                type = NotificationTypes.INFO,
                text = text,
                header = CoreManager.getString(R.string.toast_info)
            ),
            activity
        )


        @JvmStatic
        fun showInfo(
            text: String?,
            activity: Activity,
            dismissListener: DismissListener
        ) = show(
            getBundle(
                type = NotificationTypes.INFO,
                text = text,
                header = CoreManager.getString(R.string.toast_info)
            ),
            activity,
            dismissListener
        )

        /**
         * The listener lives in a field, not in the bundle, so a fragment recreated by the system
         * has no listener.
         */
        private fun show(args: Bundle, activity: Activity, dismissListener: DismissListener? = null) {
            val dialog = InAppFragmentDialog()
            dialog.arguments = args
            dialog.dismissListener = dismissListener
            dismissAndShow(dialog, activity)
        }

        /**
         * The header defaults to "" rather than null; every public helper passes either a caller
         * header or a localized one.
         */
        private fun getBundle(
            type: NotificationTypes,
            text: String?,
            title: String? = null,
            header: String = ""
        ) = Bundle().apply {
            putParcelable(NOTIFICATION_TYPE, type)
            putString(LABEL, text)
            putString(TITLE, title)
            putString(HEADER, header)
        }

        private fun dismissAndShow(dialog: InAppFragmentDialog, activity: Activity) {
            // Callers whose activity is not a FragmentActivity get no toast and no error.
            val supportFragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
            try {
                // Looking up the shared tag finds the toast currently registered, if any; it is
                // dismissed allowing state loss so that only one toast stays on screen.
                val fr = supportFragmentManager.findFragmentByTag(
                    InAppFragmentDialog::class.java.name
                ) as? InAppFragmentDialog
                fr?.dismissAllowingStateLoss()
                // The cast cannot fail, because the line above already returned for any other
                // activity type.
                if (!(activity as FragmentActivity).isFinishing) {
                    dialog.show(supportFragmentManager, InAppFragmentDialog::class.java.name)
                }
            } catch (error: IllegalStateException) {
                LogUtils.log(error)
            }
        }
    }

    /**
     * The engine is created only while a screen reader is on. On API 24 and up its callback sets
     * the language to the first configured locale, then speaks the label, flushing anything
     * already queued.
     */
    private fun initTTS() {
        activity?.let {
            if (it.isScreenReaderOn()) {
                tts = TextToSpeech(it) { status ->
                    if (status != TextToSpeech.LANG_MISSING_DATA && status != TextToSpeech.LANG_NOT_SUPPORTED) {
                        val configuration = activity?.resources?.configuration
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val locale = configuration?.locales?.get(0)
                            tts?.setLanguage(locale)
                        }
                        tts?.speak(label, TextToSpeech.QUEUE_FLUSH, null, "lang")
                    }
                }
            }
        }
    }

    /**
     * This returns false only when the animator duration scale is exactly 0. An unset value counts
     * as 1, and a missing context makes the let yield null, which "!= false" turns into true.
     */
    private fun areSystemAnimationsEnabled(): Boolean {
        return context?.contentResolver?.let {
            Settings.Global.getFloat(
                /* cr = */ it,
                /* name = */ Settings.Global.ANIMATOR_DURATION_SCALE,
                /* def = */ 1f
            ) != 0f
        } != false
    }

    /**
     * A listener with no arguments, called from onDismiss.
     */
    interface DismissListener {
        fun onDismiss()
    }
}
