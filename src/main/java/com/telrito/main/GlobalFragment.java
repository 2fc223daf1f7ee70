/*
 * Inflates the fixed global layout without attaching it, and leaves adding the view to the
 * fragment manager. The fragment keeps no state and sets no listeners.
 */
package com.telrito.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Second page of the info tab: the product channels and what each screen does.
 */
public class GlobalFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.global, container, false);
	}
}
