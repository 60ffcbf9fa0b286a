/*
 * Static helpers for one app: they navigate between fragments, read and write a private preference
 * file, and fetch strings, language and version info. `init` stores the current `FragmentActivity`
 * in a shared static field, and `release` clears it. `coreBack`, `clearStack`,
 * `getCurrentFragment`, `getVisibleFragment`, `closeActivity` and the string getters act on that
 * field rather than on an argument, so they depend on `init` having been called first. The full
 * `showFragment` overload does the actual navigation. If the caller is not a
 * `FragmentEnvironment`, it starts one with the fragment's class name in the extras; otherwise it
 * runs a fragment transaction on the UI thread.
 */
package ua.com.welnolor.apcore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.AndroidRuntimeException;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.application.ApplicationA24;
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity;
import ua.com.welnolor.core.modules.authorization.phone.AuthPhoneFragment;
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment;
import ua.com.welnolor.core.modules.main.mob_pay.ShareTransition;
import ua.com.welnolor.utils.LocaleHelper;

/**
 * Every fragment added through `showFragment` gets the class name as both its tag and its
 * back-stack entry name. `getCurrentFragment` and `exitToFragment` rely on that pairing to look
 * fragments up.
 */
public class CoreManager {

    /**
     * Preference key under which `cardsLoadeStages` keeps only the most recent stage string.
     */
    private static final String PREF_CARD_LOADE_STAGE = "cards_loade_stages";
    private static final String PREF_IS_FIRST_OPEN = "first_open";

    /**
     * Cached language code. It stays null until `getLanguage(Context)` or `updateLanguage` fills
     * it.
     */
    private static String language;

    public static final String KEY_SECURE_OFF = "key_secure_off";
    /**
     * Intent extra key that carries the fragment class name when navigation has to go through a
     * new `FragmentEnvironment` activity.
     */
    private static final String KEY_FRAGMENT = "fragment";

    /**
     * Shared by all static helpers below. It is null before `init` and after `release`.
     */
    public static FragmentActivity activity;

    /**
     * Request code for every `startActivityForResult` call made here. It is public and not final,
     * so other code can change it.
     */
    public static int REQUEST_CODE = 101;
    /**
     * Set to false by `clearStack` only for the length of its pop.
     */
    public static boolean autoUpdate = true;

    /**
     * `showFragment` treats `fade` as fade animations and `off` as none, while `master` and
     * `slide` both get the same slide-in/slide-out animations.
     */
    public enum TypeAnim {
        off,
        master,
        slide,
        fade
    }

    /**
     * Must be called with the current activity before any helper that reads the static field.
     */
    public static void init(FragmentActivity topContext) {
        activity = topContext;
    }

    public static void release() {
        activity = null;
    }

    /**
     * Posts to the main looper, so it can be called from background threads. It uses the
     * application context, so no activity needs to be registered.
     */
    public static void postToastMessage(final CharSequence messge) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ApplicationA24.getInstance(), messge, Toast.LENGTH_LONG).show());
    }

    public static boolean isNightMode() {
        // Returns false when no activity is registered. Otherwise it keeps only the night bits of
        // `uiMode` and compares them with `NIGHT_YES`.
        return activity != null && (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static String getLanguage(Context context) {
        // The context is read only on the first call. Later calls return the cached code until
        // `updateLanguage` replaces it.
        if (language == null)
            language = context.getResources().getConfiguration().locale.getLanguage();
        return language;
    }

    /* ========================================================================================== */
    /* *************** Fragment navigation start   ************************************************ */
    //по умолчанию переход без анимации и с сохранением в бэкстек
    public static void showFragment(Activity activity, Class<? extends Fragment> fClass) {
        showFragment(activity, fClass, null);
    }

    public static void addFragment(Activity activity, Class<? extends Fragment> fragment, Bundle args) {
        // Passes true for `addInsteadOfReplace`, so the fragment is added on top of the container
        // if no fragment with its tag is present yet.
        showFragment(activity, fragment, args, true, TypeAnim.off, false, true, null, true, R.id.content_frame);
    }

    //по умолчанию переход без анимации и с сохранением в бэкстек
    public static void showFragment(Activity activity, Class<? extends Fragment> fClass, Bundle extra) {
        showFragment(activity, fClass, extra, true, TypeAnim.off, false, false, null, true, R.id.content_frame);
    }

    //переход без анимации, с параметром addToStack
    public static void showFragment(Activity activity, Class<? extends Fragment> fClass, Bundle extra, boolean addToStack) {
        showFragment(activity, fClass, extra, addToStack, TypeAnim.off, false, false, null, true, R.id.content_frame);
    }

    public static void showFragment(Activity activity, Class<? extends Fragment> fClass, Bundle extra, boolean addToStack, TypeAnim typeAnim) {
        showFragment(activity, fClass, extra, addToStack, typeAnim, false, false, null, true, R.id.content_frame);
    }

    public static void showFragment(Activity activity, Class<? extends Fragment> fClass, Bundle extra, boolean addToStack, TypeAnim typeAnim, boolean cleanStack) {
        showFragment(activity, fClass, extra, addToStack, typeAnim, cleanStack, false, null, true, R.id.content_frame);
    }

    /**
     * get list of non-null fragments of the activity
     */
    public static ArrayList<Fragment> getAllFragments(Activity activity) {
        // Never returns null. For an activity that is not a `FragmentActivity`, or when reading
        // the list throws, the result is empty.
        ArrayList<Fragment> result = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            try {
                List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
                if (fragments != null)
                    for (Fragment f : fragments) {
                        if (f != null)
                            result.add(f);
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static boolean exitToFragment(FragmentActivity activity, Class<? extends Fragment> fClass) {
        // Falls back to the registered activity when the argument is null.
        FragmentManager mgr = (activity != null ? activity : CoreManager.activity).getSupportFragmentManager();

        // Uses `fClass`'s own name, so it only finds fragments whose tag is exactly that name.
        Fragment fragment = mgr.findFragmentByTag(fClass.getName());
        if (fragment == null)
            return false;

        // A target in the back stack is popped to at once: coreBack only queues its pop, so the loop
        // below would queue one for every entry and pass the target.
        if (mgr.popBackStackImmediate(fClass.getName(), 0))
            return fragment.isVisible();
        // Reached when the target is not a named back-stack entry. Each pass checks visibility,
        // then queues one pop, for at most as many passes as there were entries.
        int backStackEntryCount = mgr.getBackStackEntryCount();
        while (backStackEntryCount > 0) {
            if (fragment.isVisible())
                return true;
            mgr.popBackStack();
            backStackEntryCount--;
        }
        return false;
    }

    public static void showFragment(final Activity activity, final Class<? extends Fragment> fClass, Bundle extra, final boolean addToStack, final TypeAnim typeAnim, final boolean cleanStack, final boolean needToReturnCode, boolean addInsteadOfReplace) {
        // `needToReturnCode` and `addInsteadOfReplace` swap order when forwarded, so each ends up
        // in its matching parameter of the full overload.
        showFragment(activity, fClass, extra, addToStack, typeAnim, cleanStack, addInsteadOfReplace, null, needToReturnCode, R.id.content_frame);
    }

    public static void showFragment(final Activity activity, final Class<? extends Fragment> fClass, Bundle extra, final boolean addToStack, final TypeAnim typeAnim, final boolean cleanStack, final boolean needToReturnCode) {
        showFragment(activity, fClass, extra, addToStack, typeAnim, cleanStack, false, null, needToReturnCode, R.id.content_frame);
    }

    public static void showFragment(final Activity activity, final Class<? extends Fragment> fClass, final Bundle extra, final boolean addToStack, final TypeAnim typeAnim, final boolean cleanStack, final boolean needToReturnCode, int container) {
        showFragment(activity, fClass, extra, addToStack, typeAnim, cleanStack, false, null, needToReturnCode, container);
    }

    public static void showFragment(final Activity activity, final Class<? extends Fragment> fClass, Bundle extra, final boolean addToStack, final TypeAnim typeAnim, final boolean cleanStack, List<Pair<View, String>> mSharedElements, final boolean needToReturnCode) {
        showFragment(activity, fClass, extra, addToStack, typeAnim, cleanStack, false, mSharedElements, needToReturnCode, R.id.content_frame);
    }

    public static void showFragment(final Activity activity, final Class<? extends Fragment> fClass, Bundle extra, final boolean addToStack, final TypeAnim typeAnim, final boolean cleanStack, final boolean addInsteadOfReplace, List<Pair<View, String>> sharedElements, final boolean needToReturnCode, final int container) {
        // Resolves the class first, so the `_` subclass name is used for the intent extra, the
        // instance, the tag and the back-stack name alike.
        final Class finalfClass = getCorrectAAClass(fClass);
        // A caller's `Bundle` is reused rather than copied, so `KEY_FRAGMENT` may be written into
        // it below.
        final Bundle finalExtra = extra == null ? new Bundle() : extra;

        // Any other host can't hold the transaction, so the fragment is opened in a
        // `FragmentEnvironment`. With a null activity it goes through `startInNewTask`; otherwise
        // `startActivityForResult` is used with `REQUEST_CODE`.
        if (!(activity instanceof FragmentEnvironment)) {
            if (activity == null) {
                FragmentEnvironment.startInNewTask(finalfClass.getName(), finalExtra);
                return;
            }
            final Intent activityIntent = new Intent(activity, FragmentEnvironment.class);
            finalExtra.putString(KEY_FRAGMENT, finalfClass.getName());
            activityIntent.putExtras(finalExtra);
            activity.startActivityForResult(activityIntent, REQUEST_CODE);
            // Finishing the authorization screen here happens only when the caller asked for
            // `needToReturnCode`.
            if (activity instanceof AuthorizationActivity && needToReturnCode)
                activity.finish();
            return;
        }


        // The fragment manager work below must run on the UI thread, so the whole transaction is
        // posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Fragment> fragments = getAllFragments(activity);
                // the phone authorization screen is already the only one shown
                for (final Fragment f : fragments) {
                    if (finalfClass.getName().equals(f.getClass().getName())) {
                        if (finalfClass.getName().equals(AuthPhoneFragment.class.getName()) && fragments.size() == 1)
                            return;
                    }
                }

                // `clearStack` pops the back stack of the activity registered by `init`, not of
                // this method's argument.
                if (cleanStack && addToStack)
                    clearStack();

                try {
                    // Needs a public no-argument constructor. Any reflection failure is caught by
                    // the generic handler below, and nothing is shown.
                    Fragment newFragment = (Fragment) finalfClass.getConstructor().newInstance();
                    newFragment.setArguments(finalExtra);
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    //Shared element
                    if (sharedElements != null && !sharedElements.isEmpty()) {
                        newFragment.setSharedElementEnterTransition(new ShareTransition());
                        newFragment.setSharedElementReturnTransition(null);
                        for (Pair<View, String> elem : sharedElements) {
                            transaction.addSharedElement(elem.first, elem.second);
                        }
                    }

                    // Compares by enum name. For example, `TypeAnim.master` matches neither `fade`
                    // nor `off`, so it gets the slide animations.
                    if (typeAnim.name().equals(TypeAnim.fade.name())) {
                        transaction.setCustomAnimations(R.anim.fade_in_anim, R.anim.fade_out_anim, R.anim.fade_in_anim, R.anim.fade_out_anim);
                    } else if (!typeAnim.name().equals(TypeAnim.off.name())) {
                        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    }

                    // Adding stacks the new fragment over the existing ones, while replacing
                    // removes the container's current fragments. Even when adding is requested, it
                    // falls back to replace if a fragment with the same tag already exists.
                    if (addInsteadOfReplace && fragmentManager.findFragmentByTag(newFragment.getClass().getName()) == null)
                        transaction.add(container, newFragment, newFragment.getClass().getName());
                    else
                        transaction.replace(container, newFragment, newFragment.getClass().getName());

                    // Without a back-stack entry, every current fragment is removed and the stack
                    // is emptied before this transaction commits. Back then has nothing to return
                    // to.
                    if (addToStack)
                        transaction.addToBackStack(finalfClass.getName());
                    else {
                        CoreManager.removeAllFragments((FragmentActivity) activity);
                        CoreManager.clearStack();
                    }
                    // Allowing state loss avoids the exception thrown after the activity saved its
                    // state. Executing pending transactions makes the new fragment present before
                    // `run` returns.
                    transaction.commitAllowingStateLoss();
                    fragmentManager.executePendingTransactions();

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    // An `IllegalStateException` from the fragment manager falls back to opening
                    // the fragment in a new `FragmentEnvironment` task.
                    FragmentEnvironment.startInNewTask(finalfClass.getName(), finalExtra);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //открывает окно с параметром KEY_SECURE_OFF
    public static void showFragmentSecureOff(final Activity activity, Class<? extends Fragment> fClass, Bundle extra) {
        // Always starts a new `FragmentEnvironment`, even when the caller already is one, and
        // marks it with `KEY_SECURE_OFF` set to true.
        final Class finalfClass = getCorrectAAClass(fClass);
        final Bundle finalExtra = extra == null ? new Bundle() : extra;
        final Intent activityIntent = new Intent(activity, FragmentEnvironment.class);
        finalExtra.putString(KEY_FRAGMENT, finalfClass.getName());
        finalExtra.putBoolean(KEY_SECURE_OFF, true);
        activityIntent.putExtras(finalExtra);
        activity.startActivityForResult(activityIntent, REQUEST_CODE);
    }

    //открывает новое окно в новой активити
    public static void showSameFragment(final Activity activity, Class<? extends Fragment> fClass, Bundle extra) {
        // Same launch as `showFragmentSecureOff` but without the secure-off flag. The fragment
        // always opens in a fresh activity.
        final Class finalfClass = getCorrectAAClass(fClass);
        final Bundle finalExtra = extra == null ? new Bundle() : extra;
        final Intent activityIntent = new Intent(activity, FragmentEnvironment.class);
        finalExtra.putString(KEY_FRAGMENT, finalfClass.getName());
        activityIntent.putExtras(finalExtra);
        activity.startActivityForResult(activityIntent, REQUEST_CODE);
    }

    // uses the generated subclass (name + "_") when it exists
    public static Class<? extends Fragment> getCorrectAAClass(Class<? extends Fragment> fClass) {
        try {
            // If no class with that name exists, the exception is swallowed and the class passed
            // in is returned unchanged.
            fClass = (Class<? extends Fragment>) Class.forName(fClass.getName() + "_");
        } catch (Exception e) {
        }
        return fClass;
    }

/* ============================================================================================= */

    //Save last cards loading stage
    public static void cardsLoadeStages(Context context, String stage) {
        // Overwrites any earlier stage. Only the latest value is kept.
        getSharedPreferences().edit().putString(PREF_CARD_LOADE_STAGE, stage).apply();
    }

    public static String getLogin() {
        // Empty string when no login has been stored. The same default applies to the other string
        // getters here.
        return getSharedPreferences().getString("phone", "");
    }

    public static String getEncryptedId() {
        return getSharedPreferences().getString("CASH_ENCRYPTED_ID", "");
    }

    public static String getTempLogin() {
        return getSharedPreferences().getString("phone_key_temp", "");
    }

    public static void clearLogin() {
        // Each removal is committed separately, and all three are written asynchronously with
        // `apply`.
        getSharedPreferences().edit().remove("phone_key_temp").apply();
        getSharedPreferences().edit().remove("PHONE_CODE_KEY_TEMP").apply();
        getSharedPreferences().edit().remove("phone").apply();
    }

    public static Boolean checkIsFirstOpen() {
        // Reads the flag without changing it. It is true until `isFirstOpen` has run once.
        return getSharedPreferences().getBoolean(PREF_IS_FIRST_OPEN, true);
    }

    public static Boolean isFirstOpen() {
        // True only on the first call after install or after `clearApplicationData`. That call
        // stores false, so every later call returns false.
        Boolean firstOpen = getSharedPreferences().getBoolean(PREF_IS_FIRST_OPEN, true);
        if (firstOpen) {
            getSharedPreferences().edit().putBoolean(PREF_IS_FIRST_OPEN, false).apply();
        }
        return firstOpen;
    }

    public static void setLogin(String login) {
        getSharedPreferences().edit().putString("phone", login).apply();
    }

    public static void setTempLogin(String login) {
        getSharedPreferences().edit().putString("phone_key_temp", login).apply();
    }

    public static String getApplicationVersion(Context context) {
        // Empty string when the package info can't be read.
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void closeActivity() {
        // Does nothing when no activity is registered.
        if (activity != null)
            activity.finish();
    }

    public static SharedPreferences getSharedPreferences() {
        // Every preference helper here uses this single private file through the application
        // instance, so it works without a registered activity.
        return ApplicationA24.getInstance().getSharedPreferences("ap24", Context.MODE_PRIVATE);
    }

    public static String getString(int resource) {
        // Prefers the registered activity's base context, so the activity's resource configuration
        // applies. Without one it uses the application.
        return activity == null ? ApplicationA24.getInstance().getString(resource) :
                activity.getBaseContext().getString(resource);
    }

    public static String getString(int resource, String args) {
        return activity == null ? ApplicationA24.getInstance().getString(resource, args) :
                activity.getBaseContext().getString(resource, args);
    }

    public static boolean coreBack() {
        try {
            // With no registered activity this throws, and the catch turns it into a false result.
            FragmentManager mgr = activity.getSupportFragmentManager();
            // An empty back stack finishes the activity. Otherwise one entry is queued for popping
            // and runs later, not before this method returns.
            if (isStackEmpty(activity)) {
                activity.finish();
            } else {
                mgr.popBackStack();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void clearStack() {
        CoreManager.autoUpdate = false;
        try {
            // A null name with the inclusive flag pops every back-stack entry, synchronously.
            activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restored even if popping threw, since the exception is caught above.
        CoreManager.autoUpdate = true;
    }

    public static boolean isStackEmpty(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    @Nullable
    public static Fragment getCurrentFragment() {
        if (activity == null)
            return null;
        FragmentManager fm = activity.getSupportFragmentManager();
        // Fragments shown without a back-stack entry are never reported here. Only the top entry
        // counts.
        if (fm.getBackStackEntryCount() == 0)
            return null;
        // Works because `showFragment` names each entry with the same string it uses as the
        // fragment's tag.
        return fm.findFragmentByTag(
                fm.getBackStackEntryAt(activity.getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
    }

    @Nullable
    public static Fragment getVisibleFragment() {
        // Throws when no activity is registered. Otherwise it returns the first visible fragment
        // in the manager's list order.
        List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    public static Fragment getFragmentByTag(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static void removeDialog(FragmentActivity activity, String tag) {
        if (activity != null) {
            // The fragment found under the tag must be a `DialogFragment`, because of the cast
            // that follows.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ((DialogFragment) fragment).dismissAllowingStateLoss();
                try {
                    ft.remove(fragment).commit();
                    activity.getSupportFragmentManager().executePendingTransactions();
                } catch (AndroidRuntimeException | IllegalStateException ignored) {

                }
            }
        }
    }

    public static void clearApplicationData(Context context) {
        // Wipes the default preferences and the private file. The two feedback values are read
        // first so they can be written back.
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit().clear().apply();
        SharedPreferences sp = getSharedPreferences();
        String feedbackTimestamp = sp.getString("feedback_timestamp", "");
        boolean needToShowFeedbackDialog = sp.getBoolean("need_to_show_feedback_dialog", true);
        // The editor applies `clear` before the puts, so the two preserved values survive. If they
        // were never stored, the default empty timestamp and true are written back.
        sp.edit().clear()
                .putBoolean("need_to_show_feedback_dialog", needToShowFeedbackDialog)
                .putString("feedback_timestamp", feedbackTimestamp)
                .apply();
        // Set after the clear, so it is the only key besides the two feedback values left in the
        // private file.
        getSharedPreferences().edit().putString("application_flag", "1").apply();
        // Also cancels every notification this app has posted.
        clearNotification(context);
    }

    public static void clearNotification(Context context) {
        NotificationManagerCompat.from(context).cancelAll();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the decor view's window token, so the keyboard closes whichever view in the
            // window holds focus.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void removeAllFragments(FragmentActivity activity) {

        FragmentManager fm = activity.getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fragments) {
                if (f != null) {
                    // Each fragment is both detached and removed in one transaction, which is then
                    // committed allowing state loss.
                    ft.detach(f);
                    ft.remove(f);
                }
            }
            ft.commitAllowingStateLoss();
            // Runs the removal at once, so the manager holds no fragments when the caller
            // continues.
            fm.executePendingTransactions();
        }
    }

    public static String getLanguage() {
        // May return null if neither `getLanguage(Context)` nor `updateLanguage` has run yet.
        return language;
    }

    public static void updateLanguage(Context context) {
        // Replaces the cached code with the value from `LocaleHelper`, for example after the user
        // changes the app language.
        language = LocaleHelper.getLanguage(context);
    }

}
