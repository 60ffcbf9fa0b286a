package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import ua.com.welnolor.R;

public abstract class ItemSelectDocsTextCenterBinding extends ViewDataBinding {
  @NonNull
  public final View addition;

  @NonNull
  public final MaterialCheckBox cb;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivButtonIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChooser;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final SwitchCompat mSwitch;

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
  public final androidx.appcompat.widget.AppCompatTextView tvInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOffice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ItemSelectDocsTextCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addition,
      MaterialCheckBox cb,
      MaterialCardView cvContainer,
      AppCompatEditText editText,
      androidx.appcompat.widget.AppCompatImageView icon,
      TextInputLayout inputLayout,
      androidx.appcompat.widget.AppCompatImageView ivButtonIcon,
      androidx.appcompat.widget.AppCompatImageView ivChooser,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      SwitchCompat mSwitch,
      ShimmerFrameLayout shimmerView,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvButtonDescription,
      androidx.appcompat.widget.AppCompatTextView tvButtonText,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView tvInfo,
      androidx.appcompat.widget.AppCompatTextView tvLabel,
      androidx.appcompat.widget.AppCompatTextView tvOffice,
      androidx.appcompat.widget.AppCompatTextView tvSubText,
      androidx.appcompat.widget.AppCompatTextView tvText,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addition = addition;
    this.cb = cb;
    this.cvContainer = cvContainer;
    this.editText = editText;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.ivButtonIcon = ivButtonIcon;
    this.ivChooser = ivChooser;
    this.ivIcon = ivIcon;
    this.mSwitch = mSwitch;
    this.shimmerView = shimmerView;
    this.subtitle = subtitle;
    this.title = title;
    this.tvButtonDescription = tvButtonDescription;
    this.tvButtonText = tvButtonText;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvOffice = tvOffice;
    this.tvSubText = tvSubText;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectDocsTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_docs_text_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectDocsTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDocsTextCenterBinding>inflateInternal(inflater, R.layout.item_select_docs_text_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDocsTextCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_docs_text_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectDocsTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDocsTextCenterBinding>inflateInternal(inflater, R.layout.item_select_docs_text_center, null, false, component);
  }

  public static ItemSelectDocsTextCenterBinding bind(@NonNull View view) {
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
  public static ItemSelectDocsTextCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectDocsTextCenterBinding)bind(component, view, R.layout.item_select_docs_text_center);
  }
}
