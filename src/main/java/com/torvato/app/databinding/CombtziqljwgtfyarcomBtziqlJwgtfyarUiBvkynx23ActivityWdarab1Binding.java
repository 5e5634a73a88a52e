/*
 * Holds the root LinearLayout of one layout and its single TextView, so callers reach both without
 * repeated lookups. Each inflate method inflates the layout and passes the root to bind, which
 * finds the TextView by id and builds the instance.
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

public final class CombtziqljwgtfyarcomBtziqlJwgtfyarUiBvkynx23ActivityWdarab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLldnti;

  private CombtziqljwgtfyarcomBtziqlJwgtfyarUiBvkynx23ActivityWdarab1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextLldnti) {
    this.rootView = rootView;
    this.tvTextLldnti = tvTextLldnti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiBvkynx23ActivityWdarab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiBvkynx23ActivityWdarab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is added by hand
    // below only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.combtziqljwgtfyarcom_btziql_jwgtfyar_ui_bvkynx23_activity_wdarab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiBvkynx23ActivityWdarab1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lldnti;
      TextView tvTextLldnti = ViewBindings.findChildViewById(rootView, id);
      // A missing TextView leaves the labeled block and reaches the throw, which names the id by
      // its resource name. A root that is not a LinearLayout fails the cast instead.
      if (tvTextLldnti == null) {
        break missingId;
      }

      return new CombtziqljwgtfyarcomBtziqlJwgtfyarUiBvkynx23ActivityWdarab1Binding((LinearLayout) rootView,
          tvTextLldnti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
