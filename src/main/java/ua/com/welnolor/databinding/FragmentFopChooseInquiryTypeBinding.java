/*
 * Gives typed access to the two views of the fragment_fop_choose_inquiry_type layout, a list and
 * the app's ToolbarView. Static overloads inflate that layout or bind an existing tree. The forms
 * without a component forward DataBindingUtil's default component to the deprecated forms, which
 * call ViewDataBinding with R.layout.fragment_fop_choose_inquiry_type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentFopChooseInquiryTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Only a subclass calls this. It hands the component, root and watched-field count to
   * ViewDataBinding, then stores the list and toolbar in final fields.
   */
  protected FragmentFopChooseInquiryTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull RecyclerView rvItems, @NonNull ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentFopChooseInquiryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFopChooseInquiryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFopChooseInquiryTypeBinding>inflateInternal(inflater, R.layout.fragment_fop_choose_inquiry_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFopChooseInquiryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFopChooseInquiryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<FragmentFopChooseInquiryTypeBinding>inflateInternal(inflater, R.layout.fragment_fop_choose_inquiry_type, null, false, component);
  }

  public static FragmentFopChooseInquiryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFopChooseInquiryTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a tree inflated from this layout.
    return (FragmentFopChooseInquiryTypeBinding)bind(component, view, R.layout.fragment_fop_choose_inquiry_type);
  }
}
