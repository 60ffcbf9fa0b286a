package ua.com.welnolor.apcore.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's plain dialogs: inflates layoutId and, once shown, sizes the window to
 * dialogWidth x dialogHeight placed by gravity.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val layoutId: Int

    open val gravity: Int = Gravity.CENTER

    open val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    open val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Subscriptions made by the dialog; cleared when it is destroyed.
     */
    protected val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(dialogWidth, dialogHeight)
            setGravity(gravity)
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
