/*
 * Edits adult, child and infant counts with plus and minus buttons and returns them to the host
 * activity. onCreate reads the starting counts from the arguments, and onCreateView shows them
 * with singular or plural titles. Each button handler changes one count within three limits: the
 * minus button stops at one adult, adults plus children stay at nine or fewer, and infants never
 * exceed adults. The Cancel button reports the current counts to the activity as a
 * PassengersListener and then dismisses the dialog, which is not cancelable by back press or an
 * outside tap.
 */
package com.brarara.appFeature.book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarara.R;
import com.brarara.appFeature.book.callback.PassengersListener;

public class DialogFragPassengers extends DialogFragment {
    public static String TAG = "DialogFragPassengers";
    Unbinder unbinder;

    /**
     * All zero unless the arguments supply them. These fields hold the state; the counter texts
     * only mirror them.
     */
    int adultCount, childCount, infantCount;
    private PassengersListener listener;


    @BindView(R.id.tvAdultTitle)
    TextView tvAdultTitle;
    @BindView(R.id.tvAdultCounter)
    TextView tvAdultCounter;
    @BindView(R.id.tvChildTitle)
    TextView tvChildTitle;
    @BindView(R.id.tvChildCounter)
    TextView tvChildCounter;
    @BindView(R.id.tvInfantTitle)
    TextView tvInfantTitle;
    @BindView(R.id.tvInfantCounter)
    TextView tvInfantCounter;

    // Each infant needs an accompanying adult
    @OnClick(R.id.ivInfantPlus)
    void infantPlus() {
        // With 2 adults and 2 infants a tap does nothing. Infants are not counted toward the limit
        // of nine.
        if (infantCount < adultCount) {
            infantCount++;
            tvInfantCounter.setText(String.valueOf(infantCount));
            if (infantCount > 1) {
                tvInfantTitle.setText(getString(R.string.infants));
            } else {
                tvInfantTitle.setText(getString(R.string.infant));
            }
        }
    }

    @OnClick(R.id.ivInfantMinus)
    void infantMinus() {
        if (infantCount > 0) {
            infantCount--;
            tvInfantCounter.setText(String.valueOf(infantCount));
            // Below two the singular title is shown, so going from 2 to 1 switches back to it.
            if (infantCount < 2) {
                tvInfantTitle.setText(getString(R.string.infant));
            } else {
                tvInfantTitle.setText(getString(R.string.infants));
            }
        }
    }

    // Adults and children together are limited to nine
    @OnClick(R.id.ivChildPlus)
    void childPlus() {
        // With 6 adults and 3 children the sum is 9, and the tap is ignored.
        if (adultCount + childCount < 9) {
            childCount++;
            tvChildCounter.setText(String.valueOf(childCount));
            if (childCount > 1) {
                tvChildTitle.setText(getString(R.string.children));
            } else {
                tvChildTitle.setText(getString(R.string.child));
            }
        }
    }

    @OnClick(R.id.ivChildMinus)
    void childMinus() {
        if (childCount > 0) {
            childCount--;
            tvChildCounter.setText(String.valueOf(childCount));
            if (childCount < 2) {
                tvChildTitle.setText(getString(R.string.child));
            } else {
                tvChildTitle.setText(getString(R.string.children));
            }
        }
    }

    @OnClick(R.id.ivAdultPlus)
    void adultPlus() {
        // Uses the same cap as childPlus. The title always becomes plural on this path.
        if (adultCount + childCount < 9) {
            adultCount++;
            tvAdultCounter.setText(String.valueOf(adultCount));
            tvAdultTitle.setText(getString(R.string.adults));
        }
    }

    @OnClick(R.id.ivAdultMinus)
    void adultMinus() {
        // Stops at one adult; the singular title is set only when the count reaches exactly one.
        if (adultCount > 1) {
            adultCount--;
            tvAdultCounter.setText(String.valueOf(adultCount));
            if (adultCount == 1) {
                tvAdultTitle.setText(getString(R.string.adult));
            }
        }
        // Runs even when the adult count did not change. Infants never exceed adults before the
        // tap, and adults drop by at most one, so a single decrement restores the rule: 3 adults
        // with 3 infants become 2 and 2.
        if (infantCount > adultCount) {
            infantCount--;
            tvInfantCounter.setText(String.valueOf(infantCount));
        }
        if (infantCount > 1) {
            tvInfantTitle.setText(getString(R.string.infants));
        } else {
            tvInfantTitle.setText(getString(R.string.infant));
        }
    }

    @OnClick(R.id.btnCancel)
    void dismissDialog() {
        // Cancel reports the current counts instead of discarding them.
        notifyPassengers(adultCount, childCount, infantCount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout_select_passengers, null);
        unbinder = ButterKnife.bind(this, view);
        getActivity().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);
        tvAdultCounter.setText(String.valueOf(adultCount));
        tvChildCounter.setText(String.valueOf(childCount));
        tvInfantCounter.setText(String.valueOf(infantCount));
        // The adult title is only set for the plural; otherwise the layout's own text stays.
        if (adultCount > 1) {
            tvAdultTitle.setText(getString(R.string.adults));
        }
        if (childCount > 1) {
            tvChildTitle.setText(getString(R.string.children));
        } else {
            tvChildTitle.setText(getString(R.string.child));
        }
        if (infantCount > 1) {
            tvInfantTitle.setText(getString(R.string.infants));
        } else {
            tvInfantTitle.setText(getString(R.string.infant));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme);
        // Read here, before onCreateView, because the counter texts are filled from these fields.
        // Missing keys give 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            adultCount = bundle.getInt("key_adult");
            childCount = bundle.getInt("key_child");
            infantCount = bundle.getInt("key_infant");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Casts the activity to PassengersListener, so the host must implement it. The dialog is
     * dismissed even when no activity is attached.
     */
    private void notifyPassengers(int adult, int child, int infant) {
        listener = (PassengersListener) getActivity();
        if (listener != null)
            listener.onPassengersChanged(adult, child, infant);
        dismiss();
    }
}
