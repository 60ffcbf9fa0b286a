package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.EditFieldWithTitle;

/**
 * Abstract binding for R.layout.item_communal_service_template. It holds an editable field, plus a
 * read-only row with a title and a value.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCommunalServiceTemplateBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldWithTitle efMutable;

  @NonNull
  public final LinearLayout llImmutable;

  @NonNull
  public final AppCompatTextView tvImmutableTitle;

  @NonNull
  public final AppCompatTextView tvImmutableValue;

  /**
   * All four views are required and final; callers must pass them in exactly this order.
   */
  protected ItemCommunalServiceTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditFieldWithTitle efMutable, LinearLayout llImmutable,
      AppCompatTextView tvImmutableTitle, AppCompatTextView tvImmutableValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efMutable = efMutable;
    this.llImmutable = llImmutable;
    this.tvImmutableTitle = tvImmutableTitle;
    this.tvImmutableValue = tvImmutableValue;
  }

  @NonNull
  public static ItemCommunalServiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses the default
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommunalServiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params only, and the caller adds the view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_service_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunalServiceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)} which uses the default
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommunalServiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result starts detached and without container layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_service_template, null, false, component);
  }

  public static ItemCommunalServiceTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)} which uses the default
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunalServiceTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_communal_service_template, or binding fails.
    return (ItemCommunalServiceTemplateBinding)bind(component, view, R.layout.item_communal_service_template);
  }
}
