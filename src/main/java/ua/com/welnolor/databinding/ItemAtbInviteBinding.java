package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.R;

public abstract class ItemAtbInviteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvInvite;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIconUser;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvText;

  protected ItemAtbInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvInvite,
      androidx.appcompat.widget.AppCompatImageView ivIconUser,
      androidx.appcompat.widget.AppCompatImageView ivNext,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInvite = cvInvite;
    this.ivIconUser = ivIconUser;
    this.ivNext = ivNext;
    this.tvAmount = tvAmount;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemAtbInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_atb_invite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAtbInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAtbInviteBinding>inflateInternal(inflater, R.layout.item_atb_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAtbInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_atb_invite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAtbInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAtbInviteBinding>inflateInternal(inflater, R.layout.item_atb_invite, null, false, component);
  }

  public static ItemAtbInviteBinding bind(@NonNull View view) {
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
  public static ItemAtbInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAtbInviteBinding)bind(component, view, R.layout.item_atb_invite);
  }
}
