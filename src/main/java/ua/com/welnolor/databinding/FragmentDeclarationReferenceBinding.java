/*
 * Holds final, typed references to the fifteen views of fragment_declaration_reference, among them
 * image views, several text views, a list, an email input, a toolbar and a ComposeView, plus
 * static methods to inflate or bind that layout. The overloads without a component substitute
 * DataBindingUtil's default component, and every path passes
 * R.layout.fragment_declaration_reference on to the library. The concrete subclass looks the views
 * up and passes them to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentDeclarationReferenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPeriod;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputLayoutCursorGreen inputEmailGroup;

  @NonNull
  public final AppCompatImageView ivArr;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final ConstraintLayout llStart;

  @NonNull
  public final ConstraintLayout periodPicker;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvDateStart;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvPeriodTitle;

  @NonNull
  public final AppCompatTextView tvRecyclerPeriodTitle;

  @NonNull
  public final AppCompatTextView tvVirtualCardText;

  /**
   * A ComposeView hosts Jetpack Compose content inside this View-based layout; its content is
   * supplied through setContent.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * The fifteen views arrive already cast, in the alphabetical order of the field names. The
   * subclass must pass them in exactly this order, because several parameters share a type and a
   * swap between them would still compile.
   */
  protected FragmentDeclarationReferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPeriod, TextInputEditText edEmail,
      TextInputLayoutCursorGreen inputEmailGroup, AppCompatImageView ivArr,
      AppCompatImageView ivCalendar, ConstraintLayout llStart, ConstraintLayout periodPicker,
      RecyclerView rvButtons, ToolbarView toolbarView, AppCompatTextView tvDateStart,
      AppCompatTextView tvEmailTitle, AppCompatTextView tvPeriodTitle,
      AppCompatTextView tvRecyclerPeriodTitle, AppCompatTextView tvVirtualCardText,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPeriod = clPeriod;
    this.edEmail = edEmail;
    this.inputEmailGroup = inputEmailGroup;
    this.ivArr = ivArr;
    this.ivCalendar = ivCalendar;
    this.llStart = llStart;
    this.periodPicker = periodPicker;
    this.rvButtons = rvButtons;
    this.toolbarView = toolbarView;
    this.tvDateStart = tvDateStart;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvRecyclerPeriodTitle = tvRecyclerPeriodTitle;
    this.tvVirtualCardText = tvVirtualCardText;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentDeclarationReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeclarationReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentDeclarationReferenceBinding>inflateInternal(inflater, R.layout.fragment_declaration_reference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeclarationReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeclarationReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the layout parameters of the root element are not
    // applied and the caller adds the view itself.
    return ViewDataBinding.<FragmentDeclarationReferenceBinding>inflateInternal(inflater, R.layout.fragment_declaration_reference, null, false, component);
  }

  public static FragmentDeclarationReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeclarationReferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around an existing tree using this layout's id instead of inflating a new
    // one.
    return (FragmentDeclarationReferenceBinding)bind(component, view, R.layout.fragment_declaration_reference);
  }
}
