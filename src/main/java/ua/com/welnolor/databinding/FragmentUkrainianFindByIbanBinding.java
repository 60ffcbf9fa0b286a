/*
 * Holds typed references to the ten views of the fragment_ukrainian_find_by_iban layout and
 * creates instances through the data binding library. Each inflate and bind overload that takes no
 * component fetches DataBindingUtil.getDefaultComponent() and forwards to the overload that does.
 * That overload asks ViewDataBinding to inflate or bind R.layout.fragment_ukrainian_find_by_iban
 * and returns the binding it produces. All fields are final and set once in the protected
 * constructor, so a subclass must supply every view when it is built.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.MaskEditText;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentUkrainianFindByIbanBinding extends ViewDataBinding {
  @NonNull
  public final MaskEditText etIBAN;

  @NonNull
  public final ConstraintLayout inputLay;

  @NonNull
  public final AppCompatImageView ivScannerIban;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView tilLocality;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvError;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields. The views
   * are assigned by name, so each must arrive in its own slot. inputLay and nextLay share a type,
   * as do tilLocality and tvError, so swapping them still compiles but wires the wrong view.
   */
  protected FragmentUkrainianFindByIbanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaskEditText etIBAN, ConstraintLayout inputLay,
      AppCompatImageView ivScannerIban, AppCompatTextView nextBtn, ConstraintLayout nextLay,
      ProgressBar progressBar, RecyclerView rvTemplates, TextView tilLocality,
      ToolbarView toolbarView, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIBAN = etIBAN;
    this.inputLay = inputLay;
    this.ivScannerIban = ivScannerIban;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.progressBar = progressBar;
    this.rvTemplates = rvTemplates;
    this.tilLocality = tilLocality;
    this.toolbarView = toolbarView;
    this.tvError = tvError;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentUkrainianFindByIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to the library untyped, and inflateInternal inflates the layout
   * resource and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static FragmentUkrainianFindByIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUkrainianFindByIbanBinding>inflateInternal(inflater, R.layout.fragment_ukrainian_find_by_iban, root, attachToRoot, component);
  }

  /**
   * This leads to a null parent and false, so the returned root is not attached anywhere and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentUkrainianFindByIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUkrainianFindByIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUkrainianFindByIbanBinding>inflateInternal(inflater, R.layout.fragment_ukrainian_find_by_iban, null, false, component);
  }

  /**
   * Binds a view that was already inflated; it must come from fragment_ukrainian_find_by_iban,
   * because that layout id is what gets passed on to the library.
   */
  public static FragmentUkrainianFindByIbanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUkrainianFindByIbanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for the view to this type.
    return (FragmentUkrainianFindByIbanBinding)bind(component, view, R.layout.fragment_ukrainian_find_by_iban);
  }
}
