/*
 * Holds typed references to the views of the fragment_metronome layout, so callers read fields
 * instead of looking up IDs. Either inflate method creates the view tree from that layout and
 * passes its root to bind. bind looks up 18 child views by ID in a fixed order and calls the
 * private constructor only once all of them are found. If any lookup fails, bind throws a
 * NullPointerException carrying the resource name of the first missing ID, so no partly filled
 * binding is ever returned.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararix.afinador.R;

public final class FragmentMetronomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, from the child with the same-named ID, and is never null
   * after construction.
   */
  @NonNull
  public final CardView cardMetronomeAdd;

  @NonNull
  public final CardView cardMetronomeAdd10;

  @NonNull
  public final CardView cardMetronomePause;

  @NonNull
  public final CardView cardMetronomePlay;

  @NonNull
  public final CardView cardMetronomeRemove;

  @NonNull
  public final CardView cardMetronomeRemove10;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageMetronomePause;

  @NonNull
  public final ImageView imageMetronomePlay;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final Spinner spinnerSounds;

  @NonNull
  public final TextView textMetronomeAdd10;

  @NonNull
  public final TextView textMetronomeBPM;

  @NonNull
  public final TextView textMetronomeRemove10;

  @NonNull
  public final TextView textView36;

  /**
   * Private, so instances come only from bind after all 18 lookups have passed. Parameter order
   * must match bind's argument list, because several neighbouring parameters share a type.
   */
  private FragmentMetronomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMetronomeAdd, @NonNull CardView cardMetronomeAdd10,
      @NonNull CardView cardMetronomePause, @NonNull CardView cardMetronomePlay,
      @NonNull CardView cardMetronomeRemove, @NonNull CardView cardMetronomeRemove10,
      @NonNull CardView cardView5, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView imageMetronomePause, @NonNull ImageView imageMetronomePlay,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull Spinner spinnerSounds,
      @NonNull TextView textMetronomeAdd10, @NonNull TextView textMetronomeBPM,
      @NonNull TextView textMetronomeRemove10, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.cardMetronomeAdd = cardMetronomeAdd;
    this.cardMetronomeAdd10 = cardMetronomeAdd10;
    this.cardMetronomePause = cardMetronomePause;
    this.cardMetronomePlay = cardMetronomePlay;
    this.cardMetronomeRemove = cardMetronomeRemove;
    this.cardMetronomeRemove10 = cardMetronomeRemove10;
    this.cardView5 = cardView5;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageMetronomePause = imageMetronomePause;
    this.imageMetronomePlay = imageMetronomePlay;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.spinnerSounds = spinnerSounds;
    this.textMetronomeAdd10 = textMetronomeAdd10;
    this.textMetronomeBPM = textMetronomeBPM;
    this.textMetronomeRemove10 = textMetronomeRemove10;
    this.textView36 = textView36;
  }

  /**
   * Always returns the same ConstraintLayout, which is the ancestor of every view in the fields
   * above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container-derived LayoutParams, and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMetronomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; parent only
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_metronome, parent, false);
    // Attaching happens here instead, and requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing all 18 IDs; a root of another
   * class causes a ClassCastException at the return.
   */
  @NonNull
  public static FragmentMetronomeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID in id.
    int id;
    // Lookups stop at the first null, so the reported ID depends on this order. For example, with
    // both cardMetronomeAdd and textView36 missing, the message names cardMetronomeAdd.
    missingId: {
      // id is set before the lookup so that a break leaves the failing ID in it. A child that has
      // this ID but is not a CardView fails with ClassCastException at the assignment.
      id = R.id.cardMetronomeAdd;
      CardView cardMetronomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardMetronomeAdd == null) {
        break missingId;
      }

      id = R.id.cardMetronomeAdd10;
      CardView cardMetronomeAdd10 = ViewBindings.findChildViewById(rootView, id);
      if (cardMetronomeAdd10 == null) {
        break missingId;
      }

      id = R.id.cardMetronomePause;
      CardView cardMetronomePause = ViewBindings.findChildViewById(rootView, id);
      if (cardMetronomePause == null) {
        break missingId;
      }

      id = R.id.cardMetronomePlay;
      CardView cardMetronomePlay = ViewBindings.findChildViewById(rootView, id);
      if (cardMetronomePlay == null) {
        break missingId;
      }

      id = R.id.cardMetronomeRemove;
      CardView cardMetronomeRemove = ViewBindings.findChildViewById(rootView, id);
      if (cardMetronomeRemove == null) {
        break missingId;
      }

      id = R.id.cardMetronomeRemove10;
      CardView cardMetronomeRemove10 = ViewBindings.findChildViewById(rootView, id);
      if (cardMetronomeRemove10 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageMetronomePause;
      ImageView imageMetronomePause = ViewBindings.findChildViewById(rootView, id);
      if (imageMetronomePause == null) {
        break missingId;
      }

      id = R.id.imageMetronomePlay;
      ImageView imageMetronomePlay = ViewBindings.findChildViewById(rootView, id);
      if (imageMetronomePlay == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.spinnerSounds;
      Spinner spinnerSounds = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSounds == null) {
        break missingId;
      }

      id = R.id.textMetronomeAdd10;
      TextView textMetronomeAdd10 = ViewBindings.findChildViewById(rootView, id);
      if (textMetronomeAdd10 == null) {
        break missingId;
      }

      id = R.id.textMetronomeBPM;
      TextView textMetronomeBPM = ViewBindings.findChildViewById(rootView, id);
      if (textMetronomeBPM == null) {
        break missingId;
      }

      id = R.id.textMetronomeRemove10;
      TextView textMetronomeRemove10 = ViewBindings.findChildViewById(rootView, id);
      if (textMetronomeRemove10 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // Runs only after every lookup above has returned a view. The argument order must follow the
      // constructor's parameters.
      return new FragmentMetronomeBinding((ConstraintLayout) rootView, cardMetronomeAdd,
          cardMetronomeAdd10, cardMetronomePause, cardMetronomePlay, cardMetronomeRemove,
          cardMetronomeRemove10, cardView5, guideline, guideline2, imageMetronomePause,
          imageMetronomePlay, imageView12, imageView13, spinnerSounds, textMetronomeAdd10,
          textMetronomeBPM, textMetronomeRemove10, textView36);
    }
    // Produces a name such as com.drararix.afinador:id/spinnerSounds for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break, because the block otherwise ends by returning the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
