/*
 * Exposes the eight views of the fragment_subscription_action layout as public final fields, along
 * with the static ways to obtain them. The inflate overloads create the view tree from
 * R.layout.fragment_subscription_action. The bind overloads attach to a tree that already exists.
 * Every path delegates to ViewDataBinding, which builds the concrete subclass and fills these
 * fields through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;

public abstract class FragmentSubscriptionActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final CardFromNew card;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters arrive in name order, and the subclass must match it when it picks views from its
   * array. The base class receives the component, root and observed-field count.
   */
  protected FragmentSubscriptionActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSend, CardFromNew card, AppCompatImageView ivClose,
      AppCompatImageView ivLogo, LinearLayout llInfo, AppCompatTextView tvDesc, AppCompatTextView tvInfo,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.card = card;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llInfo = llInfo;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSubscriptionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Either way the returned
    // binding wraps the layout's own root view.
    return ViewDataBinding.<FragmentSubscriptionActionBinding>inflateInternal(inflater, R.layout.fragment_subscription_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionActionBinding>inflateInternal(inflater, R.layout.fragment_subscription_action, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails if the view was not inflated from this layout id. The cast narrows the base binding to
    // this type.
    return (FragmentSubscriptionActionBinding)bind(component, view, R.layout.fragment_subscription_action);
  }
}
