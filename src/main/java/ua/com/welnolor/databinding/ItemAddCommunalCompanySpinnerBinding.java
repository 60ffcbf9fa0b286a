package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemAddCommunalCompanySpinnerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final android.widget.TextView tvErrorRegion;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemAddCommunalCompanySpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivDropdown,
      android.widget.TextView tvErrorRegion,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDropdown = ivDropdown;
    this.tvErrorRegion = tvErrorRegion;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddCommunalCompanySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_communal_company_spinner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddCommunalCompanySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommunalCompanySpinnerBinding>inflateInternal(inflater, R.layout.item_add_communal_company_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCommunalCompanySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_communal_company_spinner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAddCommunalCompanySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommunalCompanySpinnerBinding>inflateInternal(inflater, R.layout.item_add_communal_company_spinner, null, false, component);
  }

  public static ItemAddCommunalCompanySpinnerBinding bind(@NonNull View view) {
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
  public static ItemAddCommunalCompanySpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddCommunalCompanySpinnerBinding)bind(component, view, R.layout.item_add_communal_company_spinner);
  }
}
