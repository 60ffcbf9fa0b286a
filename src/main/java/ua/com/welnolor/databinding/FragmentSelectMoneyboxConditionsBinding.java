/*
 * Gives typed access to the views of the fragment_select_moneybox_conditions layout, and static
 * factories that either inflate that layout or wrap a view tree that is already inflated. The
 * constructor receives every view already found and only stores it in a public final field. The
 * factory overloads without a component argument fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those overloads give the layout id to ViewDataBinding,
 * which builds the concrete binding registered for that layout. The result is returned as this
 * abstract type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentSelectMoneyboxConditionsBinding extends ViewDataBinding {
  /**
   * This is the binding object of a nested included layout, not a plain view, so the views inside
   * it are reached through its own fields.
   */
  @NonNull
  public final BottomSheetNextBinding btnNext;

  @NonNull
  public final LinearLayout clData;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvOpenCardLabel;

  @NonNull
  public final SelectedCardView viewFromCard;

  /**
   * Subclasses pass in views they have already located, so nothing here searches the hierarchy.
   * _localFieldCount tells the base class how many observable local fields it tracks.
   */
  protected FragmentSelectMoneyboxConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetNextBinding btnNext, LinearLayout clData,
      RecyclerView rvConditions, ToolbarView toolbarView, AppCompatTextView tvOpenCardLabel,
      SelectedCardView viewFromCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clData = clData;
    this.rvConditions = rvConditions;
    this.toolbarView = toolbarView;
    this.tvOpenCardLabel = tvOpenCardLabel;
    this.viewFromCard = viewFromCard;
  }

  @NonNull
  public static FragmentSelectMoneyboxConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new tree is not added to root, and root only supplies layout
    // parameters, following LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The object should be an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectMoneyboxConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns whichever binding is mapped to it.
    // component may be null.
    return ViewDataBinding.<FragmentSelectMoneyboxConditionsBinding>inflateInternal(inflater, R.layout.fragment_select_moneybox_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMoneyboxConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and its root has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The object should be an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectMoneyboxConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMoneyboxConditionsBinding>inflateInternal(inflater, R.layout.fragment_select_moneybox_conditions, null, false, component);
  }

  public static FragmentSelectMoneyboxConditionsBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The object should be an instance of DataBindingComponent.
   */
  @Deprecated
  public static FragmentSelectMoneyboxConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for view, and the result is
    // cast to this type.
    return (FragmentSelectMoneyboxConditionsBinding)bind(component, view, R.layout.fragment_select_moneybox_conditions);
  }
}
