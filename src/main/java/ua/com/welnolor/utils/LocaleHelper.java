package ua.com.welnolor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

import ua.com.welnolor.core.utils.localizer.Locales;

/**
 * Keeps the language the user picked in the app (stored under "language", as SettingLanguage
 * reads it) and applies it to a context's resources.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "language";

    /**
     * Applies the stored language, or Ukrainian when none was picked yet.
     */
    public static Context onAttach(Context context) {
        return setLocale(context, getLanguage(context));
    }

    /**
     * The stored language code, "uk" when none was picked yet.
     */
    public static String getLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SELECTED_LANGUAGE, Locales.UKRAINIAN.getRaw());
    }

    /**
     * Stores the language and applies it to the context's resources and the default locale.
     */
    @SuppressWarnings("deprecation")
    public static Context setLocale(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(SELECTED_LANGUAGE, language)
                .apply();
        // The data layer (SharedPreferencesProviderImpl.getLanguage) reads it from the helper's own file.
        context.getSharedPreferences("Locale.Helper", Context.MODE_PRIVATE)
                .edit()
                .putString("Locale.Helper.Selected.Language", language)
                .apply();

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
