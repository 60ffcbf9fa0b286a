/*
 * Gives typed access to the views of the fragment_signature_client layout through one public final
 * field per view with an id, each set once by the protected constructor. Callers get an instance
 * from inflate, which builds the layout from R.layout.fragment_signature_client, or from bind,
 * which wraps a view tree already inflated from that layout. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to a longer one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract, so the factories return a concrete subclass such as FragmentSignatureClientBindingImpl
 * in this package, which finds the views and passes them up.
 */
public abstract class FragmentSignatureClientBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFioClient;

  @NonNull
  public final TextView tvTerms;

  /**
   * Views arrive in the parameter order a subclass must follow; _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected FragmentSignatureClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, AppCompatImageView ivLogo, LinearLayout llTopContainer,
      AppCompatTextView tvCancel, AppCompatTextView tvDate, AppCompatTextView tvDescription,
      AppCompatTextView tvFioClient, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivLogo = ivLogo;
    this.llTopContainer = llTopContainer;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFioClient = tvFioClient;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static FragmentSignatureClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view, which is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignatureClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignatureClientBinding>inflateInternal(inflater, R.layout.fragment_signature_client, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignatureClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignatureClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignatureClientBinding>inflateInternal(inflater, R.layout.fragment_signature_client, null, false, component);
  }

  public static FragmentSignatureClientBinding bind(@NonNull View view) {
    // The view has to be the root of a tree inflated from fragment_signature_client, because that
    // layout id is what the binding is looked up by before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignatureClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignatureClientBinding)bind(component, view, R.layout.fragment_signature_client);
  }
}
