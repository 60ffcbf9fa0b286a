package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import ua.com.welnolor.R;

public abstract class ItemSelectDocsTextButtonCenterBinding extends ViewDataBinding {
  @NonNull
  public final View addition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivButtonIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvButtonDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvButtonText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOffice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ItemSelectDocsTextButtonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addition,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.AppCompatImageView ivButtonIcon,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      ShimmerFrameLayout shimmerView,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvButtonDescription,
      androidx.appcompat.widget.AppCompatTextView tvButtonText,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView tvLabel,
      androidx.appcompat.widget.AppCompatTextView tvOffice,
      androidx.appcompat.widget.AppCompatTextView tvSubText,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addition = addition;
    this.icon = icon;
    this.ivButtonIcon = ivButtonIcon;
    this.ivIcon = ivIcon;
    this.shimmerView = shimmerView;
    this.subtitle = subtitle;
    this.title = title;
    this.tvButtonDescription = tvButtonDescription;
    this.tvButtonText = tvButtonText;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvOffice = tvOffice;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectDocsTextButtonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_docs_text_button_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectDocsTextButtonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDocsTextButtonCenterBinding>inflateInternal(inflater, R.layout.item_select_docs_text_button_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDocsTextButtonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_docs_text_button_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectDocsTextButtonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDocsTextButtonCenterBinding>inflateInternal(inflater, R.layout.item_select_docs_text_button_center, null, false, component);
  }

  public static ItemSelectDocsTextButtonCenterBinding bind(@NonNull View view) {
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
  public static ItemSelectDocsTextButtonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectDocsTextButtonCenterBinding)bind(component, view, R.layout.item_select_docs_text_button_center);
  }
}
