/*
 * Modal dialog that collects either a booking reference or a last name for its host activity. The
 * host supplies a title and a view type as arguments. onCreate reads them, onCreateView binds the
 * views, and onViewCreated shows the title. Okay runs validateInput, which either puts an error on
 * the TextInputLayout or hands the text through submitInput to the host's ManageCallback and then
 * dismisses. Cancel dismisses without reporting anything.
 */
package com.brarara.appFeature.manage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarara.R;
import com.brarara.appFeature.manage.mvp.ManageCallback;
import com.google.android.material.textfield.TextInputLayout;

public class DialogFragManageCheck extends DialogFragment {

    /**
     * Tag used when ManageCheckActivity shows this dialog through the fragment manager.
     */
    public static String TAG = "DialogFragManageCheck";

    private String title;
    /**
     * Stays 0 when there are no arguments, which validateInput treats as a last name.
     */
    private int viewType;

    Unbinder unbinder;
    @BindView(R.id.etBookingRef)
    EditText editText;
    @BindView(R.id.tvTitle)
    TextView tvDialogTitle;
    @BindView(R.id.tlReference)
    TextInputLayout textInputLayout;

    private ManageCallback listener;

    // inflates the dialog layout, binds its views and makes the dialog non-cancelable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout_manage_check, null);
        unbinder = ButterKnife.bind(this, view);
        getActivity().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches do not close the dialog; only Cancel or a valid Okay
        // does.
        setCancelable(false);
        return view;
    }

    // applies the dialog style and reads title and view type from the arguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("check_in_manage_title_key");
            viewType = bundle.getInt("view_type_for_book_ref_or_last_name");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // title is null when there were no arguments, and the title view then shows no text.
        tvDialogTitle.setText(title);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Closes the dialog without calling the listener, so the host's fields keep their earlier
     * text.
     */
    @OnClick
    void dismissDialog() {
        dismiss();
    }

    // releases the view bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick
    void passInput() {
        validateInput();
    }

    private void validateInput() {

        // view type 1 is the booking reference, any other is the last name
        if (viewType == 1) {
            if (editText.getText().toString().isEmpty()) {
                textInputLayout.setError(getString(R.string.enter_booking_reference));
                return;
            } else if ((editText.getText().toString().trim().length()) != 6) {
                textInputLayout.setError(getString(R.string.booking_reference_is_6_characters));
                return;
            }
        } else {
            if (editText.getText().toString().isEmpty()) {
                textInputLayout.setError(getString(R.string.enter_your_last_name));
                return;
            }
        }
        // Clears any error left from an earlier failed attempt before the text is handed on.
        textInputLayout.setError(null);
        // The booking reference is passed trimmed, and the last name is passed as typed.
        submitInput(viewType == 1 ? editText.getText().toString().trim() : editText.getText().toString());
    }

    private void submitInput(String inputText) {
        // The object getActivity() returns must implement ManageCallback, or this cast throws
        // ClassCastException.
        listener = (ManageCallback) getActivity();
        // getActivity() returns null once the fragment is detached, and the cast of null does not
        // throw, so the callback is skipped.
        if (listener != null)
            listener.setInputText(inputText, viewType);
        dismiss();
    }
}
