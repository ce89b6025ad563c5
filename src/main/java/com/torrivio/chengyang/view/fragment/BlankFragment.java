/*
 * Inflates the fragment_blank layout with no behaviour of its own, binds ButterKnife fields to
 * that view and keeps the returned Unbinder in unbi.
 */
package com.torrivio.chengyang.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrivio.jiyifuyuan.R;

public class BlankFragment extends Fragment{

    private Unbinder unbi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root view's own layout attributes are not applied
        // against any container.
        View view = View.inflate(getActivity(), R.layout.fragment_blank,null);
        unbi = ButterKnife.bind(this,view);
        return view;
    }
}
