/*
 * Exposes typed references to the five id'd views of the button_back_view layout: two
 * ConstraintLayouts, two ImageViews and a TextView. Instances come only from the static inflate
 * and bind factories. The overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.button_back_view.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ButtonBackViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backCard;

  /**
   * Typed as ConstraintLayout, so the view with this id in the layout must be a ConstraintLayout
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ImageView cornerFab;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView523;

  /**
   * Arguments arrive in field order. A subclass must cast each looked-up view to the matching
   * parameter type.
   */
  protected ButtonBackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backCard, ConstraintLayout btnNext, ImageView cornerFab, ImageView imageView17,
      TextView textView523) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCard = backCard;
    this.btnNext = btnNext;
    this.cornerFab = cornerFab;
    this.imageView17 = imageView17;
    this.textView523 = textView523;
  }

  @NonNull
  public static ButtonBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates button_back_view and returns the binding created for its root view.
    return ViewDataBinding.<ButtonBackViewBinding>inflateInternal(inflater, R.layout.button_back_view, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the caller must attach the returned root view itself.
    return ViewDataBinding.<ButtonBackViewBinding>inflateInternal(inflater, R.layout.button_back_view, null, false, component);
  }

  public static ButtonBackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonBackViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of button_back_view, and the library's plain ViewDataBinding result is
    // cast to this type.
    return (ButtonBackViewBinding)bind(component, view, R.layout.button_back_view);
  }
}
