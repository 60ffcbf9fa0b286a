package ua.com.welnolor.core.modules.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

/**
 * TextInputEditText with the known fix for Meizu devices before Android 9, which crash when the
 * field reports the floating hint of its TextInputLayout: there the field's own hint is returned.
 */
public class FixedTextInputEditText extends TextInputEditText {

    public FixedTextInputEditText(Context context) {
        super(context);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        String manufacturer = Build.MANUFACTURER.toUpperCase(Locale.US);
        if (!manufacturer.contains("MEIZU") || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return super.getHint();
        }
        ViewParent parent = getParent();
        // The layout nests the field in a FrameLayout, so the TextInputLayout is two levels up.
        if (parent != null && parent.getParent() instanceof TextInputLayout) {
            CharSequence hint = ((TextInputLayout) parent.getParent()).getHint();
            if (hint != null) return hint;
        }
        return super.getHint();
    }
}
