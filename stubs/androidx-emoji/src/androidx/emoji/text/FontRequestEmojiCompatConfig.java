/*
 * Stand-in for androidx.emoji (androidx.emoji:emoji 1.x), which no registry here serves.
 * A config naming a downloadable emoji font; the stand-in EmojiCompat never loads it.
 */
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {

    private final FontRequest request;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.request = request;
    }
}
