/*
 * Shows a full-screen list of departure places from fixed string-array resources and reports the
 * tapped one to the host activity. onCreate loads parallel arrays of names and codes.
 * onViewCreated attaches a layout manager and an adapter over the names. A tap sends the name,
 * code and position to the activity as a DepartListener and closes the dialog.
 */
package com.brarara.appFeature.book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarara.R;
import com.brarara.appFeature.book.adapter.PlaceAdapter;
import com.brarara.appFeature.book.callback.DepartListener;
import com.brarara.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogFragDepart extends DialogFragment {
    public static String TAG = "DialogFragDepart";

    @BindView(R.id.recyclerViewDepart)
    RecyclerView recyclerViewDepart;
    private PlaceAdapter adapter;
    private List<String> cityList = new ArrayList<>();
    private List<String> codeList = new ArrayList<>();
    Unbinder unbinder;

    private DepartListener listener;


    /**
     * idx is the 0-based list position. The activity must implement DepartListener or the cast
     * throws. The dialog is dismissed even when no activity is attached.
     */
    private void returnSelection(String city, String code, int idx) {
        listener = (DepartListener) getActivity();
        if (listener != null)
            listener.onDepartSelected(city, code, idx);
        dismiss();
    }

    private void initRecyclerView() {
        LinearLayoutManager lyManager = new LinearLayoutManager(getActivity());
        recyclerViewDepart.setLayoutManager(lyManager);
        recyclerViewDepart.setItemAnimator(new DefaultItemAnimator());
    }

    private void setupAdapter() {
        adapter = new PlaceAdapter(cityList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position);
            }
        });
        recyclerViewDepart.setAdapter(adapter);
    }

    /**
     * One position indexes both lists, so the name and code arrays must have the same length and
     * order.
     */
    private void onItemSelected(int position) {
        returnSelection(cityList.get(position), codeList.get(position), position);
    }

    @OnClick(R.id.btnCancel)
    void dismissDialog() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout_departure, null);
        unbinder = ButterKnife.bind(this, view);
        getActivity().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and taps outside are ignored; only Cancel or a selection closes the dialog.
        setCancelable(false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme);
        // Loaded in onCreate, before any view exists, so the lists are ready when setupAdapter
        // runs in onViewCreated.
        String[] cityNames = getResources().getStringArray(R.array.depart);
        String[] codes = getResources().getStringArray(R.array.depart_code);
        cityList = Arrays.asList(cityNames);
        codeList = Arrays.asList(codes);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layout manager first, then adapter; both need the view bound in onCreateView.
        initRecyclerView();
        setupAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view and the Cancel listener; each new view gets a fresh binding.
        unbinder.unbind();
    }
}
