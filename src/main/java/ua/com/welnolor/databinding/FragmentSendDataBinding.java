/*
 * Holds the eight id-bearing views of fragment_send_data as final fields, including two
 * ConstraintLayouts, a LinearLayout, a back image and a next button, handed in once by a subclass
 * through the protected constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentSendDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonNext1;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Two fields share the type ConstraintLayout (constraintLayout8 and lastDataInput), so a swapped
   * constructor argument would not be caught at compile time.
   */
  @NonNull
  public final ConstraintLayout lastDataInput;

  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView titleSystem1;

  /**
   * Arguments follow field-name order; a subclass must supply views in exactly this sequence.
   */
  protected FragmentSendDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonNext1, ConstraintLayout constraintLayout8, ImageView imageView52,
      AppCompatImageView ivBack, ConstraintLayout lastDataInput, LinearLayout linearLay,
      TextView textView114, TextView titleSystem1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext1 = buttonNext1;
    this.constraintLayout8 = constraintLayout8;
    this.imageView52 = imageView52;
    this.ivBack = ivBack;
    this.lastDataInput = lastDataInput;
    this.linearLay = linearLay;
    this.textView114 = textView114;
    this.titleSystem1 = titleSystem1;
  }

  @NonNull
  public static FragmentSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root, and with false root only provides layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendDataBinding>inflateInternal(inflater, R.layout.fragment_send_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false flag return a detached tree that the caller must add to a hierarchy.
    return ViewDataBinding.<FragmentSendDataBinding>inflateInternal(inflater, R.layout.fragment_send_data, null, false, component);
  }

  /**
   * The view must be the root of a fragment_send_data tree, because the result is cast to this
   * binding type.
   */
  public static FragmentSendDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendDataBinding)bind(component, view, R.layout.fragment_send_data);
  }
}
