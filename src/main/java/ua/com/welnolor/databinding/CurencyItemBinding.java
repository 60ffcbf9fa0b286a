package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Binds R.layout.curency_item. It has the same four view fields as CountryItemTransfBinding but a
 * separate layout id. A change to one layout does not update the other class.
 */
public abstract class CurencyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final FrameLayout frameLayout12;

  @NonNull
  public final ImageView imageView50;

  protected CurencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, TextView currencyName, FrameLayout frameLayout12,
      ImageView imageView50) {
    // The super call stores the root and component. The four view fields are then set in
    // declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.currencyName = currencyName;
    this.frameLayout12 = frameLayout12;
    this.imageView50 = imageView50;
  }

  @NonNull
  public static CurencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the overload taking a component, using DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CurencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurencyItemBinding>inflateInternal(inflater, R.layout.curency_item, root, attachToRoot, component);
  }

  @NonNull
  public static CurencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CurencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent.
    return ViewDataBinding.<CurencyItemBinding>inflateInternal(inflater, R.layout.curency_item, null, false, component);
  }

  public static CurencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  public static CurencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a curency_item view.
    return (CurencyItemBinding)bind(component, view, R.layout.curency_item);
  }
}
