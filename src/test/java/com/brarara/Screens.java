package com.brarara;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

/** What a person does on a screen under Robolectric, and what the app hands on. */
public final class Screens {

    /** Taps a view and lets the main thread run what the tap posted (dialogs, debouncing). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void saveLanguage(String lang) {
        RuntimeEnvironment.getApplication().getSharedPreferences("brarara_app_pref", Context.MODE_PRIVATE)
                .edit().putString("language_pref", lang).commit();
    }

    public static String savedLanguage() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("brarara_app_pref", Context.MODE_PRIVATE)
                .getString("language_pref", null);
    }

    /** The next activity any screen or the navigator started. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The URL of the next view intent, as UrlNavigator starts it. */
    public static String nextUrl() {
        Intent intent = nextStarted();
        if (!Intent.ACTION_VIEW.equals(intent.getAction()) || (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0)
            throw new AssertionError("not a view intent in a new task: " + intent);
        return intent.getDataString();
    }

    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps a row of a dialog's list, laid out as the dialog shows it. */
    public static void tapRow(DialogFragment dialog, int id, int position) {
        RecyclerView list = dialog.getView().findViewById(id);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
