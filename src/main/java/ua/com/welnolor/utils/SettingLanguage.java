/*
 * Applies the language stored under the "language" preference to the application's resources and
 * to the default Locale, and changes nothing when the stored value equals the R.string.def string.
 * When no preference is saved, the current default locale's language is used.
 */
package ua.com.welnolor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.CoreManager;

public class SettingLanguage {

    public static void settingLanguage(Context context) {
        Context ctx = context.getApplicationContext();
        String appLanguage = getAppLanguage(ctx);

        //не меняем
        if (appLanguage.equals(CoreManager.getString(R.string.def)))
            return;

        Configuration config = new Configuration();

        Locale locale = new Locale(appLanguage);
        Locale.setDefault(locale);

        config.locale = locale;

        ctx.getResources()
                .updateConfiguration(config,
                        ctx.getResources().getDisplayMetrics());

        Locale.setDefault(locale);
    }

    public static String getAppLanguage(Context ctx) {

        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString("language", Locale.getDefault().getLanguage());
    }

}
