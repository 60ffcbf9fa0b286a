package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemNoDefaultTaxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIBAN;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ItemNoDefaultTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvIBAN,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIBAN = tvIBAN;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoDefaultTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_no_default_tax, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNoDefaultTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoDefaultTaxBinding>inflateInternal(inflater, R.layout.item_no_default_tax, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoDefaultTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_no_default_tax, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNoDefaultTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoDefaultTaxBinding>inflateInternal(inflater, R.layout.item_no_default_tax, null, false, component);
  }

  public static ItemNoDefaultTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNoDefaultTaxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoDefaultTaxBinding)bind(component, view, R.layout.item_no_default_tax);
  }
}
