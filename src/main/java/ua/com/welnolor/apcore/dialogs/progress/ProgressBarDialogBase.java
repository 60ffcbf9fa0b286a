package ua.com.welnolor.apcore.dialogs.progress;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ua.com.welnolor.R;
import ua.com.welnolor.databinding.FragmentProgressbarBinding;

/**
 * The full-screen progress shown while a request runs: the loader animation over a transparent
 * window. One is shown per activity at a time (found by its tag); cancel(activity) closes it.
 * Subclasses decide in setCancelable() whether back and outside taps close it.
 */
public abstract class ProgressBarDialogBase extends DialogFragment {
    private static final String TAG = "ProgressBarDialog";

    /** Sets whether the dialog can be cancelled by the user; called when it is created. */
    public abstract void setCancelable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentProgressbarBinding binding = FragmentProgressbarBinding.inflate(inflater, container, false);
        binding.loaderView.setAnimation(R.raw.loader);
        binding.loaderView.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
        binding.loaderView.playAnimation();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Shows the progress in the activity unless one is already shown (or on its way) there or the
     * state is saved. Requests also start from a fragment's onResume, while the activity's fragment
     * manager is still running the transaction that shows that fragment: then the dialog's own
     * transaction cannot run at once and is queued.
     */
    @SuppressWarnings("deprecation")
    public void show(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isStateSaved() || manager.findFragmentByTag(TAG) != null || isAdded() || getFragmentManager() != null) return;
        try {
            manager.beginTransaction().add(this, TAG).commitNowAllowingStateLoss();
        } catch (IllegalStateException managerBusy) {
            manager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
        }
    }

    /** Closes the progress shown in the activity, if any. */
    public static void cancel(FragmentActivity activity) {
        if (activity == null) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
