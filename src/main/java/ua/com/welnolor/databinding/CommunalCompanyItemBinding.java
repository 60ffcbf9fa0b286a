package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class CommunalCompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCompanyCategory;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCompanyCategory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCompanyName;

  protected CommunalCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCompanyCategory,
      LinearLayout llContent,
      androidx.appcompat.widget.AppCompatTextView tvCompanyCategory,
      androidx.appcompat.widget.AppCompatTextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyCategory = ivCompanyCategory;
    this.llContent = llContent;
    this.tvCompanyCategory = tvCompanyCategory;
    this.tvCompanyName = tvCompanyName;
  }

  @NonNull
  public static CommunalCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.communal_company_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommunalCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunalCompanyItemBinding>inflateInternal(inflater, R.layout.communal_company_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunalCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.communal_company_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommunalCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunalCompanyItemBinding>inflateInternal(inflater, R.layout.communal_company_item, null, false, component);
  }

  public static CommunalCompanyItemBinding bind(@NonNull View view) {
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
  public static CommunalCompanyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunalCompanyItemBinding)bind(component, view, R.layout.communal_company_item);
  }
}
