/*
 * Row holder for PlaceAdapter: it caches the place-name TextView and turns a click anywhere on the
 * row into listener.onItemClick with the row view and its current adapter position.
 */
package com.brarara.appFeature.book.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarara.R;
import com.brarara.listener.OnItemClickListener;

public class PlaceViewHolder extends RecyclerView.ViewHolder {

    TextView placeName;

    PlaceViewHolder(View v, OnItemClickListener listener) {

        super(v);

        placeName = v.findViewById(R.id.tvPlaceName);

        v.setOnClickListener(view -> onPlaceClicked(listener, v, view));
    }

    /**
     * The position is read when the click happens, not when the holder is bound, so it follows
     * rows that have moved.
     */
    private void onPlaceClicked(OnItemClickListener listener, View v, View view) {

        listener.onItemClick(v, getAdapterPosition());
    }
}
