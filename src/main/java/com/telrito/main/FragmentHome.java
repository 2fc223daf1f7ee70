/*
 * Inflates the home layout and wires its contact button to the hosting activity. On a click, the
 * activity is cast to Main and asked through showFragment, with index 1, to show a new Contact
 * fragment.
 */
package com.telrito.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Home page, the HOME tab. Its contact button shows the contact page.
 */
public class FragmentHome extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);
		// The cast assumes the host is Main. Any other activity would throw ClassCastException on
		// the first click.
		rootView.findViewById(R.id.contactBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((Main) getActivity()).showFragment(1, new Contact());
			}
		});
		return rootView;
	}
}
