/*
 * Shows an alert dialog with a title, message and two buttons whose texts travel in the fragment
 * arguments set by newInstance, so they survive the fragment being recreated. Each button calls
 * doPositiveClick or doNegativeClick on whatever BaseFragmentActivity is hosting the fragment at
 * click time. Label arguments left null fall back to the app's confirm and cancel strings.
 */
package com.torrivio.chengyang.view.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.jiyifuyuan.R;

public class CommonDialogFragment extends DialogFragment {
    /**
     * The activity passed to newInstance. It is not stored in the arguments; the buttons call
     * back into the activity that currently hosts this fragment.
     */
    private BaseFragmentActivity activity;

    public static CommonDialogFragment newInstance(
            String   contentString, String titleString,  BaseFragmentActivity activity) {
        // Passing null labels makes onCreateDialog use the default confirm and cancel strings.
        return newInstance(contentString, titleString, activity, null, null);
    }

    public static CommonDialogFragment newInstance(String contentString,
                                                   String titleString,   BaseFragmentActivity activity,
                                                   String confirmString, String cancelString) {
        CommonDialogFragment messageDialogFragment = new CommonDialogFragment();
        messageDialogFragment.activity = activity;
        Bundle bundle = new Bundle();
        bundle.putString("title", titleString);
        bundle.putString("message", contentString);
        bundle.putString("confirm", confirmString);
        bundle.putString("cancel", cancelString);
        messageDialogFragment.setArguments(bundle);
        return messageDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("title");
        String content = getArguments().getString("message");
        // Bundle.getString with a default returns that default both when the key is absent and
        // when it maps to null, which covers the short newInstance overload.
        String confirm = getArguments().getString("confirm",getString(R.string.confirm));
        String cancel = getArguments().getString("cancel",getString(R.string.cancel));

        return new AlertDialog.Builder(getActivity())
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ((BaseFragmentActivity) getActivity()).doPositiveClick();

                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ((BaseFragmentActivity) getActivity()).doNegativeClick();
                    }
                })
                .create();
    }
}
