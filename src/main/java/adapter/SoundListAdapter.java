/*
 * Shows each SoundItem as a full-width button with its label and plays that item's raw sound on a
 * tap. At most one MediaPlayer exists at a time: tap() always calls stop(), which releases the
 * current player, before it creates another. The fields playing and playingPosition record which
 * row owns that player. Playback that ends by itself also calls stop(), so the fields are cleared
 * there too.
 */
package adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.SoundItem;

/**
 * One button a sound. A tap plays the row's sound; a tap on the row that plays stops it.
 */
public final class SoundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<SoundItem> items;
    public boolean playing;
    public int playingPosition;
    public MediaPlayer player;

    public SoundListAdapter(ArrayList<SoundItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Button button = new Button(parent.getContext());
        button.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(button) { };
        button.setOnClickListener(v -> tap(v.getContext(), holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Button) holder.itemView).setText(items.get(position).label);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    void tap(Context context, int position) {
        // This must be read before stop() clears both fields. For example, with row 3 playing, a
        // tap on row 3 gives true, so the sound stops and nothing restarts.
        boolean same = playing && position == playingPosition;
        stop();
        if (same) {
            return;
        }
        player = MediaPlayer.create(context, items.get(position).rawSound);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(mp -> stop());
        player.start();
        playing = true;
        playingPosition = position;
    }

    void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = false;
        playingPosition = RecyclerView.NO_POSITION;
    }
}
