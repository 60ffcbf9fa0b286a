package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentChooseAddCompanyTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCompanyTypeImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCompanyName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCompanyType;

  protected FragmentChooseAddCompanyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCompanyTypeImage,
      androidx.appcompat.widget.AppCompatTextView tvCompanyName,
      androidx.appcompat.widget.AppCompatTextView tvCompanyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyTypeImage = ivCompanyTypeImage;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
  }

  @NonNull
  public static FragmentChooseAddCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_add_company_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseAddCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseAddCompanyTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_add_company_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseAddCompanyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_add_company_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseAddCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseAddCompanyTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_add_company_type, null, false, component);
  }

  public static FragmentChooseAddCompanyTypeBinding bind(@NonNull View view) {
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
  public static FragmentChooseAddCompanyTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseAddCompanyTypeBinding)bind(component, view, R.layout.fragment_choose_add_company_type);
  }
}
