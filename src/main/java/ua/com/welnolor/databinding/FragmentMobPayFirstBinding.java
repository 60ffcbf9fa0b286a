/*
 * Holds typed references to the views of the fragment_mob_pay_first layout, plus two nested
 * bindings for the collapsing app bar and the bottom sheet. Its static factories either inflate
 * that layout or attach to a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call ViewDataBinding's internal helpers with R.layout.fragment_mob_pay_first. The subclass
 * FragmentMobPayFirstBindingImpl finds the views and passes them to the protected constructor.
 * This class sets no variables and observes no data itself.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class FragmentMobPayFirstBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvESim;

  @NonNull
  public final AppCompatImageView ivESim;

  @NonNull
  public final LinearLayoutCompat llESim;

  @NonNull
  public final MotionLayout mainContent;

  /**
   * A binding object for an included layout rather than a view, so the app bar's own views are
   * reached through its fields.
   */
  @NonNull
  public final MobPayCollapsingAppbarBinding mobCollapsingBar;

  @NonNull
  public final LinearLayout nextLay;

  @NonNull
  public final ConstraintLayout popularContainer;

  @NonNull
  public final ProgressBar progressContacts;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final AppCompatTextView tvESimBuy;

  @NonNull
  public final AppCompatTextView tvESimText;

  @NonNull
  public final AppCompatTextView tvpopular;

  /**
   * Also a nested binding; the subclass registers it as contained, so its rebinding runs as part
   * of this binding's passes.
   */
  @NonNull
  public final BottomSheetNextBinding viewBottom;

  /**
   * _localFieldCount sets how many observable slots the superclass allocates; the subclass passes
   * 1, which it uses to watch viewBottom. Each argument is stored exactly as received, so the
   * argument order in the subclass call must match this parameter list.
   */
  protected FragmentMobPayFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvESim, AppCompatImageView ivESim, LinearLayoutCompat llESim,
      MotionLayout mainContent, MobPayCollapsingAppbarBinding mobCollapsingBar, LinearLayout nextLay,
      ConstraintLayout popularContainer, ProgressBar progressContacts, RecyclerView rvContacts,
      RecyclerView rvTemplates, AppCompatTextView tvESimBuy, AppCompatTextView tvESimText,
      AppCompatTextView tvpopular, BottomSheetNextBinding viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvESim = cvESim;
    this.ivESim = ivESim;
    this.llESim = llESim;
    this.mainContent = mainContent;
    this.mobCollapsingBar = mobCollapsingBar;
    this.nextLay = nextLay;
    this.popularContainer = popularContainer;
    this.progressContacts = progressContacts;
    this.rvContacts = rvContacts;
    this.rvTemplates = rvTemplates;
    this.tvESimBuy = tvESimBuy;
    this.tvESimText = tvESimText;
    this.tvpopular = tvpopular;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentMobPayFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, which inflates with no parent and
    // attachToRoot false, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMobPayFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMobPayFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding created
    // for it, with component handed on to that binding.
    return ViewDataBinding.<FragmentMobPayFirstBinding>inflateInternal(inflater, R.layout.fragment_mob_pay_first, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMobPayFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root is never attached here.
    return ViewDataBinding.<FragmentMobPayFirstBinding>inflateInternal(inflater, R.layout.fragment_mob_pay_first, null, false, component);
  }

  public static FragmentMobPayFirstBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is looked up and passed
    // on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobPayFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mob_pay_first, because the
    // layout id given here decides which binding class is returned.
    return (FragmentMobPayFirstBinding)bind(component, view, R.layout.fragment_mob_pay_first);
  }
}
