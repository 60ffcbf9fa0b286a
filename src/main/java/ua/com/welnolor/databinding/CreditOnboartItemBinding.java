package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Binds R.layout.credit_onboart_item, whose only referenced view is ivImage.
 */
public abstract class CreditOnboartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected CreditOnboartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    // _localFieldCount is passed straight to the base class. This class does not read it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static CreditOnboartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules. A null root requires attachToRoot to be
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CreditOnboartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditOnboartItemBinding>inflateInternal(inflater, R.layout.credit_onboart_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreditOnboartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static CreditOnboartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned binding's root has no parent yet.
    return ViewDataBinding.<CreditOnboartItemBinding>inflateInternal(inflater, R.layout.credit_onboart_item, null, false, component);
  }

  public static CreditOnboartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  public static CreditOnboartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result. A view from another layout gives a binding of another type, and
    // the cast fails.
    return (CreditOnboartItemBinding)bind(component, view, R.layout.credit_onboart_item);
  }
}
