/*
 * Declares the typed holder for the fragment_communal_by_address layout. Besides fifteen view
 * fields it exposes bottomConfirmation, a nested BottomSheetConfirmBinding for the included bottom
 * sheet, so callers reach that sheet's views through a binding of its own. A concrete subclass
 * supplies all sixteen references through the protected constructor. The static inflate methods
 * create a new tree from the layout and bind wraps an existing one; overloads without a component
 * pass DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentCommunalByAddressBinding extends ViewDataBinding {
  /**
   * A binding rather than a view: it belongs to the included layout and comes with its own views
   * and rebind cycle.
   */
  @NonNull
  public final BottomSheetConfirmBinding bottomConfirmation;

  @NonNull
  public final AppCompatImageView ivArchive;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPayer;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final RecyclerView rvTemplates;

  /**
   * Holds the layout view whose id is scroll_cont, which the subclass places in this field.
   */
  @NonNull
  public final NestedScrollView scrollCont;

  @NonNull
  public final AppCompatTextView tvPayerName;

  @NonNull
  public final AppCompatTextView tvPayerTitle;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPeriodTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Typed only as View, so calls specific to its real class need a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final AppCompatImageView vHeader;

  /**
   * _localFieldCount counts observed local fields; the subclass passes 1 so the nested
   * bottom-sheet binding can be watched for changes.
   */
  protected FragmentCommunalByAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetConfirmBinding bottomConfirmation,
      AppCompatImageView ivArchive, AppCompatImageView ivBack, AppCompatImageView ivIcon,
      LinearLayout llEdit, LinearLayout llPayer, LinearLayout llPeriod, RecyclerView rvTemplates,
      NestedScrollView scrollCont, AppCompatTextView tvPayerName, AppCompatTextView tvPayerTitle,
      AppCompatTextView tvPeriod, AppCompatTextView tvPeriodTitle, AppCompatTextView tvToolbarTitle,
      View vDivider, AppCompatImageView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConfirmation = bottomConfirmation;
    this.ivArchive = ivArchive;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llEdit = llEdit;
    this.llPayer = llPayer;
    this.llPeriod = llPeriod;
    this.rvTemplates = rvTemplates;
    this.scrollCont = scrollCont;
    this.tvPayerName = tvPayerName;
    this.tvPayerTitle = tvPayerTitle;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vDivider = vDivider;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentCommunalByAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true the new tree
    // becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunalByAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunalByAddressBinding>inflateInternal(inflater, R.layout.fragment_communal_by_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunalByAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunalByAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCommunalByAddressBinding>inflateInternal(inflater, R.layout.fragment_communal_by_address, null, false, component);
  }

  public static FragmentCommunalByAddressBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component, in the same way the inflate
    // variants do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunalByAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, so view must be the root of a tree inflated from
    // fragment_communal_by_address for the cast to succeed.
    return (FragmentCommunalByAddressBinding)bind(component, view, R.layout.fragment_communal_by_address);
  }
}
