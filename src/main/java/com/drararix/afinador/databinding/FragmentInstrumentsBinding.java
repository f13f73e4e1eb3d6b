/*
 * Holds typed references to the views of the fragment_instruments layout, so a caller reaches each
 * view through a field instead of looking it up by ID. Either inflate method builds the view tree
 * from that layout and passes its root to bind. bind looks up all 44 child views in a fixed order
 * and calls the private constructor only after every lookup has succeeded. A binding therefore
 * exists only as a whole: every public field is non-null and final. If any child is absent, bind
 * throws a NullPointerException naming the first missing ID and returns nothing.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararix.afinador.R;

public final class FragmentInstrumentsBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it receives to FrameLayout before
   * storing it here, and getRoot hands it back unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is filled by bind from the child carrying the ID of the same name.
   * Because the field is final, it points at that same view for the whole life of this object.
   */
  @NonNull
  public final TextView A;

  @NonNull
  public final TextView AH;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView CH;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView DH;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView F;

  @NonNull
  public final TextView FH;

  @NonNull
  public final TextView G;

  @NonNull
  public final TextView GH;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageInstrumentsIndicator;

  @NonNull
  public final ImageView imageInstrumentsInstrument;

  @NonNull
  public final ImageView imageInstrumentsLeftArrow;

  @NonNull
  public final ImageView imageInstrumentsRightArrow;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutStringSelection;

  @NonNull
  public final ProgressBar progressInstrumentVolume;

  @NonNull
  public final Spinner spinnerInstrument;

  @NonNull
  public final Spinner spinnerTuning;

  @NonNull
  public final Switch switchInstrumentAuto;

  @NonNull
  public final TextView textInstrumentsCurrentHz;

  @NonNull
  public final TextView textInstrumentsGrau;

  @NonNull
  public final TextView textInstrumentsIdealHz;

  @NonNull
  public final TextView textInstrumentsNote;

  @NonNull
  public final TextView textInstrumentsReferenceHz;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  /**
   * toggle1 through toggle10 are ten separate fields with no array or list joining them, so code
   * that handles them as a group has to name each one.
   */
  @NonNull
  public final ToggleButton toggle1;

  @NonNull
  public final ToggleButton toggle10;

  @NonNull
  public final ToggleButton toggle2;

  @NonNull
  public final ToggleButton toggle3;

  @NonNull
  public final ToggleButton toggle4;

  @NonNull
  public final ToggleButton toggle5;

  @NonNull
  public final ToggleButton toggle6;

  @NonNull
  public final ToggleButton toggle7;

  @NonNull
  public final ToggleButton toggle8;

  @NonNull
  public final ToggleButton toggle9;

  /**
   * Private, so bind is the only way to get an instance. The constructor does no checking of its
   * own and relies on bind having already rejected every null view.
   */
  private FragmentInstrumentsBinding(@NonNull FrameLayout rootView, @NonNull TextView A,
      @NonNull TextView AH, @NonNull TextView B, @NonNull TextView C, @NonNull TextView CH,
      @NonNull TextView D, @NonNull TextView DH, @NonNull TextView E, @NonNull TextView F,
      @NonNull TextView FH, @NonNull TextView G, @NonNull TextView GH, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull Guideline guideline3,
      @NonNull ImageView imageInstrumentsIndicator, @NonNull ImageView imageInstrumentsInstrument,
      @NonNull ImageView imageInstrumentsLeftArrow, @NonNull ImageView imageInstrumentsRightArrow,
      @NonNull ImageView imageView10, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutStringSelection,
      @NonNull ProgressBar progressInstrumentVolume, @NonNull Spinner spinnerInstrument,
      @NonNull Spinner spinnerTuning, @NonNull Switch switchInstrumentAuto,
      @NonNull TextView textInstrumentsCurrentHz, @NonNull TextView textInstrumentsGrau,
      @NonNull TextView textInstrumentsIdealHz, @NonNull TextView textInstrumentsNote,
      @NonNull TextView textInstrumentsReferenceHz, @NonNull TextView textView12,
      @NonNull TextView textView17, @NonNull ToggleButton toggle1, @NonNull ToggleButton toggle10,
      @NonNull ToggleButton toggle2, @NonNull ToggleButton toggle3, @NonNull ToggleButton toggle4,
      @NonNull ToggleButton toggle5, @NonNull ToggleButton toggle6, @NonNull ToggleButton toggle7,
      @NonNull ToggleButton toggle8, @NonNull ToggleButton toggle9) {
    // These are plain assignments with no validation. Many parameters share a type, so the
    // parameter order must match the argument order in bind exactly: swapping two TextViews would
    // still compile but would bind the wrong view to a field.
    this.rootView = rootView;
    this.A = A;
    this.AH = AH;
    this.B = B;
    this.C = C;
    this.CH = CH;
    this.D = D;
    this.DH = DH;
    this.E = E;
    this.F = F;
    this.FH = FH;
    this.G = G;
    this.GH = GH;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.guideline3 = guideline3;
    this.imageInstrumentsIndicator = imageInstrumentsIndicator;
    this.imageInstrumentsInstrument = imageInstrumentsInstrument;
    this.imageInstrumentsLeftArrow = imageInstrumentsLeftArrow;
    this.imageInstrumentsRightArrow = imageInstrumentsRightArrow;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayoutStringSelection = linearLayoutStringSelection;
    this.progressInstrumentVolume = progressInstrumentVolume;
    this.spinnerInstrument = spinnerInstrument;
    this.spinnerTuning = spinnerTuning;
    this.switchInstrumentAuto = switchInstrumentAuto;
    this.textInstrumentsCurrentHz = textInstrumentsCurrentHz;
    this.textInstrumentsGrau = textInstrumentsGrau;
    this.textInstrumentsIdealHz = textInstrumentsIdealHz;
    this.textInstrumentsNote = textInstrumentsNote;
    this.textInstrumentsReferenceHz = textInstrumentsReferenceHz;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.toggle1 = toggle1;
    this.toggle10 = toggle10;
    this.toggle2 = toggle2;
    this.toggle3 = toggle3;
    this.toggle4 = toggle4;
    this.toggle5 = toggle5;
    this.toggle6 = toggle6;
    this.toggle7 = toggle7;
    this.toggle8 = toggle8;
    this.toggle9 = toggle9;
  }

  /**
   * Returns the same stored FrameLayout on every call; every view held in the public fields sits
   * beneath it. The return type narrows ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no container to build LayoutParams from,
   * the root's layout_ attributes go unused until the caller adds the view to a parent itself.
   */
  @NonNull
  public static FragmentInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the parent is known. Even when attachToParent is false, passing the parent
   * lets the inflater give the root LayoutParams that suit that container.
   */
  @NonNull
  public static FragmentInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_instruments, parent, false);
    // Attaching is done as a separate step so that bind always gets the layout root. A true
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided it holds children with all 44 IDs and its
   * root is a FrameLayout; otherwise the cast on the return line throws ClassCastException.
   */
  @NonNull
  public static FragmentInstrumentsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID in id.
    int id;
    // Checks run top to bottom and stop at the first null, so when several views are absent only
    // the earliest in this order is reported. For example, if toggle2 and toggle10 are both
    // missing, toggle10 is named, because it is looked up before toggle2.
    missingId: {
      // id is set before each lookup, so after a break it already holds the ID that failed.
      // findChildViewById returns the type of the variable it is assigned to, so a view that has
      // this ID but a different class fails with ClassCastException at this assignment, not with a
      // null.
      id = R.id.A;
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.AH;
      TextView AH = ViewBindings.findChildViewById(rootView, id);
      if (AH == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.C;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.CH;
      TextView CH = ViewBindings.findChildViewById(rootView, id);
      if (CH == null) {
        break missingId;
      }

      id = R.id.D;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.DH;
      TextView DH = ViewBindings.findChildViewById(rootView, id);
      if (DH == null) {
        break missingId;
      }

      id = R.id.E;
      TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.F;
      TextView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.FH;
      TextView FH = ViewBindings.findChildViewById(rootView, id);
      if (FH == null) {
        break missingId;
      }

      id = R.id.G;
      TextView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.GH;
      TextView GH = ViewBindings.findChildViewById(rootView, id);
      if (GH == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageInstrumentsIndicator;
      ImageView imageInstrumentsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageInstrumentsIndicator == null) {
        break missingId;
      }

      id = R.id.imageInstrumentsInstrument;
      ImageView imageInstrumentsInstrument = ViewBindings.findChildViewById(rootView, id);
      if (imageInstrumentsInstrument == null) {
        break missingId;
      }

      id = R.id.imageInstrumentsLeftArrow;
      ImageView imageInstrumentsLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageInstrumentsLeftArrow == null) {
        break missingId;
      }

      id = R.id.imageInstrumentsRightArrow;
      ImageView imageInstrumentsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageInstrumentsRightArrow == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutStringSelection;
      LinearLayout linearLayoutStringSelection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStringSelection == null) {
        break missingId;
      }

      id = R.id.progressInstrumentVolume;
      ProgressBar progressInstrumentVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressInstrumentVolume == null) {
        break missingId;
      }

      id = R.id.spinnerInstrument;
      Spinner spinnerInstrument = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInstrument == null) {
        break missingId;
      }

      id = R.id.spinnerTuning;
      Spinner spinnerTuning = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTuning == null) {
        break missingId;
      }

      id = R.id.switchInstrumentAuto;
      Switch switchInstrumentAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchInstrumentAuto == null) {
        break missingId;
      }

      id = R.id.textInstrumentsCurrentHz;
      TextView textInstrumentsCurrentHz = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentsCurrentHz == null) {
        break missingId;
      }

      id = R.id.textInstrumentsGrau;
      TextView textInstrumentsGrau = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentsGrau == null) {
        break missingId;
      }

      id = R.id.textInstrumentsIdealHz;
      TextView textInstrumentsIdealHz = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentsIdealHz == null) {
        break missingId;
      }

      id = R.id.textInstrumentsNote;
      TextView textInstrumentsNote = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentsNote == null) {
        break missingId;
      }

      id = R.id.textInstrumentsReferenceHz;
      TextView textInstrumentsReferenceHz = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentsReferenceHz == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // This ordering sits between A and the constructor call with no other logic. Adding a view
      // to the binding means adding a step here, a constructor parameter, a field and an
      // assignment, all kept in the same relative order.
      id = R.id.toggle1;
      ToggleButton toggle1 = ViewBindings.findChildViewById(rootView, id);
      if (toggle1 == null) {
        break missingId;
      }

      id = R.id.toggle10;
      ToggleButton toggle10 = ViewBindings.findChildViewById(rootView, id);
      if (toggle10 == null) {
        break missingId;
      }

      id = R.id.toggle2;
      ToggleButton toggle2 = ViewBindings.findChildViewById(rootView, id);
      if (toggle2 == null) {
        break missingId;
      }

      id = R.id.toggle3;
      ToggleButton toggle3 = ViewBindings.findChildViewById(rootView, id);
      if (toggle3 == null) {
        break missingId;
      }

      id = R.id.toggle4;
      ToggleButton toggle4 = ViewBindings.findChildViewById(rootView, id);
      if (toggle4 == null) {
        break missingId;
      }

      id = R.id.toggle5;
      ToggleButton toggle5 = ViewBindings.findChildViewById(rootView, id);
      if (toggle5 == null) {
        break missingId;
      }

      id = R.id.toggle6;
      ToggleButton toggle6 = ViewBindings.findChildViewById(rootView, id);
      if (toggle6 == null) {
        break missingId;
      }

      id = R.id.toggle7;
      ToggleButton toggle7 = ViewBindings.findChildViewById(rootView, id);
      if (toggle7 == null) {
        break missingId;
      }

      id = R.id.toggle8;
      ToggleButton toggle8 = ViewBindings.findChildViewById(rootView, id);
      if (toggle8 == null) {
        break missingId;
      }

      id = R.id.toggle9;
      ToggleButton toggle9 = ViewBindings.findChildViewById(rootView, id);
      if (toggle9 == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The argument list must follow the
      // constructor's parameter order exactly.
      return new FragmentInstrumentsBinding((FrameLayout) rootView, A, AH, B, C, CH, D, DH, E, F, FH,
          G, GH, cardView, cardView2, guideline3, imageInstrumentsIndicator, imageInstrumentsInstrument,
          imageInstrumentsLeftArrow, imageInstrumentsRightArrow, imageView10, imageView2, linearLayout,
          linearLayoutStringSelection, progressInstrumentVolume, spinnerInstrument, spinnerTuning,
          switchInstrumentAuto, textInstrumentsCurrentHz, textInstrumentsGrau, textInstrumentsIdealHz,
          textInstrumentsNote, textInstrumentsReferenceHz, textView12, textView17, toggle1, toggle10,
          toggle2, toggle3, toggle4, toggle5, toggle6, toggle7, toggle8, toggle9);
    }
    // Turns the int into a readable name in package:type/entry form, for example
    // com.drararix.afinador:id/toggle5 when toggle5 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this line only through a break, since the block's last statement returns.
    // The full ID name is carried in the exception's message, so a caller reading getMessage can
    // tell which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
