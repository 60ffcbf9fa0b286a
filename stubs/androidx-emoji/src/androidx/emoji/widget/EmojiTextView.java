/*
 * Stand-in for androidx.emoji (androidx.emoji:emoji 1.x), which no registry here serves.
 * A plain TextView: emoji are drawn by the system font, as when EmojiCompat has not loaded.
 */
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
