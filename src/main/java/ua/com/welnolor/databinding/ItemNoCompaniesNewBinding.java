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

public abstract class ItemNoCompaniesNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnSettings;

  @NonNull
  public final AppCompatImageView templateLogoIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContactName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescriptionError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ItemNoCompaniesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnSettings,
      AppCompatImageView templateLogoIv,
      androidx.appcompat.widget.AppCompatTextView tvContactName,
      androidx.appcompat.widget.AppCompatTextView tvDescriptionError,
      androidx.appcompat.widget.AppCompatTextView tvLabel,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.templateLogoIv = templateLogoIv;
    this.tvContactName = tvContactName;
    this.tvDescriptionError = tvDescriptionError;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoCompaniesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_no_companies_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNoCompaniesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoCompaniesNewBinding>inflateInternal(inflater, R.layout.item_no_companies_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoCompaniesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_no_companies_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNoCompaniesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoCompaniesNewBinding>inflateInternal(inflater, R.layout.item_no_companies_new, null, false, component);
  }

  public static ItemNoCompaniesNewBinding bind(@NonNull View view) {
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
  public static ItemNoCompaniesNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoCompaniesNewBinding)bind(component, view, R.layout.item_no_companies_new);
  }
}
