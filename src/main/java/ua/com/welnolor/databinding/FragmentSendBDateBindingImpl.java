/*
 * Concrete binding for the send-date screen, with no includes, variables or observable fields. The
 * static map places the views with ids in slots 1 to 11. mapBindings fills a twelve-slot array
 * with the root in slot 0, and the private constructor casts the slots into the parent fields. One
 * dirty bit, 0x1, tracks a full invalidation, and executeBindings only clears it.
 */
package ua.com.welnolor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public class FragmentSendBDateBindingImpl extends FragmentSendBDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of this table. The constructor below must read the same
    // indices.
    sViewsWithIds.put(R.id.constraintLayout8, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.imageView52, 3);
    // The snake_case id title_system supplies the camelCase field titleSystem.
    sViewsWithIds.put(R.id.title_system, 4);
    sViewsWithIds.put(R.id.infoTv, 5);
    sViewsWithIds.put(R.id.datePickerContainer, 6);
    sViewsWithIds.put(R.id.textView8, 7);
    sViewsWithIds.put(R.id.dateSelectTv, 8);
    sViewsWithIds.put(R.id.ivCalendar, 9);
    sViewsWithIds.put(R.id.selectIv, 10);
    sViewsWithIds.put(R.id.viewBottom, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentSendBDateBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Twelve slots hold the root plus the eleven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSendBDateBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, slot 1 is
    // constraintLayout8, slot 6 is datePickerContainer and slot 8 is dateSelectTv. Changing either
    // ordering means rechecking the other.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[8]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (ComposeView) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the inflation tag from the root before setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only dirty bit, which marks a full pass as pending.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so binding consists only of clearing the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
