/*
 * Shows the promo code layout in the app dialog theme and binds its views with ButterKnife. Okay
 * hands the typed text to the host activity and then dismisses; Cancel dismisses without reporting
 * anything. The binding is made in onCreateView and released in onDestroyView, so etPromoCode can
 * only be used between those two calls.
 */
package com.brarara.appFeature.book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarara.R;
import com.brarara.appFeature.book.callback.PromoCodeListener;

/**
 * Full-screen dialog for typing a promo code; the text goes to the host as PromoCodeListener, and
 * empty text means no promo code.
 */
public class DialogFragPromoCode extends DialogFragment {
    public static String TAG = "DialogFragPromoCode";

    @BindView(R.id.etPromoCode)
    EditText etPromoCode;
    Unbinder unbinder;

    private PromoCodeListener listener;

    @OnClick(R.id.btnCancel)
    void dismissDialog() {
        dismiss();
    }

    @OnClick(R.id.btnOkay)
    void passInput() {
        // The host activity must implement PromoCodeListener or this cast throws
        // ClassCastException; with no activity the cast yields null and the dialog only dismisses.
        listener = (PromoCodeListener) getActivity();
        if (listener != null)
            listener.onPromoCodeChanged(etPromoCode.getText().toString());
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout_promo_code, null);
        unbinder = ButterKnife.bind(this, view);
        // With cancelable off, back presses and outside taps leave the dialog open, so only the
        // two buttons close it.
        setCancelable(false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
