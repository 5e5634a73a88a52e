/*
 * View binding for the record-list layout: a LinearLayout root holding an action bar, the note
 * list and a note-count text. inflate always inflates detached and adds the root to the parent
 * itself when asked. bind looks up each child by id and throws if one is absent, so a binding
 * never holds a null view.
 */
package com.zenvatro.module_record_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.module_record_note.R;
import com.zenvatro.module_record_note.mvvm.widget.MyActionBar;

/**
 * View binding for {@code activity_record_list.xml}; all three children are required.
 */
public final class ActivityRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rvNoteListView;

  @NonNull
  public final TextView tvNoteCount;

  private ActivityRecordListBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar,
      @NonNull RecyclerView rvNoteListView, @NonNull TextView tvNoteCount) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rvNoteListView = rvNoteListView;
    this.tvNoteCount = tvNoteCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so the value passed to bind is always
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the lookups; the exception names it.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rvNoteListView;
      RecyclerView rvNoteListView = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteListView == null) {
        break missingId;
      }

      id = R.id.tvNoteCount;
      TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Binding any other view throws
      // ClassCastException.
      return new ActivityRecordListBinding((LinearLayout) rootView, myActionBar, rvNoteListView,
          tvNoteCount);
    }
    // getResourceName gives the id in its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
