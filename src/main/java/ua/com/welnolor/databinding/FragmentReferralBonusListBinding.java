/*
 * Holds typed references to seven views of R.layout.fragment_referral_bonus_list (a toolbar with
 * its title, back icon and background image, two text views and a RecyclerView) and provides
 * static factories to inflate that layout or bind to a root inflated from it. The factories
 * delegate to ViewDataBinding, which walks the tree, builds the concrete subclass and passes the
 * views to the protected constructor for storage in final fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentReferralBonusListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  @NonNull
  public final AppCompatTextView youEarn;

  @NonNull
  public final AppCompatTextView youEarnTxt;

  /**
   * Parameter order must match the subclass's call, which passes views by slot rather than by
   * name. Reordering parameters here means reordering the casts there.
   */
  protected FragmentReferralBonusListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rvContacts, Toolbar toolbar,
      AppCompatTextView tvToolbarTitle, AppCompatImageView viewBg, AppCompatTextView youEarn,
      AppCompatTextView youEarnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvContacts = rvContacts;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBg = viewBg;
    this.youEarn = youEarn;
    this.youEarnTxt = youEarnTxt;
  }

  @NonNull
  public static FragmentReferralBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralBonusListBinding>inflateInternal(inflater, R.layout.fragment_referral_bonus_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no layout parameters from a
    // container and is not attached anywhere.
    return ViewDataBinding.<FragmentReferralBonusListBinding>inflateInternal(inflater, R.layout.fragment_referral_bonus_list, null, false, component);
  }

  public static FragmentReferralBonusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralBonusListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id to choose the binding class.
    return (FragmentReferralBonusListBinding)bind(component, view, R.layout.fragment_referral_bonus_list);
  }
}
