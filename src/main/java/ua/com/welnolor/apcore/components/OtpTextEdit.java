/*
 * Provides an EditText for one-time-code entry that reports each backspace press to a listener and
 * forwards a completion signal to another. Each input connection it creates wraps the default one
 * and takes the backspace listener current at that moment, so setOnBackspaceListener must be
 * called before the field gets keyboard focus. Backspace is detected both as a DEL key-down event
 * and as a one-character deleteSurroundingText request, which keyboards use instead of key events.
 */
package ua.com.welnolor.apcore.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import ua.com.welnolor.core.modules.views.FixedTextInputEditText;

public class OtpTextEdit extends FixedTextInputEditText {

    private OnBackspaceListener onBackspaceListener;
    private OnFieldCompletedListener onFieldCompletedListener;

    public OtpTextEdit(Context context) {
        super(context);
    }

    public OtpTextEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpTextEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBackspaceListener(OnBackspaceListener onBackspaceListener) {
        this.onBackspaceListener = onBackspaceListener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // A listener set after this connection is created is not seen by it until a new connection
        // is created.
        return new OtpTextEditInputConnection(super.onCreateInputConnection(outAttrs), true, onBackspaceListener);
    }

    /**
     * Only notifies the listener; calling it and deciding when a field counts as complete is left
     * to callers.
     */
    public void onFieldCompleted() {
        if (onFieldCompletedListener != null) {
            onFieldCompletedListener.onFieldCompleted();
        }
    }

    public void setOnFieldCompletedListener(OnFieldCompletedListener listener) {
        this.onFieldCompletedListener = listener;
    }

    public interface OnFieldCompletedListener {
        void onFieldCompleted();
    }

    /**
     * Слушатель нажатия кнопки Backspace
     */
    public interface OnBackspaceListener {
        /**
         * Событие на нажатие кнопки Backspace
         */
        void OnBackspace(OtpTextEdit otp);
    }

    private class OtpTextEditInputConnection extends InputConnectionWrapper {

        private OnBackspaceListener onBackspaceListener;

        public OtpTextEditInputConnection(InputConnection target, boolean mutable, OnBackspaceListener onBackspace) {
            super(target, mutable);
            onBackspaceListener = onBackspace;
        }

        /**
         * в этом методе перехватываем событие на нажатие кнопки Backspace
         * и вызываем onBackspaceListener
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Fires once per key-down; the matching key-up passes through without a callback. The
            // event is always forwarded afterwards, so the usual deletion still happens.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (onBackspaceListener != null) {
                    onBackspaceListener.OnBackspace(OtpTextEdit.this);
                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Treat deleting a single character before the cursor as a backspace key press
            if (beforeLength == 1 && afterLength == 0) {
                // Returns true only if both the down and up events are accepted; the down event
                // triggers the backspace listener through sendKeyEvent above. Other lengths, for
                // example deleting two characters, go straight to the wrapped connection with no
                // callback.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

}
