/*
 * Holds typed references to a screen with a back icon, a toolbar view and a list. The inflate
 * overloads create the tree from R.layout.fragment_mini_casko_company, and the bind overloads wrap
 * a tree that already exists. Both go through ViewDataBinding, which creates the concrete subclass
 * that passes the located views to the protected constructor. Each overload without a component
 * uses DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentMiniCaskoCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackMiniKasko;

  @NonNull
  public final RecyclerView miniCaskoCompanyRv;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Stores the three located views in final fields, so they stay tied to this one tree.
   */
  protected FragmentMiniCaskoCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackMiniKasko, RecyclerView miniCaskoCompanyRv,
      ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackMiniKasko = ivBackMiniKasko;
    this.miniCaskoCompanyRv = miniCaskoCompanyRv;
    this.toolbarView = toolbarView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the tree is returned
   * unattached; root may be null.
   */
  @NonNull
  public static FragmentMiniCaskoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniCaskoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class only ever builds fragment_mini_casko_company.
    return ViewDataBinding.<FragmentMiniCaskoCompanyBinding>inflateInternal(inflater, R.layout.fragment_mini_casko_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiniCaskoCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniCaskoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentMiniCaskoCompanyBinding>inflateInternal(inflater, R.layout.fragment_mini_casko_company, null, false, component);
  }

  /**
   * The view is expected to be the root of fragment_mini_casko_company, the layout id bind looks
   * up.
   */
  public static FragmentMiniCaskoCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiniCaskoCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMiniCaskoCompanyBinding)bind(component, view, R.layout.fragment_mini_casko_company);
  }
}
