/*
 * Acts as a layout inflater factory that builds each view, then replaces resource-referenced text
 * and hints with strings fetched from CoreManager by id. Creation first asks the host activity's
 * AppCompat delegate, then the activity's own onCreateView overloads, then a fixed table of widget
 * class names; returning null lets the inflater create the view itself. After creation, a TextView
 * gets its android:text replaced and an EditText its android:hint; since EditText extends
 * TextView, an edit field gets both. The activity is held weakly, so once it is gone creation
 * falls back to the name table alone.
 */
package ua.com.welnolor.utils.common.localization

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton

import com.example.core.utils.LogUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

import java.lang.ref.WeakReference

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.views.FixedTextInputEditText

class TranslationsLayoutInflater(appCompatActivity: AppCompatActivity) : LayoutInflater.Factory2 {

    companion object {

        private const val NAMESPACE = "http://schemas.android.com/apk/res/android"

        private const val TAG_TEXT = "text"
        private const val TAG_HINT = "hint"

        /**
         * Sentinel for "no usable string id": an absent attribute, literal text or any other
         * non-numeric value maps here.
         */
        const val NOT_FOUND: Int = Integer.MIN_VALUE

    }

    /**
     * Weak so the factory does not keep the activity alive; once it is cleared, createView goes
     * straight to the name table.
     */
    private val weakActivity = WeakReference(appCompatActivity)

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attributeSet: AttributeSet,
    ): View? {
        val view = createView(parent, name, context, attributeSet)
        // A null view from createView fails both type checks, so nothing is patched and null is
        // returned.
        if (view is TextView) {
            setText(view, attributeSet)
        }
        if (view is EditText) {
            setHint(view, attributeSet)
        }
        return view
    }

    /**
     * Treats the view as having no parent and takes the same creation and patching path.
     */
    override fun onCreateView(name: String, context: Context, attributeSet: AttributeSet): View? {
        return onCreateView(null, name, context, attributeSet)
    }

    private fun setText(view: TextView, attrs: AttributeSet?) {
        val stringId = getStringId(attrs, TAG_TEXT)
        if (stringId != NOT_FOUND) {
            // If CoreManager has no string for the id, the error is logged and the text set by
            // inflation stays.
            try {
                val string = CoreManager.getString(stringId)
                view.text = string
            } catch (e: Resources.NotFoundException) {
                LogUtils.log(e)
            }
        }
    }

    private fun setHint(view: EditText, attrs: AttributeSet?) {
        val stringId = getStringId(attrs, TAG_HINT)
        if (stringId != NOT_FOUND) {
            // Same lookup as setText, applied to the hint; a missing resource leaves the inflated
            // hint in place.
            try {
                val string = CoreManager.getString(stringId)
                view.hint = string
            } catch (e: Resources.NotFoundException) {
                LogUtils.log(e)
            }
        }
    }

    private fun getStringId(attrs: AttributeSet?, attrTag: String): Int {
        val attrValue = attrs?.getAttributeValue(NAMESPACE, attrTag)
        // Resource references come as "@<id>"
        val stringId = attrValue?.replace("@", "")
        // Example: "@123" becomes "123" and returns 123, while literal text such as "Save" fails
        // toInt and returns NOT_FOUND; a null AttributeSet or a missing attribute also gives
        // NOT_FOUND.
        return try {
            stringId?.toInt() ?: NOT_FOUND
        } catch (e: NumberFormatException) {
            NOT_FOUND
        }
    }

    private fun createView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        val activity = weakActivity.get()
        // Any exception from any creation step yields null, so the inflater falls back to building
        // the view by itself.
        try {
            if (activity?.delegate != null) {
                val view = activity.delegate.createView(parent, name, context, attrs)
                if (view != null) {
                    return view
                }
            }
            val appCompatView = activity?.onCreateView(parent, name, context, attrs)
            if (appCompatView != null) {
                return appCompatView
            }
            // Tried only after the delegate and the four-argument overload both returned null.
            val onViewCreateView = activity?.onCreateView(name, context, attrs)
            if (onViewCreateView != null) {
                return onViewCreateView
            }
            return createView(name, context, attrs)
        } catch (e: Exception) {
            return null
        }
    }

    private fun createView(name: String, context: Context, attrs: AttributeSet?): View? {
        // Matches only these fully qualified names, so a short tag such as TextView returns null
        // here.
        return when (name) {
            "androidx.appcompat.widget.AppCompatCheckBox" -> AppCompatCheckBox(context, attrs)
            "ua.com.welnolor.core.modules.views.FixedTextInputEditText" -> FixedTextInputEditText(context, attrs)
            "androidx.appcompat.widget.AppCompatEditText" -> AppCompatEditText(context, attrs)
            "com.google.android.material.textview.MaterialTextView" -> MaterialTextView(context, attrs)
            "com.google.android.material.button.MaterialButton" -> MaterialButton(context, attrs)
            "androidx.appcompat.widget.AppCompatImageButton" -> AppCompatImageButton(context, attrs)
            "com.google.android.material.textfield.MaterialAutoCompleteTextView" -> MaterialAutoCompleteTextView(context, attrs)
            "androidx.appcompat.widget.AppCompatToggleButton" -> AppCompatToggleButton(context, attrs)
            "androidx.appcompat.widget.AppCompatCheckedTextView" -> AppCompatCheckedTextView(context, attrs)
            "androidx.appcompat.widget.AppCompatTextView" -> AppCompatTextView(context, attrs)
            "androidx.appcompat.widget.AppCompatImageView" -> AppCompatImageView(context, attrs)
            "androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView" -> AppCompatMultiAutoCompleteTextView(context, attrs)
            "com.google.android.material.textfield.TextInputEditText" -> TextInputEditText(context, attrs)
            else -> null
        }
    }

}
