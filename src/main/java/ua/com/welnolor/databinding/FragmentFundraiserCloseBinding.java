package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.compose.ui.platform.ComposeView;
import ua.com.welnolor.views.motion.CardFromView;
import ua.com.welnolor.R;

public abstract class FragmentFundraiserCloseBinding extends ViewDataBinding {
  @NonNull
  public final CardFromView card;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvText;

  @NonNull
  public final ComposeView viewBottom;

  protected FragmentFundraiserCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardFromView card,
      AppCompatImageView ivEmoji,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvText,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivEmoji = ivEmoji;
    this.tvAmount = tvAmount;
    this.tvText = tvText;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentFundraiserCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fundraiser_close, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFundraiserCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserCloseBinding>inflateInternal(inflater, R.layout.fragment_fundraiser_close, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundraiserCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fundraiser_close, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFundraiserCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserCloseBinding>inflateInternal(inflater, R.layout.fragment_fundraiser_close, null, false, component);
  }

  public static FragmentFundraiserCloseBinding bind(@NonNull View view) {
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
  public static FragmentFundraiserCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFundraiserCloseBinding)bind(component, view, R.layout.fragment_fundraiser_close);
  }
}
