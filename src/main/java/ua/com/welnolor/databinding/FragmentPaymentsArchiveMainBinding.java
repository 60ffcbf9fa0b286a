/*
 * Wraps the root FrameLayout of fragment_payments_archive_main behind the ViewBinding interface.
 * inflate builds the view tree and passes it to bind, which creates the wrapper. No child views
 * are looked up, so getRoot is the only way into the hierarchy.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.welnolor.R;

public final class FragmentPaymentsArchiveMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPaymentsArchiveMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsArchiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsArchiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the attach below happens only when asked for. With a
    // null parent, no parent layout params are applied to the root.
    View root = inflater.inflate(R.layout.fragment_payments_archive_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsArchiveMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a FrameLayout; any other view type throws
    // ClassCastException here.
    return new FragmentPaymentsArchiveMainBinding((FrameLayout) rootView);
  }
}
