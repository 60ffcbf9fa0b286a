/*
 * Concrete binding for fragment_about_deposits. A static table gives each of the thirteen
 * identified views a slot, and the public constructor asks the runtime to scan the tree once into
 * a 14-entry array, with slot 0 holding the CoordinatorLayout root. The private constructor casts
 * each entry to its view type and hands them to the base class. It then registers itself on the
 * root and requests a first bind. No expressions are bound, so a bind pass only clears the dirty
 * flag.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentAboutDepositsBindingImpl extends FragmentAboutDepositsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indices into the array that mapBindings fills, so each must be unique and
    // below the count of 14 passed to it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
    sViewsWithIds.put(R.id.viewTopShadow, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
    sViewsWithIds.put(R.id.llHeader, 5);
    sViewsWithIds.put(R.id.ivHeaderIcon, 6);
    sViewsWithIds.put(R.id.tvHeaderTitle, 7);
    sViewsWithIds.put(R.id.tvHeaderSubtitle, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.viewBg, 10);
    sViewsWithIds.put(R.id.tvToolbarTitle, 11);
    sViewsWithIds.put(R.id.ivBack, 12);
    sViewsWithIds.put(R.id.ivHeaderIconEnd, 13);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentAboutDepositsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentAboutDepositsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Entries are read in base-field order, so slot 12 (ivBack) is passed third and slot 1
    // (webView) last; a cast fails if a view in the tree has a different type.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind through the runtime, so executeBindings runs
    // once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
