package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Typed holder for the views of R.layout.fragment_salary. viewCard and toolbarView are
 * app-specific view classes. If the layout declares different classes, the casts in the subclass
 * will fail.
 */
public abstract class FragmentSalaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCard;

  @NonNull
  public final ConstraintLayout clPaperType;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final AppCompatImageView ivPaper;

  @NonNull
  public final AppCompatRadioButton rbPaper;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvDescriptionHelp;

  @NonNull
  public final AppCompatTextView tvPaperDescription;

  @NonNull
  public final AppCompatTextView tvPaperType;

  @NonNull
  public final AppCompatTextView tvTitleHelp;

  @NonNull
  public final AppCompatTextView tvTypeSalary;

  @NonNull
  public final SelectedCardView viewCard;

  /**
   * The subclass passes views in this exact parameter order. Several parameters share the
   * AppCompatTextView type, so a reordering would still compile but attach labels to the wrong
   * fields.
   */
  protected FragmentSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCard, ConstraintLayout clPaperType, FrameLayout flNextContainer,
      AppCompatImageView ivPaper, AppCompatRadioButton rbPaper, ToolbarView toolbarView,
      AppCompatTextView tvAction, AppCompatTextView tvCardTitle,
      AppCompatTextView tvDescriptionHelp, AppCompatTextView tvPaperDescription,
      AppCompatTextView tvPaperType, AppCompatTextView tvTitleHelp,
      AppCompatTextView tvTypeSalary, SelectedCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.clPaperType = clPaperType;
    this.flNextContainer = flNextContainer;
    this.ivPaper = ivPaper;
    this.rbPaper = rbPaper;
    this.toolbarView = toolbarView;
    this.tvAction = tvAction;
    this.tvCardTitle = tvCardTitle;
    this.tvDescriptionHelp = tvDescriptionHelp;
    this.tvPaperDescription = tvPaperDescription;
    this.tvPaperType = tvPaperType;
    this.tvTitleHelp = tvTitleHelp;
    this.tvTypeSalary = tvTypeSalary;
    this.viewCard = viewCard;
  }

  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Prefer this over the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes if your app does not use AndroidX or if you app uses a custom
   * DataBindingComponent. If you are using AndroidX and the default
   * DataBindingComponent, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * <pre>
   * &#64;Override
   * DataBindingComponent getDataBindingComponent() {
   *   return new SampleDataBindingComponent();
   * }
   * </pre>
   */
  @Deprecated
  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_salary and builds its binding. If attachToRoot is true, the tree becomes a
    // child of root, while the binding keeps referring to the layout's top view.
    return ViewDataBinding.<FragmentSalaryBinding>inflateInternal(inflater, R.layout.fragment_salary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes if your app does not use AndroidX or if you app uses a custom
   * DataBindingComponent. If you are using AndroidX and the default
   * DataBindingComponent, use {@link #inflate(LayoutInflater)} instead.
   *
   * <pre>
   * &#64;Override
   * DataBindingComponent getDataBindingComponent() {
   *   return new SampleDataBindingComponent();
   * }
   * </pre>
   */
  @Deprecated
  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout params are only resolved once the view is
    // attached.
    return ViewDataBinding.<FragmentSalaryBinding>inflateInternal(inflater, R.layout.fragment_salary, null, false, component);
  }

  @NonNull
  public static FragmentSalaryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes if your app does not use AndroidX or if you app uses a custom
   * DataBindingComponent. If you are using AndroidX and the default
   * DataBindingComponent, use {@link #bind(View)} instead.
   *
   * <pre>
   * &#64;Override
   * DataBindingComponent getDataBindingComponent() {
   *   return new SampleDataBindingComponent();
   * }
   * </pre>
   */
  @Deprecated
  public static FragmentSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class. The view passed in must come from fragment_salary
    // for the cast to hold.
    return (FragmentSalaryBinding)bind(component, view, R.layout.fragment_salary);
  }
}
