package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import ua.com.welnolor.R;

public abstract class ItemActualizationButtonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEndIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogoStory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMarkerNew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewStory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStartIcon;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIconDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ItemActualizationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.AppCompatImageView ivEndIcon,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatImageView ivLogoStory,
      androidx.appcompat.widget.AppCompatImageView ivMarkerNew,
      androidx.appcompat.widget.AppCompatImageView ivNewStory,
      androidx.appcompat.widget.AppCompatImageView ivStartIcon,
      RecyclerView rvButtons,
      ShimmerFrameLayout shimmerView,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvIconDescription,
      androidx.appcompat.widget.AppCompatTextView tvSubName,
      androidx.appcompat.widget.AppCompatTextView tvSubtitle,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivEndIcon = ivEndIcon;
    this.ivIcon = ivIcon;
    this.ivLogoStory = ivLogoStory;
    this.ivMarkerNew = ivMarkerNew;
    this.ivNewStory = ivNewStory;
    this.ivStartIcon = ivStartIcon;
    this.rvButtons = rvButtons;
    this.shimmerView = shimmerView;
    this.title = title;
    this.tvIconDescription = tvIconDescription;
    this.tvSubName = tvSubName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActualizationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_actualization_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemActualizationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActualizationButtonBinding>inflateInternal(inflater, R.layout.item_actualization_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActualizationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_actualization_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemActualizationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualizationButtonBinding>inflateInternal(inflater, R.layout.item_actualization_button, null, false, component);
  }

  public static ItemActualizationButtonBinding bind(@NonNull View view) {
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
  public static ItemActualizationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActualizationButtonBinding)bind(component, view, R.layout.item_actualization_button);
  }
}
