/*
 * Base fragment that hooks shared services into the lifecycle: a Validator on attach, then on
 * create the theme, a PermissionController, argument handling and optional links to the host
 * activity as FragmentEnvironment and BackPressable. Subclasses build their layout in the
 * two-argument onCreateView, which runs after the validator is cleared and while the back listener
 * is detached. Afterwards customOnBackPressed is registered with the host.
 */
package ua.com.welnolor.core.modules.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.core.utils.LogUtils;
import com.example.data.facade.SharedPreferencesProvider;

import ua.com.welnolor.apcore.Validator;
import ua.com.welnolor.apcore.permission.PermissionController;
import ua.com.welnolor.core.modules.base.backPressed.BackPressable;
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment;
import ua.com.welnolor.core.utils.theme.ThemeUtils;
import ua.com.welnolor.utils.Tool;
import ua.com.welnolor.utils.common.KoinProvider;

public abstract class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";
    protected BackPressable backPressable;
    public Validator validator;
    private PermissionController permissionController;

    /**
     * Надає доступ до процедур збереження данних в сховище SharedPreferences
     * */
    protected final SharedPreferencesProvider sharedPrefsProvider = KoinProvider.getSharedPreferencesProvider(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Created on attach so it already exists when getView clears it during view creation.
        validator = new Validator(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before the framework's onCreate runs.
        ThemeUtils.INSTANCE.setTheme(this);
        super.onCreate(savedInstanceState);
        permissionController = new PermissionController(this);

        // Runs before the host links below are set, so fragmentEnvironment and backPressable are
        // still null inside onReceiveParams.
        onReceiveParams(getArguments());

        LogUtils.logt(TAG, this.getClass().getName());

        if (getActivity() instanceof FragmentEnvironment)
            fragmentEnvironment = (FragmentEnvironment) getActivity();

        if (getActivity() instanceof BackPressable) {
            backPressable = (BackPressable) getActivity();
        }
    }

    @Override
    public void onPause() {
        if (getActivity() != null && Tool.isOpenKeyboard(getActivity()))
            Tool.hideSoftKeyboard(getActivity());

        super.onPause();
    }

    protected FragmentEnvironment fragmentEnvironment;

    /**
     * Registered with the host as the back listener; this default returns false for every press.
     */
    protected boolean customOnBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The listener is detached while the subclass builds its view and attached only once the
        // view returns; if building throws, the host is left with no listener.
        if (backPressable != null) {
            backPressable.setBackListener(null);
        }

        View view = getView(inflater, container);

        if (backPressable != null) {
            backPressable.setBackListener(this::customOnBackPressed);
        }

        return view;
    }

    public final View getView(LayoutInflater inflater, ViewGroup container) {
        // The validator is cleared each time a view is built, before the subclass's layout code
        // runs.
        validator.clear();
        return onCreateView(inflater, container);
    }

    abstract protected View onCreateView(LayoutInflater inflater, ViewGroup container);

    protected void onReceiveParams(Bundle args) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionController != null) {
            permissionController.onResumeWithPermissionsCheck();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Once the controller exists it takes the result and the framework handling is skipped;
        // because it is created in onCreate, the fallback only runs before that.
        if (permissionController != null) {
            permissionController.handlePermissionsRequestResponse(requestCode, permissions, grantResults);
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public PermissionController getPermissionController() {
        return permissionController;
    }

}
