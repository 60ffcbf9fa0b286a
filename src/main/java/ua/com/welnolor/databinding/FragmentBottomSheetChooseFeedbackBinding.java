/*
 * Exposes the ivClose image, rvChoose list and tvTitle text views of the
 * fragment_bottom_sheet_choose_feedback layout, plus static calls that create or attach such a
 * binding. Inflation goes through inflateInternal with this layout id, and binding an existing
 * view goes through the library's bind with the same id. The overloads that omit the component
 * fill in the default one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentBottomSheetChooseFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views the subclass found; after this the public fields are final and never
   * reassigned.
   */
  protected FragmentBottomSheetChooseFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, RecyclerView rvChoose,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvChoose = rvChoose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBottomSheetChooseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetChooseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bottom_sheet_choose_feedback with root as the prospective parent;
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentBottomSheetChooseFeedbackBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_choose_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetChooseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetChooseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment.
    return ViewDataBinding.<FragmentBottomSheetChooseFeedbackBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_choose_feedback, null, false, component);
  }

  public static FragmentBottomSheetChooseFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetChooseFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes that layout's binding is
    // this class.
    return (FragmentBottomSheetChooseFeedbackBinding)bind(component, view, R.layout.fragment_bottom_sheet_choose_feedback);
  }
}
