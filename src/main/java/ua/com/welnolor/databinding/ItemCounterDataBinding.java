/*
 * Binds the item_counter_data layout to typed fields by plain view lookup, with no data variables.
 * Both inflate overloads create the view tree and hand its root to bind, which resolves nine
 * required children by ID and builds the one immutable instance. If any child is absent, bind
 * throws instead of returning a partial object. The root itself fills two fields, rootView and
 * vCounterView.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;

public final class ItemCounterDataBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind stores the same object in vCounterView, so both
   * names point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etCounterName;

  @NonNull
  public final TextInputEditText etNext;

  @NonNull
  public final TextInputEditText etPrevious;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout tiCounterName;

  @NonNull
  public final TextInputLayout tiNext;

  @NonNull
  public final TextInputLayout tiPrevious;

  @NonNull
  public final AppCompatTextView tvDeleteCounter;

  @NonNull
  public final ConstraintLayout vCounterView;

  private ItemCounterDataBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextInputEditText etCounterName, @NonNull TextInputEditText etNext,
      @NonNull TextInputEditText etPrevious, @NonNull Guideline guideline,
      @NonNull TextInputLayout tiCounterName, @NonNull TextInputLayout tiNext,
      @NonNull TextInputLayout tiPrevious, @NonNull AppCompatTextView tvDeleteCounter,
      @NonNull ConstraintLayout vCounterView) {
    this.rootView = rootView;
    this.divider = divider;
    this.etCounterName = etCounterName;
    this.etNext = etNext;
    this.etPrevious = etPrevious;
    this.guideline = guideline;
    this.tiCounterName = tiCounterName;
    this.tiNext = tiNext;
    this.tiPrevious = tiPrevious;
    this.tvDeleteCounter = tvDeleteCounter;
    this.vCounterView = vCounterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent and false, the root gets no layout parameters
    // from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without adding the view, so
    // the child is added at most once, by the step below.
    View root = inflater.inflate(R.layout.item_counter_data, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block and falls through to the throw below. At that point id still
    // holds the ID whose lookup failed, because each step assigns id before searching.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCounterName;
      TextInputEditText etCounterName = ViewBindings.findChildViewById(rootView, id);
      if (etCounterName == null) {
        break missingId;
      }

      id = R.id.etNext;
      TextInputEditText etNext = ViewBindings.findChildViewById(rootView, id);
      if (etNext == null) {
        break missingId;
      }

      id = R.id.etPrevious;
      TextInputEditText etPrevious = ViewBindings.findChildViewById(rootView, id);
      if (etPrevious == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tiCounterName;
      TextInputLayout tiCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tiCounterName == null) {
        break missingId;
      }

      id = R.id.tiNext;
      TextInputLayout tiNext = ViewBindings.findChildViewById(rootView, id);
      if (tiNext == null) {
        break missingId;
      }

      id = R.id.tiPrevious;
      TextInputLayout tiPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tiPrevious == null) {
        break missingId;
      }

      id = R.id.tvDeleteCounter;
      AppCompatTextView tvDeleteCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCounter == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException, not the missing-view error.
      ConstraintLayout vCounterView = (ConstraintLayout) rootView;

      return new ItemCounterDataBinding((ConstraintLayout) rootView, divider, etCounterName, etNext,
          etPrevious, guideline, tiCounterName, tiNext, tiPrevious, tvDeleteCounter, vCounterView);
    }
    // For example, if only tiNext is absent, the first seven lookups succeed and id is R.id.tiNext
    // when the break happens. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
