/*
 * Wraps the chromatic fragment layout in typed view references: inflate builds the tree from
 * R.layout.fragment_chromatic and passes it to bind, which resolves twenty-three descendants by id
 * and stores them, with the root, in final public fields. The root FrameLayout is also published
 * as frameLayout, so both names point to one object. Callers place getRoot() in their hierarchy
 * and drive the widgets through the fields. Nothing is looked up again after construction, so a
 * binding stays tied to the tree it was made from.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitor.gruzer.gaugelibrary.HalfGauge;
import com.drararix.afinador.R;

public final class FragmentChromaticBinding implements ViewBinding {
  /**
   * This is private and reachable only through getRoot; frameLayout holds the same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * bind casts the root here rather than searching for a child with this id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * findChildViewById is generic, so the checked cast happens on assignment in bind; if the view
   * with this id is not a HalfGauge, bind throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final HalfGauge halfGauge;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar progressVolume;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textAH;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textCH;

  @NonNull
  public final TextView textChromaticCurrentHertz;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textDH;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textFH;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textGH;

  @NonNull
  public final TextView textGrau;

  @NonNull
  public final TextView textHertzReferenceChromatic;

  @NonNull
  public final TextView textIdealHz;

  @NonNull
  public final TextView textNote;

  /**
   * The constructor is reached only from bind, after all twenty-three lookups succeed, so no field
   * can be null.
   */
  private FragmentChromaticBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull HalfGauge halfGauge, @NonNull ImageView imageView, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearLayout4, @NonNull ProgressBar progressVolume,
      @NonNull TextView textA, @NonNull TextView textAH, @NonNull TextView textB,
      @NonNull TextView textC, @NonNull TextView textCH,
      @NonNull TextView textChromaticCurrentHertz, @NonNull TextView textD,
      @NonNull TextView textDH, @NonNull TextView textE, @NonNull TextView textF,
      @NonNull TextView textFH, @NonNull TextView textG, @NonNull TextView textGH,
      @NonNull TextView textGrau, @NonNull TextView textHertzReferenceChromatic,
      @NonNull TextView textIdealHz, @NonNull TextView textNote) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.halfGauge = halfGauge;
    this.imageView = imageView;
    this.imageView9 = imageView9;
    this.linearLayout4 = linearLayout4;
    this.progressVolume = progressVolume;
    this.textA = textA;
    this.textAH = textAH;
    this.textB = textB;
    this.textC = textC;
    this.textCH = textCH;
    this.textChromaticCurrentHertz = textChromaticCurrentHertz;
    this.textD = textD;
    this.textDH = textDH;
    this.textE = textE;
    this.textF = textF;
    this.textFH = textFH;
    this.textG = textG;
    this.textGH = textGH;
    this.textGrau = textGrau;
    this.textHertzReferenceChromatic = textHertzReferenceChromatic;
    this.textIdealHz = textIdealHz;
    this.textNote = textNote;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers need no cast to use layout-specific
   * methods on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no parent layout params and stays detached; the caller must
   * attach it.
   */
  @NonNull
  public static FragmentChromaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach=false so the parent can still supply layout params, then adds the root
   * manually when attachToParent is true; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentChromaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chromatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, with the root cast after the first one. If both textB and textNote
   * are absent, the exception names textB, because textB is checked first.
   */
  @NonNull
  public static FragmentChromaticBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast runs only after constraintLayout is found. A root that is not a FrameLayout
      // throws ClassCastException here, while a layout missing constraintLayout still reports that
      // id instead.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.halfGauge;
      HalfGauge halfGauge = ViewBindings.findChildViewById(rootView, id);
      if (halfGauge == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.progressVolume;
      ProgressBar progressVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressVolume == null) {
        break missingId;
      }

      id = R.id.textA;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.textAH;
      TextView textAH = ViewBindings.findChildViewById(rootView, id);
      if (textAH == null) {
        break missingId;
      }

      id = R.id.textB;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.textC;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.textCH;
      TextView textCH = ViewBindings.findChildViewById(rootView, id);
      if (textCH == null) {
        break missingId;
      }

      id = R.id.textChromaticCurrentHertz;
      TextView textChromaticCurrentHertz = ViewBindings.findChildViewById(rootView, id);
      if (textChromaticCurrentHertz == null) {
        break missingId;
      }

      id = R.id.textD;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.textDH;
      TextView textDH = ViewBindings.findChildViewById(rootView, id);
      if (textDH == null) {
        break missingId;
      }

      id = R.id.textE;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = R.id.textF;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = R.id.textFH;
      TextView textFH = ViewBindings.findChildViewById(rootView, id);
      if (textFH == null) {
        break missingId;
      }

      id = R.id.textG;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      id = R.id.textGH;
      TextView textGH = ViewBindings.findChildViewById(rootView, id);
      if (textGH == null) {
        break missingId;
      }

      id = R.id.textGrau;
      TextView textGrau = ViewBindings.findChildViewById(rootView, id);
      if (textGrau == null) {
        break missingId;
      }

      id = R.id.textHertzReferenceChromatic;
      TextView textHertzReferenceChromatic = ViewBindings.findChildViewById(rootView, id);
      if (textHertzReferenceChromatic == null) {
        break missingId;
      }

      id = R.id.textIdealHz;
      TextView textIdealHz = ViewBindings.findChildViewById(rootView, id);
      if (textIdealHz == null) {
        break missingId;
      }

      id = R.id.textNote;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so it and frameLayout are the same instance.
      return new FragmentChromaticBinding((FrameLayout) rootView, constraintLayout, frameLayout,
          halfGauge, imageView, imageView9, linearLayout4, progressVolume, textA, textAH, textB,
          textC, textCH, textChromaticCurrentHertz, textD, textDH, textE, textF, textFH, textG,
          textGH, textGrau, textHertzReferenceChromatic, textIdealHz, textNote);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like
    // "...:id/textNote" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
