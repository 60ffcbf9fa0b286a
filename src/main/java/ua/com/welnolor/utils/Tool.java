package ua.com.welnolor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ua.com.welnolor.R;

/**
 * Small helpers used across screens: the soft keyboard, window input modes, dp to px, network
 * state, and the symmetric cipher that SessionData stores its values with.
 */
public class Tool {

    /** The keyboard counts as open when the visible frame is this much shorter than the root. */
    private static final int ESTIMATED_KEYBOARD_DP = 100 + 48;

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Hides the keyboard from the focused view, or from the window's root when nothing has focus.
     * Does nothing for a null activity.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens the keyboard for the activity's focused view.
     */
    public static void showKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public static void showKeyboard(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isOpenKeyboard(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) return false;
        Rect rect = new Rect();
        content.getWindowVisibleDisplayFrame(rect);
        int heightDiff = content.getRootView().getHeight() - (rect.bottom - rect.top);
        return heightDiff >= convertToPx(activity, ESTIMATED_KEYBOARD_DP);
    }

    /**
     * Calls the listener each time the keyboard opens or closes, judged from the visible frame of
     * the activity's content.
     */
    public static void setKeyboardVisibilityListener(Activity activity, final OnKeyboardVisibilityListener listener) {
        if (activity == null) return;
        final View parentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (parentView == null) return;
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect rect = new Rect();
            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        ESTIMATED_KEYBOARD_DP,
                        parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;
                // Only changes are reported, not every layout pass.
                if (isShown != alreadyOpen) {
                    alreadyOpen = isShown;
                    listener.onVisibilityChanged(isShown);
                }
            }
        });
    }

    public static void setSoftInputResizeMode(Activity activity) {
        if (activity == null) return;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void setSoftInputPanMode(Activity activity) {
        if (activity == null) return;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * dp to whole pixels for the context's display, rounded to the nearest pixel.
     */
    public static int convertToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * The text after the first dot is drawn in the secondary text color; text without a dot is
     * returned unstyled.
     */
    public static SpannableString spanTextAfterFirstDot(String text, Context context) {
        SpannableString spannable = new SpannableString(text);
        int dot = text.indexOf('.');
        if (dot >= 0 && dot + 1 < text.length()) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorOnSurfaceVariant2, value, true);
            spannable.setSpan(new ForegroundColorSpan(value.data), dot + 1, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * AES with a 128-bit key taken from the SHA-256 of the given key string.
     */
    public static byte[] symmetricEncrypt(byte[] data, String key) {
        return symmetric(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] symmetricDecrypt(byte[] data, String key) {
        return symmetric(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] symmetric(int mode, byte[] data, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, keySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lower-case hex, two digits a byte. */
    public static String fromByte2Hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    public static byte[] fromHex2Byte(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
