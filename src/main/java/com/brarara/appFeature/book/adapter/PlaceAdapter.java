/*
 * Shows a list of place-name strings in a RecyclerView. Each row inflates layout_item_place into a
 * PlaceViewHolder, which forwards clicks on the row to the one shared listener. Binding writes the
 * string at the row's position into the holder's text view.
 */
package com.brarara.appFeature.book.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarara.R;
import com.brarara.listener.OnItemClickListener;

import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The field holds the caller's list itself, so getItemCount and bindPlace read whatever that
     * list contains at the moment they run.
     */
    private List<String> places;

    private OnItemClickListener listener;

    public PlaceAdapter(List<String> places, OnItemClickListener listener) {

        this.places = places;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_place, parent, false);

        return new PlaceViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder only ever creates PlaceViewHolder, whatever
        // the viewType.
        bindPlace((PlaceViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {

        return places.size();
    }

    private void bindPlace(PlaceViewHolder holder, int position) {

        String place = places.get(position);

        holder.placeName.setText(place);
    }
}
