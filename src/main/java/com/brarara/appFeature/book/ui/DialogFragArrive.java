/*
 * Shows a full-screen list of arrival places and reports the tapped one to the host activity. The
 * list depends on a departure index passed in the arguments. onCreate picks a pair of parallel
 * string-array resources, one of names and one of codes, by that index and wraps them as lists.
 * onCreateView inflates and binds the views, and onViewCreated attaches the layout manager and
 * then an adapter over the names. A tap's position indexes both lists, the pair goes to the
 * activity as an ArriveListener, and the dialog closes.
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
import com.brarara.appFeature.book.callback.ArriveListener;
import com.brarara.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogFragArrive extends DialogFragment {
    public static String TAG = "DialogFragArrive";

    @BindView(R.id.recyclerViewDepart)
    RecyclerView recyclerViewDepart;
    private PlaceAdapter adapter;
    /**
     * Replaced in onCreate by fixed-size lists over the resource arrays; the empty list only
     * exists until then.
     */
    private List<String> cityList = new ArrayList<>();
    private List<String> codeList = new ArrayList<>();
    /**
     * Departure index that chooses the arrival arrays; it stays 1 when the fragment has no
     * arguments.
     */
    private int fromWhere = 1;
    Unbinder unbinder;

    private ArriveListener listener;

    private String[] cityNames;
    private String[] cityCodes;

    /**
     * Casts the host activity to ArriveListener on every selection, so the activity must implement
     * that interface or the cast throws ClassCastException. The null check only covers a fragment
     * with no attached activity. The dialog is dismissed whether or not anyone was notified.
     */
    private void returnSelection(String city, String code) {
        listener = (ArriveListener) getActivity();
        if (listener != null)
            listener.onArriveSelected(city, code);
        dismiss();
    }

    /**
     * Must run after ButterKnife.bind in onCreateView, because recyclerViewDepart is null until
     * then, and before setupAdapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager lyManager = new LinearLayoutManager(getActivity());
        recyclerViewDepart.setLayoutManager(lyManager);
        recyclerViewDepart.setItemAnimator(new DefaultItemAnimator());
    }

    private void setupAdapter() {
        // The adapter only receives the names; the codes stay in codeList and are matched by
        // position when an item is tapped.
        adapter = new PlaceAdapter(cityList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position);
            }
        });
        recyclerViewDepart.setAdapter(adapter);
    }

    /**
     * Names and codes are parallel, so position 2 returns the third name with the third code. Both
     * arrays for each departure must have the same length and order, or get throws
     * IndexOutOfBoundsException.
     */
    private void onItemSelected(int position) {
        returnSelection(cityList.get(position), codeList.get(position));
    }

    @OnClick(R.id.btnCancel)
    void dismissDialog() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout_arrival, null);
        unbinder = ButterKnife.bind(this, view);
        // Match-parent in both sizes, so the dialog fills the window.
        getActivity().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and taps outside do not close the dialog; only Cancel or a selection does.
        setCancelable(false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the bundle lacks this key, so a bundle without it selects case
            // 0, while no bundle at all keeps the default 1.
            fromWhere = bundle.getInt("key_from_where_user_departing");
        }
        // The arrival choices depend on the chosen departure city
        switch (fromWhere) {
            case 0:
                cityNames = getResources().getStringArray(R.array.depart_abha);
                cityCodes = getResources().getStringArray(R.array.depart_abha_code);
                break;
            case 1:
                cityNames = getResources().getStringArray(R.array.depart_dammam);
                cityCodes = getResources().getStringArray(R.array.depart_dammam_code);
                break;
            case 2:
                cityNames = getResources().getStringArray(R.array.depart_qassim);
                cityCodes = getResources().getStringArray(R.array.depart_qassim_code);
                break;
            case 3:
                cityNames = getResources().getStringArray(R.array.depart_jazan);
                cityCodes = getResources().getStringArray(R.array.depart_jazan_code);
                break;
            case 4:
                cityNames = getResources().getStringArray(R.array.depart_jeddah);
                cityCodes = getResources().getStringArray(R.array.depart_jeddah_code);
                break;
            case 5:
                cityNames = getResources().getStringArray(R.array.depart_madinah);
                cityCodes = getResources().getStringArray(R.array.depart_madinah_code);
                break;
            case 6:
                cityNames = getResources().getStringArray(R.array.depart_riyadh);
                cityCodes = getResources().getStringArray(R.array.depart_riyadh_code);
                break;
            case 7:
                cityNames = getResources().getStringArray(R.array.depart_tabuk);
                cityCodes = getResources().getStringArray(R.array.depart_tabuk_code);
                break;
            // Any index outside 0 to 7, such as 8 or -1, gets the same arrays as case 1.
            default:
                cityNames = getResources().getStringArray(R.array.depart_dammam);
                cityCodes = getResources().getStringArray(R.array.depart_dammam_code);
        }
        // Arrays.asList gives fixed-size lists backed by the arrays, so adding or removing items
        // throws UnsupportedOperationException.
        cityList = Arrays.asList(cityNames);
        codeList = Arrays.asList(cityCodes);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        // Clears the bound list view and the Cancel listener. A binding cannot be reused, so a
        // recreated view gets a fresh one from onCreateView.
        unbinder.unbind();
    }
}
