/*
 * Holds one typed, final reference per id'd view of the fragment_transfers_archive layout and
 * provides static inflate and bind factories for it. Factories without a component argument take
 * DataBindingUtil's default component and pass it to a deprecated overload taking it as Object,
 * which calls into ViewDataBinding with the layout id. Unlike the transfer-to-card binding, it
 * holds no nested bindings: every field is a view, and the concrete subclass supplies them all
 * through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentTransfersArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final AppCompatCheckBox cbIncoming;

  @NonNull
  public final AppCompatCheckBox cbOutcoming;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final ConstraintLayout filtersLay;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat hidableView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivCategories;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivShowAllTags;

  /**
   * Bound from the view id message_tv; the field name is its camel-case form, as are icClose from
   * ic_close and bottomView from bottom_view.
   */
  @NonNull
  public final TextView messageTv;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final ConstraintLayout recyclerContainer;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvv;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleRecycler;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Takes the 24 view references positionally. Five share AppCompatImageView and five share
   * ConstraintLayout, so reordering arguments would still compile yet wire the wrong views to
   * fields.
   */
  protected FragmentTransfersArchiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomView, ConstraintLayout buttonsContainer,
      FrameLayout calendarContainer, AppCompatCheckBox cbIncoming, AppCompatCheckBox cbOutcoming,
      View dividerVertical, ConstraintLayout filtersLay, Guideline guideline,
      LinearLayoutCompat hidableView, AppCompatImageView icClose, AppCompatImageView ivCalendar,
      AppCompatImageView ivCategories, AppCompatImageView ivFilter,
      AppCompatImageView ivShowAllTags, TextView messageTv, AppCompatEditText phoneInput,
      ConstraintLayout recyclerContainer, RecyclerView rvButtons, RecyclerView rvv,
      ConstraintLayout titleContainer, TextView titleRecycler, ToolbarView toolbarView,
      AppCompatTextView tvBack, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.buttonsContainer = buttonsContainer;
    this.calendarContainer = calendarContainer;
    this.cbIncoming = cbIncoming;
    this.cbOutcoming = cbOutcoming;
    this.dividerVertical = dividerVertical;
    this.filtersLay = filtersLay;
    this.guideline = guideline;
    this.hidableView = hidableView;
    this.icClose = icClose;
    this.ivCalendar = ivCalendar;
    this.ivCategories = ivCategories;
    this.ivFilter = ivFilter;
    this.ivShowAllTags = ivShowAllTags;
    this.messageTv = messageTv;
    this.phoneInput = phoneInput;
    this.recyclerContainer = recyclerContainer;
    this.rvButtons = rvButtons;
    this.rvv = rvv;
    this.titleContainer = titleContainer;
    this.titleRecycler = titleRecycler;
    this.toolbarView = toolbarView;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentTransfersArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, though root is still used for the new
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransfersArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_transfers_archive and returns the binding for its root,
    // typed through the explicit type argument.
    return ViewDataBinding.<FragmentTransfersArchiveBinding>inflateInternal(inflater, R.layout.fragment_transfers_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransfersArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout comes back detached and its root's layout_ attributes have
    // no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransfersArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, the same arguments the one-parameter inflate relies
    // on.
    return ViewDataBinding.<FragmentTransfersArchiveBinding>inflateInternal(inflater, R.layout.fragment_transfers_archive, null, false, component);
  }

  @NonNull
  public static FragmentTransfersArchiveBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from fragment_transfers_archive; it uses the default
    // component like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTransfersArchiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding for the view and layout id, which is narrowed
    // here to this type.
    return (FragmentTransfersArchiveBinding)bind(component, view, R.layout.fragment_transfers_archive);
  }
}
