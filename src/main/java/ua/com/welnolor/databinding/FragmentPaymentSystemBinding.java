/*
 * Declares typed fields for the nine views of the fragment_payment_system layout, including a
 * Jetpack Compose host, viewBottom, inside that view-based tree, along with static factories that
 * create or attach the binding. A subclass resolves the views and passes them to the protected
 * constructor, which stores each once in a final field. The inflate forms build a new tree from
 * the layout, while the bind forms reuse one that exists. The forms without a component argument
 * supply DataBindingUtil's default and call the deprecated forms.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentPaymentSystemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final AppCompatImageView imageView58;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ConstraintLayout mastercardLay;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  /**
   * A ComposeView, so this part of the screen shows composable content set through that view
   * rather than through this binding.
   */
  @NonNull
  public final ComposeView viewBottom;

  @NonNull
  public final ConstraintLayout visaLay;

  /**
   * Parameters follow the fields' alphabetical order; _localFieldCount goes to the base class as
   * the count of observed fields.
   */
  protected FragmentPaymentSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout13, ImageView imageView57, AppCompatImageView imageView58,
      ImageView imageView59, ConstraintLayout mastercardLay, ToolbarView toolbarView,
      AppCompatTextView tvDecreeLabel, ComposeView viewBottom, ConstraintLayout visaLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout13 = frameLayout13;
    this.imageView57 = imageView57;
    this.imageView58 = imageView58;
    this.imageView59 = imageView59;
    this.mastercardLay = mastercardLay;
    this.toolbarView = toolbarView;
    this.tvDecreeLabel = tvDecreeLabel;
    this.viewBottom = viewBottom;
    this.visaLay = visaLay;
  }

  @NonNull
  public static FragmentPaymentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument only casts the result; the layout id decides what is inflated and bound.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSystemBinding>inflateInternal(inflater, R.layout.fragment_payment_system, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned tree is detached and its root's
   * layout_ attributes are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSystemBinding>inflateInternal(inflater, R.layout.fragment_payment_system, null, false, component);
  }

  @NonNull
  public static FragmentPaymentSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's binding belongs to fragment_payment_system.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentSystemBinding)bind(component, view, R.layout.fragment_payment_system);
  }
}
