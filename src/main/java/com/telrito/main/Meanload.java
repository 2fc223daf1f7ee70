/*
 * Screen that takes a lower and a higher load and passes their mean on to the next screen. OK puts
 * the step value from its own arguments and the mean into a new bundle and opens FragmentTab0
 * under tab 2 or FragmentTab1 under tab 3, depending on the "flag" argument. Cancel goes back to a
 * fresh FragmentTab0 under tab 2 with no arguments.
 */
package com.telrito.main;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

public class Meanload extends Fragment {
	View rootView;
	Bundle fragment0Bundle;
	EditText lowerLoad,higherLoad;
	Button btnOk,btnCancel;
	
	 @Override			
     public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) 
	 {			
		rootView = inflater.inflate(R.layout.meanload, container, false);	
		
		lowerLoad = (EditText) rootView.findViewById(R.id.lowerLoad);
		higherLoad = (EditText) rootView.findViewById(R.id.higherLoad);
		btnOk = (Button) rootView.findViewById(R.id.btnOk);
		btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
		fragment0Bundle = getArguments();
		
		btnCancel.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
					Fragment newFragment = new FragmentTab0();
					((Main)getActivity())
					.showFragment(
							2,
							newFragment);
				}
			});
		
		btnOk.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) 
			{
			// This is the mean of the two loads: 10 and 30 give 20.0. Empty or non-numeric text
			// shows a message and keeps this screen.
			double	result;
			try {
				result=(Double.parseDouble(lowerLoad.getText().toString())+Double.parseDouble(higherLoad.getText().toString()))/2;
			} catch (NumberFormatException e) {
				new AlertDialog.Builder(getActivity())
						.setTitle("Validation failure")
						.setMessage("Both loads must be numbers")
						.setPositiveButton("OK", null).show();
				return;
			}
			
				Bundle fragment3Bundle =new Bundle();
				
				// The opener must have set arguments on this fragment; a missing "step" key reads
				// as 0.
				int stepValue = fragment0Bundle.getInt("step");
				fragment3Bundle.putInt("stepValue", stepValue);
				fragment3Bundle.putDouble("value",result);
					
				// A flag of 1 returns to FragmentTab0 under tab 2. Any other value, including a
				// missing key that reads as 0, goes to FragmentTab1 under tab 3.
				if(fragment0Bundle.getInt("flag")==1){	
					Fragment nextFrag  = new FragmentTab0();
					nextFrag.setArguments(fragment3Bundle);
					((Main) getActivity()).showFragment(
							2, nextFrag);}
				else
				{
					Fragment nextFrag  = new FragmentTab1();
					nextFrag.setArguments(fragment3Bundle);
					((Main) getActivity()).showFragment(
							3, nextFrag);
				}
				
			}
		});
		return rootView;
     }
}
