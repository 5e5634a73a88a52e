/*
 * Builds a holder for one layout whose root is a LinearLayout containing one required TextView.
 * Each inflate overload inflates the layout, attaches it to a parent only on request, and
 * delegates to bind. Bind looks up the TextView by id and either returns a holder with both views
 * or throws naming the missing id.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class CombtziqljwgtfyarcomBtziqlJwgtfyarUiGithvn13ActivityJjnfrc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIbkepa;

  private CombtziqljwgtfyarcomBtziqlJwgtfyarUiGithvn13ActivityJjnfrc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIbkepa) {
    this.rootView = rootView;
    this.tvTextIbkepa = tvTextIbkepa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiGithvn13ActivityJjnfrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiGithvn13ActivityJjnfrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combtziqljwgtfyarcom_btziql_jwgtfyar_ui_githvn13_activity_jjnfrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiGithvn13ActivityJjnfrc2Binding bind(
      @NonNull View rootView) {
    int id;
    // The label lets the null case leave the block while id still holds the value needed for the
    // error message.
    missingId: {
      id = R.id.tv_text_ibkepa;
      TextView tvTextIbkepa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIbkepa == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; the TextView has
      // already been checked for null.
      return new CombtziqljwgtfyarcomBtziqlJwgtfyarUiGithvn13ActivityJjnfrc2Binding((LinearLayout) rootView,
          tvTextIbkepa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
