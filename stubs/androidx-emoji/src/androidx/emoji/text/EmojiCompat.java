/*
 * Stand-in for androidx.emoji (androidx.emoji:emoji 1.x), which no registry here serves (emoji2
 * has another package).
 * EmojiCompat.init keeps the config and loads no emoji font: there is no downloadable-fonts
 * provider here, so initialisation fails at once and every registered InitCallback hears
 * onFailed. Text is left as the system font draws it.
 */
package androidx.emoji.text;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {

    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        EmojiCompat compat = new EmojiCompat(config);
        instance = compat;
        Throwable reason = new IllegalStateException("No emoji font provider in this build");
        for (InitCallback callback : new ArrayList<>(config.initCallbacks)) {
            callback.onFailed(reason);
        }
        return compat;
    }

    public static EmojiCompat get() {
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return instance;
    }

    public int getLoadState() {
        return LOAD_STATE_FAILED;
    }

    /** Told when EmojiCompat is ready or has failed. */
    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    /** How EmojiCompat loads its font and what it replaces. */
    public abstract static class Config {
        final List<InitCallback> initCallbacks = new ArrayList<>();
        boolean replaceAll;

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }

        public Config registerInitCallback(InitCallback initCallback) {
            initCallbacks.add(initCallback);
            return this;
        }
    }
}
