package ua.com.welnolor;

import ua.com.welnolor.apcore.CoreManager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.data.facade.SharedPreferencesProvider;

import io.reactivex.disposables.CompositeDisposable;
import ua.com.welnolor.apcore.permission.PermissionController;
import ua.com.welnolor.core.utils.analytics.ABAnalytics;
import ua.com.welnolor.utils.common.KoinProvider;

/**
 * Base of every activity: shared preferences, analytics, the base view model and navigator,
 * runtime permissions and the refresh hooks that the application calls on the current activity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public final SharedPreferencesProvider sharedPrefsProvider = KoinProvider.getSharedPreferencesProvider(this);
    protected final ABAnalytics analytics = KoinProvider.getAnalytics(this);
    protected final BaseActivityViewModel baseViewModel = KoinProvider.getBaseActivityViewModel(this);
    protected final BaseActivityNavigator baseNavigator = KoinProvider.getBaseActivityNavigator(this);
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public PermissionController permissionController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionController = new PermissionController(this);
        baseNavigator.attach(this);
        // the current host of CoreManager (its screens, dialogs and resources) is the activity in front
        CoreManager.init(this);
    }

    /**
     * Subscriptions start once the subclass's onCreate has set its content.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        subscribeViewModel();
    }

    protected void subscribeViewModel() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        CoreManager.init(this);
        if (permissionController != null) {
            permissionController.onResumeWithPermissionsCheck();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionController != null) {
            permissionController.handlePermissionsRequestResponse(requestCode, permissions, grantResults);
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        baseNavigator.release();
        if (CoreManager.activity == this) CoreManager.release();
        super.onDestroy();
    }

    /**
     * Reloads the cards; the screens that show them override this.
     */
    public void updateCards() {
    }

    /**
     * Refreshes the communications list; the screens that show it override this.
     */
    public void updateCommunications() {
    }

    /**
     * Called when the application comes to the foreground.
     */
    public void updateCommunicationsCount() {
        updateCommunications();
    }

    /**
     * Called when the application returns from the background: the cards may have changed.
     */
    public void updateInfo() {
        updateCards();
    }
}
