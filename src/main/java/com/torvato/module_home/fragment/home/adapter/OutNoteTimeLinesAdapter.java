/*
 * Feeds a RecyclerView a timeline that mixes date rows and note rows. OutLineModel.build turns
 * notes into OutLine entries; those entries drive the adapter's count, view types and binding,
 * while mNotes keeps the raw notes for getData. Note rows show the title, date, optional summary,
 * optional image and a randomly chosen background, and they pass clicks and long presses to the
 * listener as note ids. The layout manager passed in lets the adapter report the time of the first
 * visible row.
 */
package com.torvato.module_home.fragment.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jscheng.srich.R;
import com.jscheng.srich.image_loader.ImageLoader;
import com.jscheng.srich.model.Note;
import com.jscheng.srich.model.OutLine;
import com.jscheng.srich.outline.OutLineModel;
import com.jscheng.srich.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OutNoteTimeLinesAdapter extends RecyclerView.Adapter{

    private static final String TAG = "Adapter";

    /**
     * onCreateViewHolder chooses the layout by these codes; any type other than 1 gets the note
     * layout.
     */
    private static final int TYPE_ITEM_DATE_BAR = 1;
    private static final int TYPE_ITEM_NOTE = 2;

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * Used only to find the first visible position. It must be the manager of the RecyclerView
     * this adapter serves, so that its positions index mOutlines.
     */
    private LinearLayoutManager mLayoutManager;
    private List<Note> mNotes;
    /**
     * Indexed by adapter position. It can be longer than mNotes because it also holds date rows.
     */
    private List<OutLine> mOutlines;

    private NoteTimeLineListener noteTimeLineListener;

    public interface NoteTimeLineListener {
        void goEditNote(String string); //note'id

        /**
         * Called on a long press with the note's id.
         */
        void deleteNote(String string);
    }

    public void setNoteTimeLineListener(NoteTimeLineListener noteTimeLineListener) {
        this.noteTimeLineListener = noteTimeLineListener;
    }

    public OutNoteTimeLinesAdapter(Context context, LinearLayoutManager layoutManager){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutManager = layoutManager;

        mNotes = new ArrayList<>();
        mOutlines = new ArrayList<OutLine>();
    }




    public void setData(List<Note> notes){
        // Keeps the caller's list itself, so a later addData call appends into that same list.
        this.mNotes = notes;
        this.mOutlines = OutLineModel.build(notes);

        this.notifyDataSetChanged();
    }

    public void addData(List<Note> notes){
        if (notes != null && notes.size() > 0){
            mNotes.addAll(notes);
            // The new batch is built alone and appended, so the existing outline entries are not
            // rebuilt.
            mOutlines.addAll(OutLineModel.build(notes));
        }

        // Notifies even when the batch was null or empty.
        this.notifyDataSetChanged();
    }

    public List<Note> getData(){
        return  mNotes;
    }

    public long getFirstVisibleDateTime(){
        // NO_POSITION (-1) comes back when nothing is visible, which the position check below
        // excludes.
        int position = mLayoutManager.findFirstVisibleItemPosition();
        if (getItemCount() > 0 && position >= 0) {
            OutLine outLine = mOutlines.get(position);
            // Date rows carry their own time, and note rows report the note's modify time. An
            // empty list or no visible row yields 0.
            if (outLine.getType() == OutLine.Type.Date) {
                return outLine.getTime();
            }
            else {
                return outLine.getNote().getModifyTime();
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        if (itemType == TYPE_ITEM_DATE_BAR) {
            view = mLayoutInflater.inflate(R.layout.outline_item_view_date, parent, false);
            viewHolder = new ItemDateViewHolder(view);
        }
        else {
            view = mLayoutInflater.inflate(R.layout.outline_note, parent, false);
            viewHolder = new ItemNoteViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getItemViewType reads the same mOutlines entry, so the cast below matches the holder
        // that onCreateViewHolder made.
        int itemType = this.getItemViewType(position);

        OutLine outLine = mOutlines.get(position);
        if (itemType == TYPE_ITEM_DATE_BAR) {
            bindDateViewHolder((ItemDateViewHolder) viewHolder, outLine);
        }
        else {
            bindNoteViewHolder((ItemNoteViewHolder) viewHolder, outLine);
        }
    }

    private void bindDateViewHolder(ItemDateViewHolder dateViewHolder, OutLine outLine) {
        String text = DateUtil.formatDate(outLine.getTime());
        dateViewHolder.dateTextView.setText(text);

    }

    private void bindNoteViewHolder(ItemNoteViewHolder noteViewHolder, final OutLine outLine) {
        String title = outLine.getNote().getTitle();
        String summary = outLine.getNote().getSummary();
        String imagePath = outLine.getNote().getSummaryImageUrl();
        String noteDate = DateUtil.formatDate(outLine.getNote().getModifyTime());

        noteViewHolder.titleText.setText(title);

        noteViewHolder.weekText.setText(noteDate);


        // TextUtils.isEmpty covers both null and "". Row views are recycled, so the else branch
        // must restore visibility that an earlier row may have set to GONE.
        if (TextUtils.isEmpty(summary)) {
            noteViewHolder.summaryText.setVisibility(View.GONE);
        }
        else {
            noteViewHolder.summaryText.setVisibility(View.VISIBLE);
            noteViewHolder.summaryText.setText(summary);
        }

        // The same recycling rule applies to the image: it is shown again and reloaded for each
        // row that has a path.
        if (TextUtils.isEmpty(imagePath)) {
            noteViewHolder.summaryImage.setVisibility(View.GONE);

        }else{
            noteViewHolder.summaryImage.setVisibility(View.VISIBLE);

            ImageLoader.with(mContext).load(imagePath, noteViewHolder.summaryImage);

        }


        // nextInt(3) yields 0, 1 or 2, one for each drawable. The pick happens on every bind, so a
        // row can change colour when it scrolls back into view.
        int[] backIds = new int[]{R.drawable.outline_back_1, R.drawable.outline_back_2, R.drawable.outline_back_3};
        Random random = new Random();

        noteViewHolder.contentLayout.setBackgroundResource(backIds[random.nextInt(3)]);

        // The listener is replaced on each bind and captures this row's outline, so a recycled
        // view never opens the previous row's note.
        noteViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noteTimeLineListener != null) {
                    noteTimeLineListener.goEditNote(outLine.getNote().getId());
                }
            }
        });

        noteViewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Allows the listener to be unset, in which case the long press still returns true
                // and is consumed.
                if (noteTimeLineListener != null) {
                    noteTimeLineListener.deleteNote(outLine.getNote().getId());
                }
                // Returning true consumes the long press, so lifting the finger opens no editor.
                return true;
            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        // position must be within mOutlines, or get throws IndexOutOfBoundsException.
        if (mOutlines.get(position).getType() == OutLine.Type.Date) {
            return TYPE_ITEM_DATE_BAR;
        }
        return TYPE_ITEM_NOTE;
    }

    @Override
    public int getItemCount() {
        return mOutlines.size();
    }

    private class ItemDateViewHolder extends RecyclerView.ViewHolder{
        public TextView dateTextView;

        public ItemDateViewHolder(View itemView) {
            super(itemView);
            dateTextView = itemView.findViewById(R.id.date_text);
        }

    }

    private class ItemNoteViewHolder extends RecyclerView.ViewHolder{
        public RelativeLayout contentLayout;
        public TextView weekText;

        public TextView titleText;
        public TextView summaryText;
        public ImageView summaryImage;


        public ItemNoteViewHolder(View itemView){
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content_layout);
            // The note layout reuses the date_text id for its date label.
            weekText = itemView.findViewById(R.id.date_text);
            titleText = itemView.findViewById(R.id.title_text);
            summaryText = itemView.findViewById(R.id.summary_text);
            summaryImage = itemView.findViewById(R.id.summary_image_view);
        }
    }
}
