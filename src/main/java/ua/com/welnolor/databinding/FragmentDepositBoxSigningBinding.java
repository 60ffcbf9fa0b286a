/*
 * Gives typed access to the seven views of the fragment_deposit_box_signing layout, layered on the
 * data binding library's ViewDataBinding. The static inflate overloads create the layout and its
 * binding in one step, while bind wraps a view hierarchy that already exists. In both cases the
 * library builds a concrete subclass that supplies the views to the protected constructor. Every
 * view field is final and set exactly once, so the references stay fixed after construction.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDepositBoxSigningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ImageView imageView85;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Arguments arrive in alphabetical field-name order, and a subclass must pass them in that
   * order. Several arguments share the TextView type, so a swap would still compile.
   */
  protected FragmentDepositBoxSigningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout30, ImageView imageView85,
      AppCompatTextView nextBtn, TextView skip, TextView tvBody, TextView tvDate,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout30 = constraintLayout30;
    this.imageView85 = imageView85;
    this.nextBtn = nextBtn;
    this.skip = skip;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentDepositBoxSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBoxSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise root only supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<FragmentDepositBoxSigningBinding>inflateInternal(inflater, R.layout.fragment_deposit_box_signing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositBoxSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBoxSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositBoxSigningBinding>inflateInternal(inflater, R.layout.fragment_deposit_box_signing, null, false, component);
  }

  public static FragmentDepositBoxSigningBinding bind(@NonNull View view) {
    // Use this on a view inflated from fragment_deposit_box_signing; the default component is
    // filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositBoxSigningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDepositBoxSigningBinding)bind(component, view, R.layout.fragment_deposit_box_signing);
  }
}
