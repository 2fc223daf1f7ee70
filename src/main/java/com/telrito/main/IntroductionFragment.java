/*
 * Inflates the fixed introduction layout without attaching it, and leaves adding the view to the
 * fragment manager. There is no state or listener.
 */
package com.telrito.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * First page of the info tab: what the calculator is for.
 */
public class IntroductionFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.introduction, container, false);
	}
}
