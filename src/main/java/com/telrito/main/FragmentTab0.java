/*
 * Gathers the inputs for a product search and sends them on. The inputs are a load, travel and
 * speed for each of eight steps, the peak loads, acceleration, duty figures, a speed unit and four
 * radio-group choices. They go to ListOfProducts in one Bundle. Every keystroke in the 31 text
 * fields is copied into the EditTextModel singleton by EditTextChanged, and onCreateView reads
 * those values back when the view is rebuilt. onCreateView binds the views and fills them, and
 * onResume then attaches the click handlers. The two search buttons check seven required fields,
 * then build the Bundle through the Get* helpers, which write into the shared
 * allDataForCalculation field.
 */
package com.telrito.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.telrito.adapters.SpinnerArrayAdapter;
import com.telrito.model.EditTextModel;
import com.telrito.model.Unit;

import java.util.ArrayList;

public class FragmentTab0 extends Fragment {
	private RadioGroup axialPlay;
	private RadioGroup leadPrecision;
	private RadioGroup supportType;
	/**
	 * Holds the two Unit entries built in onCreateView; the selected item's toString() becomes the
	 * "speedunit" value in the search Bundle.
	 */
	private Spinner sp1;		
	/**
	 * These five radio buttons are kept as fields because onResume gives each a click handler: r8,
	 * r9 and r10 hide the message view and r11 and r12 show it.
	 */
	private RadioButton r8;
	private RadioButton r9;
	private RadioButton r10;
	private RadioButton r11;
	private RadioButton r12;
	private RadioGroup loadDirection;
	private SharedPreferences prefs;
	/**
	 * Opened in onResume from the "ButtonClick" preferences file; each search button writes its
	 * number (1 or 2) under the key "btn".
	 */
	private SharedPreferences settings;
	
	/**
	 * The seven required fields: load1, move1, speed1 and the four duty fields. Only these are
	 * validated and turned red on failure; all other text fields may be left empty.
	 */
	private ArrayList<View> listViewsForValidation;
	/**
	 * Replaced with a fresh Bundle on each successful search press; GetAxialPlay,
	 * GetSupportTypeIdx, GetLoadDirection and GetLeadPrecision add their keys to whatever Bundle
	 * this field holds at the time they are called.
	 */
	private Bundle allDataForCalculation = new Bundle();
	/**
	 * These three lists are rebuilt from scratch on each search press, so entries from an earlier
	 * press never carry over.
	 */
	private ArrayList<String> movelist = new ArrayList<String>();
	private ArrayList<String> loadList = new ArrayList<String>();
	private ArrayList<String> speedList = new ArrayList<String>();
	
	View rootView;
	public ImageView img1;
	public ImageView img2;
	public ImageView img3;
	public ImageView img4;
	public ImageView img5;
	private Button btn1;
	private Button btn2;
	/**
	 * Starts hidden (set in onCreateView) and is toggled only by clicks on r8 to r12.
	 */
	private TextView message;
	/**
	 * Each step label opens Meanload for its step number when clicked.
	 */
	private TextView step1;
	private TextView step2;
	private TextView step3;
	private TextView step4;
	private TextView step5;
	private TextView step6;
	private TextView step7;
	private TextView step8;
	/**
	 * Fields with the same suffix n belong to step n; the search Bundle keeps that order, so list
	 * index n-1 of "load", "move" and "speed" comes from loadn, moven and speedn.
	 */
	private EditText load1;
	private EditText load2;
	private EditText load3;
	private EditText load4;
	private EditText load5;
	private EditText load6;
	private EditText load7;
	private EditText load8;
	private EditText speed1;
	private EditText speed2;
	private EditText speed3;
	private EditText speed4;
	private EditText speed5;
	private EditText speed6;
	private EditText speed7;
	private EditText speed8;
	private EditText move1;
	private EditText move2;
	private EditText move3;
	private EditText move4;
	private EditText move5;
	private EditText move6;
	private EditText move7;
	private EditText move8;
	
	/**
	 * None of these three is in the validation list; when empty they are sent as "0".
	 */
	private EditText dynamicPeakLoad;
	private EditText staticPeakLoad;
	private EditText acceleration;
	private EditText cyclesperhour;
	private EditText hoursperday;
	private EditText daysperyear;
	private EditText reqyears;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.select_product, container,
				false);
		message=(TextView)rootView.findViewById(R.id.message);
		sp1 = (Spinner) rootView.findViewById(R.id.sp1);

		axialPlay = (RadioGroup) rootView.findViewById(R.id.axialPlay);
		supportType = (RadioGroup) rootView.findViewById(R.id.supportType);
		leadPrecision = (RadioGroup) rootView.findViewById(R.id.leadPrecision);
		loadDirection = (RadioGroup) rootView.findViewById(R.id.loadDirection);
		
		RadioButton r1 = (RadioButton) rootView.findViewById(R.id.r1);
		RadioButton r2 = (RadioButton) rootView.findViewById(R.id.r2);
		RadioButton r3 = (RadioButton) rootView.findViewById(R.id.r3);
		RadioButton r4 = (RadioButton) rootView.findViewById(R.id.r4);
		r10 = (RadioButton) rootView.findViewById(R.id.r10);
		RadioButton r13 = (RadioButton) rootView.findViewById(R.id.r13);
		r8 = (RadioButton) rootView.findViewById(R.id.r8);
		r9 = (RadioButton) rootView.findViewById(R.id.r9);
		r12 = (RadioButton) rootView.findViewById(R.id.r12);
		r11 = (RadioButton) rootView.findViewById(R.id.r11);
		btn1 = (Button) rootView.findViewById(R.id.btn1);
		btn2 = (Button) rootView.findViewById(R.id.btn2);
		
		load1 = (EditText) rootView.findViewById(R.id.load1);
        load2 = (EditText) rootView.findViewById(R.id.load2);
        load3 = (EditText) rootView.findViewById(R.id.load3);
        load4 = (EditText) rootView.findViewById(R.id.load4);
        load5 = (EditText) rootView.findViewById(R.id.load5);
        load6 = (EditText) rootView.findViewById(R.id.load6);
        load7 = (EditText) rootView.findViewById(R.id.load7);
        load8 = (EditText) rootView.findViewById(R.id.load8);
        
        move1 = (EditText) rootView.findViewById(R.id.move1);
        move2 = (EditText) rootView.findViewById(R.id.move2);
        move3 = (EditText) rootView.findViewById(R.id.move3);
        move4 = (EditText) rootView.findViewById(R.id.move4);
        move5 = (EditText) rootView.findViewById(R.id.move5);
        move6 = (EditText) rootView.findViewById(R.id.move6);
        move7 = (EditText) rootView.findViewById(R.id.move7);
        move8 = (EditText) rootView.findViewById(R.id.move8);
        
        speed1 = (EditText) rootView.findViewById(R.id.speed1);
        speed2 = (EditText) rootView.findViewById(R.id.speed2);
        speed3 = (EditText) rootView.findViewById(R.id.speed3);
        speed4 = (EditText) rootView.findViewById(R.id.speed4);
        speed5 = (EditText) rootView.findViewById(R.id.speed5);
        speed6 = (EditText) rootView.findViewById(R.id.speed6);
        speed7 = (EditText) rootView.findViewById(R.id.speed7);
        speed8 = (EditText) rootView.findViewById(R.id.speed8);
        
        step1 = (TextView) rootView.findViewById(R.id.step1);
        step2 = (TextView) rootView.findViewById(R.id.step2);
        step3 = (TextView) rootView.findViewById(R.id.step3);
        step4 = (TextView) rootView.findViewById(R.id.step4);
        step5 = (TextView) rootView.findViewById(R.id.step5);
        step6 = (TextView) rootView.findViewById(R.id.step6);
        step7 = (TextView) rootView.findViewById(R.id.step7);
        step8 = (TextView) rootView.findViewById(R.id.step8);
        
        dynamicPeakLoad = (EditText) rootView.findViewById(R.id.dynpeakload);
        staticPeakLoad = (EditText) rootView.findViewById(R.id.statpeakload);
        acceleration = (EditText) rootView.findViewById(R.id.acceleration);
        cyclesperhour = (EditText) rootView.findViewById(R.id.cyclesperhour);
        hoursperday = (EditText) rootView.findViewById(R.id.hoursperday);
        daysperyear = (EditText) rootView.findViewById(R.id.daysperyear);
        reqyears = (EditText) rootView.findViewById(R.id.reqyears);
        
        img1 = (ImageView) rootView.findViewById(R.id.info1);
        img2 = (ImageView) rootView.findViewById(R.id.info2);
        img3 = (ImageView) rootView.findViewById(R.id.info3);
        img4 = (ImageView) rootView.findViewById(R.id.info4);
        img5 = (ImageView) rootView.findViewById(R.id.info5);
        
        // The watchers are attached before any setText call below, so text filled in from the
        // arguments or from the model is also passed to the model's setters as it is set.
        load1.addTextChangedListener(new EditTextChanged("load1"));
        load2.addTextChangedListener(new EditTextChanged("load2"));
        load3.addTextChangedListener(new EditTextChanged("load3"));
        load4.addTextChangedListener(new EditTextChanged("load4"));
        load5.addTextChangedListener(new EditTextChanged("load5"));
        load6.addTextChangedListener(new EditTextChanged("load6"));
        load7.addTextChangedListener(new EditTextChanged("load7"));
        load8.addTextChangedListener(new EditTextChanged("load8"));
        move1.addTextChangedListener(new EditTextChanged("move1"));
        move2.addTextChangedListener(new EditTextChanged("move2"));
        move3.addTextChangedListener(new EditTextChanged("move3"));
        move4.addTextChangedListener(new EditTextChanged("move4"));
        move5.addTextChangedListener(new EditTextChanged("move5"));
        move6.addTextChangedListener(new EditTextChanged("move6"));
        move7.addTextChangedListener(new EditTextChanged("move7"));
        move8.addTextChangedListener(new EditTextChanged("move8"));
        speed1.addTextChangedListener(new EditTextChanged("speed1"));
        speed2.addTextChangedListener(new EditTextChanged("speed2"));
        speed3.addTextChangedListener(new EditTextChanged("speed3"));
        speed4.addTextChangedListener(new EditTextChanged("speed4"));
        speed5.addTextChangedListener(new EditTextChanged("speed5"));
        speed6.addTextChangedListener(new EditTextChanged("speed6"));
        speed7.addTextChangedListener(new EditTextChanged("speed7"));
        speed8.addTextChangedListener(new EditTextChanged("speed8"));
        dynamicPeakLoad.addTextChangedListener(new EditTextChanged("dynpeakload"));
        staticPeakLoad.addTextChangedListener(new EditTextChanged("statpeakload"));
        acceleration.addTextChangedListener(new EditTextChanged("acceleration"));
        cyclesperhour.addTextChangedListener(new EditTextChanged("cyclesperhour"));
        hoursperday.addTextChangedListener(new EditTextChanged("hoursperday"));
        daysperyear.addTextChangedListener(new EditTextChanged("daysperyear"));
        reqyears.addTextChangedListener(new EditTextChanged("reqyears"));
        
		// setChecked on r10 below does not fire its click listener, and click listeners are only
		// attached in onResume, so the message must be hidden explicitly here.
		message.setVisibility(View.GONE);
		// Two speed units with ids 1 and 2; the spinner starts on the first one, "m/mn", unless
		// the user picks another.
		ArrayList unites = new ArrayList();
		Unit un = new Unit(1, "m/mn");
		unites.add(un);
	    un = new Unit(2, "m/s");
		unites.add(un); 
		
		SpinnerArrayAdapter spinadapter = new SpinnerArrayAdapter(getActivity(),
				R.layout.spinner_list_item, unites);
		sp1.setAdapter(spinadapter);
		
		// Default choices for the radio groups; without a checked button a group's
		// getCheckedRadioButtonId is -1 and the matching Get* helper falls through all its cases.
		r1.setChecked(true);
		r4.setChecked(true);
		r10.setChecked(true);
		r13.setChecked(true);  

		listViewsForValidation = new ArrayList<View>();
		listViewsForValidation.add(load1);
		listViewsForValidation.add(move1);
		listViewsForValidation.add(speed1);
		listViewsForValidation.add(cyclesperhour);
		listViewsForValidation.add(hoursperday);
		listViewsForValidation.add(daysperyear);
		listViewsForValidation.add(reqyears);
		
		// Arguments, when present, carry a step number and a value for one load field. For example
		// stepValue 3 with value 12 fills load3 with "12.0".
		Bundle stepbundle = this.getArguments();
		if (stepbundle != null) {
			// getInt returns 0 when "stepValue" is absent, and 0 or any number above 8 matches no
			// case, so no load field is filled.
			int step = stepbundle.getInt("stepValue");

			switch (step) {			
			case 1:				
				// String.valueOf(double) always gives a decimal form, so 3 becomes "3.0" and 0
				// becomes "0.0". ValidateFields rejects "0.0" as it does "0".
				load1.setText(String.valueOf(stepbundle.getDouble("value")));
				
				break;
			case 2:				
				load2.setText(String.valueOf(stepbundle.getDouble("value")));
				
				break;
			case 3:
				load3.setText(String.valueOf(stepbundle.getDouble("value")));
				
				break;
			case 4:
				load4.setText(String.valueOf(stepbundle.getDouble("value")));
				
				break;
			case 5:
				load5.setText(String.valueOf(stepbundle.getDouble("value")));
				
				break;
			case 6:
				load6.setText(String.valueOf(stepbundle.getDouble("value")));
				
				break;
			case 7:
				load7.setText(String.valueOf(stepbundle.getDouble("value")));
				
				break;
			case 8:
				load8.setText(String.valueOf(stepbundle.getDouble("value")));
				
				break;				
				
			}
		}
		
		// This runs after the switch, so every field is overwritten with the model's values. A
		// step value set above still reaches the model first, because its watcher already passed
		// it to setLoadn before this block reads getLoadn.
		if(EditTextModel.getInstance()!=null){
			
			load1.setText(EditTextModel.getInstance().getLoad1());
			load2.setText(EditTextModel.getInstance().getLoad2());
			load3.setText(EditTextModel.getInstance().getLoad3());
			load4.setText(EditTextModel.getInstance().getLoad4());
			load5.setText(EditTextModel.getInstance().getLoad5());
			load6.setText(EditTextModel.getInstance().getLoad6());
			load7.setText(EditTextModel.getInstance().getLoad7());
			load8.setText(EditTextModel.getInstance().getLoad8());
			move1.setText(EditTextModel.getInstance().getMove1());
			move2.setText(EditTextModel.getInstance().getMove2());
			move3.setText(EditTextModel.getInstance().getMove3());
			move4.setText(EditTextModel.getInstance().getMove4());
			move5.setText(EditTextModel.getInstance().getMove5());
			move6.setText(EditTextModel.getInstance().getMove6());
			move7.setText(EditTextModel.getInstance().getMove7());
			move8.setText(EditTextModel.getInstance().getMove8());
			speed1.setText(EditTextModel.getInstance().getSpeed1());
			speed2.setText(EditTextModel.getInstance().getSpeed2());
			speed3.setText(EditTextModel.getInstance().getSpeed3());
			speed4.setText(EditTextModel.getInstance().getSpeed4());
			speed5.setText(EditTextModel.getInstance().getSpeed5());
			speed6.setText(EditTextModel.getInstance().getSpeed6());
			speed7.setText(EditTextModel.getInstance().getSpeed7());
			speed8.setText(EditTextModel.getInstance().getSpeed8());
			dynamicPeakLoad.setText(EditTextModel.getInstance().getDynpeakload());
			staticPeakLoad.setText(EditTextModel.getInstance().getStatpeakload());
			acceleration.setText(EditTextModel.getInstance().getAcceleration());
			cyclesperhour.setText(EditTextModel.getInstance().getCyclesperhour());
			hoursperday.setText(EditTextModel.getInstance().getHoursperday());
			daysperyear.setText(EditTextModel.getInstance().getDaysperyear());
			reqyears.setText(EditTextModel.getInstance().getReqyears());
			
			
		}

		// Click listeners are not attached here; onResume does that each time the fragment
		// resumes.
		return rootView;
	}

	/**
	 * setOnClickListener replaces any earlier listener, so attaching the handlers again on every
	 * resume does not stack duplicates.
	 */
	@Override
	public void onResume() {
		super.onResume();
		settings=getActivity().getSharedPreferences("ButtonClick",Context.MODE_PRIVATE);
		
		// Search button 1 sends the search with channel "RBS"; apart from that string and the
		// moment it writes to preferences, it matches button 2.
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Resets all seven required fields to the normal border first, so a field that was
				// red on a previous press turns back once it is valid.
				for (int i = 0; i < listViewsForValidation.size(); i++) {
					EditText edtx = (EditText) listViewsForValidation.get(i);
					edtx.setBackgroundResource(R.drawable.rect_text_edit);
				}
				ArrayList<View> invalidView = ValidateFields(listViewsForValidation);
				// commit() writes synchronously, and this runs before the validity check, so "btn"
				// is 1 even when validation fails.
				settings.edit().putInt("btn", 1).commit();
				// On any invalid field the search is abandoned: a dialog is shown and the failing
				// fields get a red border, and no Bundle is built.
				if (invalidView.size() != 0) {
					new android.app.AlertDialog.Builder(getActivity())
							.setTitle("Validation failure")
							.setMessage("Fields with red border mus be > 0")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {

										// The OK button needs no action; pressing a dialog button
										// closes the dialog.
										public void onClick(DialogInterface dialog,
												int which) {
											
										}
							}).show();

					for (int i = 0; i < invalidView.size(); i++) {
						EditText edtx = (EditText) invalidView.get(i);
						edtx.setBackgroundResource(R.drawable.rect_text_edit_red);
					}
				} else {
					// A fresh Bundle is needed so keys from an earlier search cannot leak into
					// this one.
					allDataForCalculation = new Bundle();
					allDataForCalculation.putString("s_channel","RBS");
					loadList = new ArrayList<String>();
					movelist = new ArrayList<String>();
					speedList = new ArrayList<String>();
					// matches("") is true only for the empty string, since the empty regex matches
					// nothing else. Empty fields become "0"; any other text is passed on unparsed.
					// For example load1 "12.5" and load2 empty give a list beginning "12.5", "0".
					loadList.add(load1.getText().toString().matches("")?"0":load1.getText().toString());
					loadList.add(load2.getText().toString().matches("")?"0":load2.getText().toString());
					loadList.add(load3.getText().toString().matches("")?"0":load3.getText().toString());
					loadList.add(load4.getText().toString().matches("")?"0":load4.getText().toString());
					loadList.add(load5.getText().toString().matches("")?"0":load5.getText().toString());
					loadList.add(load6.getText().toString().matches("")?"0":load6.getText().toString());
					loadList.add(load7.getText().toString().matches("")?"0":load7.getText().toString());
					loadList.add(load8.getText().toString().matches("")?"0":load8.getText().toString());
					
					// Each list always holds eight strings, one per step, in field order.
					allDataForCalculation.putStringArrayList("load", loadList);
					
					movelist.add(move1.getText().toString().matches("")?"0":move1.getText().toString());
					movelist.add(move2.getText().toString().matches("")?"0":move2.getText().toString());
					movelist.add(move3.getText().toString().matches("")?"0":move3.getText().toString());
					movelist.add(move4.getText().toString().matches("")?"0":move4.getText().toString());
					movelist.add(move5.getText().toString().matches("")?"0":move5.getText().toString());
					movelist.add(move6.getText().toString().matches("")?"0":move6.getText().toString());
					movelist.add(move7.getText().toString().matches("")?"0":move7.getText().toString());
					movelist.add(move8.getText().toString().matches("")?"0":move8.getText().toString());
					
					allDataForCalculation.putStringArrayList("move", movelist);
					
					speedList.add(speed1.getText().toString().matches("")?"0":speed1.getText().toString());
					speedList.add(speed2.getText().toString().matches("")?"0":speed2.getText().toString());
					speedList.add(speed3.getText().toString().matches("")?"0":speed3.getText().toString());
					speedList.add(speed4.getText().toString().matches("")?"0":speed4.getText().toString());
					speedList.add(speed5.getText().toString().matches("")?"0":speed5.getText().toString());
					speedList.add(speed6.getText().toString().matches("")?"0":speed6.getText().toString());
					speedList.add(speed7.getText().toString().matches("")?"0":speed7.getText().toString());
					speedList.add(speed8.getText().toString().matches("")?"0":speed8.getText().toString());
					
					allDataForCalculation.putStringArrayList("speed", speedList);
					
					// The scalar inputs are stored as raw strings under their own keys, with empty
					// text again replaced by "0".
					allDataForCalculation.putString("dynamicPeakLoad", dynamicPeakLoad.getText().toString().matches("")?"0":dynamicPeakLoad.getText().toString());
					allDataForCalculation.putString("staticPeakLoad", staticPeakLoad.getText().toString().matches("")?"0":staticPeakLoad.getText().toString());
					allDataForCalculation.putString("acceleration", acceleration.getText().toString().matches("")?"0":acceleration.getText().toString());
					allDataForCalculation.putString("cyclesperhour", cyclesperhour.getText().toString().matches("")?"0":cyclesperhour.getText().toString());
					allDataForCalculation.putString("hoursperday", hoursperday.getText().toString().matches("")?"0":hoursperday.getText().toString());
					allDataForCalculation.putString("daysperyear", daysperyear.getText().toString().matches("")?"0":daysperyear.getText().toString());
					allDataForCalculation.putString("reqyears", reqyears.getText().toString().matches("")?"0":reqyears.getText().toString());
					// getSelectedItem is never null here because the adapter always holds two
					// units.
					allDataForCalculation.putString("speedunit", sp1.getSelectedItem().toString());
					
					// These four calls add "t_firstchar", "supportType", "loadDirection" and
					// "leadprec" to the bundle, so they must run before the bundle is handed to
					// ListOfProducts.
					GetAxialPlay(axialPlay);
					GetSupportTypeIdx(supportType);
					GetLoadDirection(loadDirection);
					GetLeadPrecision(leadPrecision);
					// The Bundle becomes ListOfProducts' arguments, and Main.showFragment(2, ...)
					// is asked to show it.
					ListOfProducts ls = new ListOfProducts();
					ls.setArguments(allDataForCalculation);
					((Main) getActivity()).showFragment(2, ls);
				}

			}
		});
		
		// Search button 2 builds the same Bundle as button 1 but with channel "GRS".
		btn2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				for (int i = 0; i < listViewsForValidation.size(); i++) {
					EditText edtx = (EditText) listViewsForValidation.get(i);
					edtx.setBackgroundResource(R.drawable.rect_text_edit);
				}
				// Here "btn" is written before validation rather than after; ValidateFields does
				// not read preferences, so the result is the same.
				settings.edit().putInt("btn", 2).commit();
				ArrayList<View> invalidView = ValidateFields(listViewsForValidation);
				
				if (invalidView.size() != 0) {
					new android.app.AlertDialog.Builder(getActivity())
							.setTitle("Validation failure")
							.setMessage("Fields with red border mus be > 0")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {

										public void onClick(DialogInterface dialog,
												int which) {
											
										}
							}).show();

					for (int i = 0; i < invalidView.size(); i++) {
						EditText edtx = (EditText) invalidView.get(i);
						edtx.setBackgroundResource(R.drawable.rect_text_edit_red);
					}
				} else {
					allDataForCalculation = new Bundle();
					allDataForCalculation.putString("s_channel","GRS");
					loadList = new ArrayList<String>();
					movelist = new ArrayList<String>();
					speedList = new ArrayList<String>();
					loadList.add(load1.getText().toString().matches("")?"0":load1.getText().toString());
					loadList.add(load2.getText().toString().matches("")?"0":load2.getText().toString());
					loadList.add(load3.getText().toString().matches("")?"0":load3.getText().toString());
					loadList.add(load4.getText().toString().matches("")?"0":load4.getText().toString());
					loadList.add(load5.getText().toString().matches("")?"0":load5.getText().toString());
					loadList.add(load6.getText().toString().matches("")?"0":load6.getText().toString());
					loadList.add(load7.getText().toString().matches("")?"0":load7.getText().toString());
					loadList.add(load8.getText().toString().matches("")?"0":load8.getText().toString());
					
					allDataForCalculation.putStringArrayList("load", loadList);
					
					movelist.add(move1.getText().toString().matches("")?"0":move1.getText().toString());
					movelist.add(move2.getText().toString().matches("")?"0":move2.getText().toString());
					movelist.add(move3.getText().toString().matches("")?"0":move3.getText().toString());
					movelist.add(move4.getText().toString().matches("")?"0":move4.getText().toString());
					movelist.add(move5.getText().toString().matches("")?"0":move5.getText().toString());
					movelist.add(move6.getText().toString().matches("")?"0":move6.getText().toString());
					movelist.add(move7.getText().toString().matches("")?"0":move7.getText().toString());
					movelist.add(move8.getText().toString().matches("")?"0":move8.getText().toString());
					
					allDataForCalculation.putStringArrayList("move", movelist);
					
					speedList.add(speed1.getText().toString().matches("")?"0":speed1.getText().toString());
					speedList.add(speed2.getText().toString().matches("")?"0":speed2.getText().toString());
					speedList.add(speed3.getText().toString().matches("")?"0":speed3.getText().toString());
					speedList.add(speed4.getText().toString().matches("")?"0":speed4.getText().toString());
					speedList.add(speed5.getText().toString().matches("")?"0":speed5.getText().toString());
					speedList.add(speed6.getText().toString().matches("")?"0":speed6.getText().toString());
					speedList.add(speed7.getText().toString().matches("")?"0":speed7.getText().toString());
					speedList.add(speed8.getText().toString().matches("")?"0":speed8.getText().toString());
					
					allDataForCalculation.putStringArrayList("speed", speedList);
					
					allDataForCalculation.putString("dynamicPeakLoad", dynamicPeakLoad.getText().toString().matches("")?"0":dynamicPeakLoad.getText().toString());
					allDataForCalculation.putString("staticPeakLoad", staticPeakLoad.getText().toString().matches("")?"0":staticPeakLoad.getText().toString());
					allDataForCalculation.putString("acceleration", acceleration.getText().toString().matches("")?"0":acceleration.getText().toString());
					allDataForCalculation.putString("cyclesperhour", cyclesperhour.getText().toString().matches("")?"0":cyclesperhour.getText().toString());
					allDataForCalculation.putString("hoursperday", hoursperday.getText().toString().matches("")?"0":hoursperday.getText().toString());
					allDataForCalculation.putString("daysperyear", daysperyear.getText().toString().matches("")?"0":daysperyear.getText().toString());
					allDataForCalculation.putString("reqyears", reqyears.getText().toString().matches("")?"0":reqyears.getText().toString());
					allDataForCalculation.putString("speedunit", sp1.getSelectedItem().toString());
					
					// As with button 1, these must follow the new Bundle above, or their keys
					// would land in the Bundle being discarded.
					GetAxialPlay(axialPlay);
					GetSupportTypeIdx(supportType);
					GetLoadDirection(loadDirection);
					GetLeadPrecision(leadPrecision);
					ListOfProducts ls = new ListOfProducts();
					ls.setArguments(allDataForCalculation);
					((Main) getActivity()).showFragment(2, ls);
				}			
					
			}
		});
		
		// Each of the five info icons opens a dialog whose only content is a fixed layout:
		// input_cycle_alert, axial_play_alert, support_type_alert, lead_precision_alert or
		// load_direction_alert.
		img1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
				// Inflated with a null parent because the dialog, not this fragment's layout,
				// becomes the view's parent through setView.
				View view = getActivity().getLayoutInflater().inflate(R.layout.input_cycle_alert,null);
				alertDialog.setView(view);		 		
				alertDialog.show();
			}
		});
		img2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
				View view = getActivity().getLayoutInflater().inflate(R.layout.axial_play_alert,null);
				alertDialog.setView(view);		 		
				alertDialog.show();
				
			}
		});
		img3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
				View view = getActivity().getLayoutInflater().inflate(R.layout.support_type_alert,null);
				alertDialog.setView(view);		 		
				alertDialog.show();
				
			}
		});
		img4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
				View view = getActivity().getLayoutInflater().inflate(R.layout.lead_precision_alert,null);
				alertDialog.setView(view);		 		
				alertDialog.show();
			}
		});
		img5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
				View view = getActivity().getLayoutInflater().inflate(R.layout.load_direction_alert,null);
				alertDialog.setView(view);		 		
				alertDialog.show();				
			}
		});
		
		// r8, r9 and r10 hide the message; this is a click listener, so only a user tap triggers
		// it, not a call to setChecked.
		r8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				message.setVisibility(View.GONE);
				
			}
		});
		r9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				message.setVisibility(View.GONE);
				
			}
		});
		r10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				message.setVisibility(View.GONE);
				
			}
		});
		// r11 and r12 are the only buttons that show the message.
		r11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				message.setVisibility(View.VISIBLE);
				
			}
		});
		r12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				message.setVisibility(View.VISIBLE);
				
			}
		});
		
		// Opens Meanload for step 1. The step numbers 1 to 8 sent by these labels line up with the
		// stepValue cases in onCreateView, which fill load1 to load8.
		step1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				
				Meanload mn=new Meanload();
				Bundle bundle=new Bundle();
		        // "step" selects the step and "flag" is always 1 from this fragment; all eight
		        // step labels differ only in the step number.
		        bundle.putInt("step", 1);
		        bundle.putInt("flag", 1);
		        mn.setArguments(bundle);
		        ((Main) getActivity()).showFragment(2, mn);
			
			}
		});
		step2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				
				Meanload mn=new Meanload();
				Bundle bundle=new Bundle();
		        bundle.putInt("step", 2);
		        bundle.putInt("flag", 1);
		        mn.setArguments(bundle);
		        ((Main) getActivity()).showFragment(2, mn);
			
			}
		});
		step3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				
				Meanload mn=new Meanload();
				Bundle bundle=new Bundle();
		        bundle.putInt("step", 3);
		        bundle.putInt("flag", 1);
		        mn.setArguments(bundle);
		        ((Main) getActivity()).showFragment(2, mn);
			
			}
		});
		step4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(final View v) {
				
				Meanload mn=new Meanload();
				Bundle bundle=new Bundle();
		        bundle.putInt("step", 4);
		        bundle.putInt("flag", 1);
		        mn.setArguments(bundle);
		        ((Main) getActivity()).showFragment(2, mn);
			
			}
		});
		step5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				
				Meanload mn=new Meanload();
				Bundle bundle=new Bundle();
		        bundle.putInt("step", 5);
		        bundle.putInt("flag", 1);
		        mn.setArguments(bundle);
		        ((Main) getActivity()).showFragment(2, mn);
			
			}
		});
		
		// Same as step1, but with step 6.
		step6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				
				Meanload mn=new Meanload();
				Bundle bundle=new Bundle();
		        bundle.putInt("step", 6);
		        bundle.putInt("flag", 1);
		        mn.setArguments(bundle);
		        ((Main) getActivity()).showFragment(2, mn);
			
			}
		});
		step7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				
				Meanload mn=new Meanload();
				Bundle bundle=new Bundle();
		        bundle.putInt("step", 7);
		        bundle.putInt("flag", 1);
		        mn.setArguments(bundle);
		        ((Main) getActivity()).showFragment(2, mn);
			
			}
		});
		// Same as step1, but with step 8, the last one.
		step8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(final View v) {
				
				Meanload mn=new Meanload();
				Bundle bundle=new Bundle();
		        bundle.putInt("step", 8);
		        bundle.putInt("flag", 1);
		        mn.setArguments(bundle);
		        ((Main) getActivity()).showFragment(2, mn);
			
			}
		});
	}

	/**
	 * A field is invalid when its text is "" or a number not above zero, for example "0", "0.0"
	 * or "-5". The views come back in list order, and an empty result means every field passed.
	 * Each item must be an EditText, or the cast fails.
	 */
	public ArrayList<View> ValidateFields(ArrayList<View> allViews) {
		// Collects the failing views in the order they are checked.
		ArrayList<View> invalidViews = new ArrayList<View>(); // return the
																// invalid
																// views
		for (int i = 0; i < allViews.size(); i++) {
			// The cast covers listViewsForValidation, which holds only EditTexts.
			EditText edtx = (EditText) allViews.get(i);
			// The equals("") test comes first so that empty text never reaches parseDouble, which
			// throws on "". Text that is not a number, such as "." or "abc", still makes
			// parseDouble throw NumberFormatException, which this method does not catch.
			if (edtx.getText().toString().equals("")
					|| Double.parseDouble(edtx.getText().toString()) <= 0) {
				invalidViews.add(edtx);
			}
		}
		return invalidViews;
	}
	
	/**
	 * Turns the checked button's position into a two-slot code array stored under "t_firstchar":
	 * position 0 gives {"S","H"}, 1 gives {"P", null}, 2 gives {"B","T"}. Any other position
	 * leaves both slots null. The array is also returned, though the search buttons ignore the
	 * return value.
	 */
	public String[] GetAxialPlay(RadioGroup rb1) {
		// Returns -1 when no button in the group is checked.
		int radioButtonID = rb1.getCheckedRadioButtonId();
		View radioButton = rb1.findViewById(radioButtonID);
		// indexOfChild counts every direct child of the group in layout order, so adding a
		// non-button view inside the group would shift these positions.
		int idx = rb1.indexOfChild(radioButton);
		String[] t_firstchar = new String[2];
		if (idx == 0) {
			t_firstchar[0] = "S";
			t_firstchar[1] = "H";
		}
		// Only the first slot is set here, so the second slot stays null.
		if (idx == 1) {
			t_firstchar[0] = "P";

		}
		if (idx == 2) {
			t_firstchar[0] = "B";
			t_firstchar[1] = "T";
		}
		// Writes into the field's current Bundle, so it must be called after the search button
		// creates that Bundle.
		allDataForCalculation.putStringArray("t_firstchar", t_firstchar);
		return t_firstchar;
	}

	/**
	 * Stores the raw child position under "supportType", with no mapping; -1 if the checked view
	 * is not found in the group.
	 */
	public void GetSupportTypeIdx(RadioGroup rb2) {
		int radioButtonID = rb2.getCheckedRadioButtonId();
		View radioButton = rb2.findViewById(radioButtonID);
		int idx = rb2.indexOfChild(radioButton);
		allDataForCalculation.putInt("supportType", idx);
	}

	/**
	 * Maps the checked position to a one-letter code under "loadDirection": 0 to "C", 1 to "T", 2
	 * to "B".
	 */
	public void GetLoadDirection(RadioGroup rb3) {

		int radioButtonId = rb3.getCheckedRadioButtonId();
		View radioButton = rb3.findViewById(radioButtonId);
		int idx = rb3.indexOfChild(radioButton);
		// Stays "" when the position is outside 0..2.
		String direction = "";
		if (idx == 0) {
			direction = "C";
		}
		if (idx == 1) {
			direction = "T";
		}
		if (idx == 2) {
			direction = "B";
		}
		allDataForCalculation.putString("loadDirection", direction);
	}

	/**
	 * Maps positions 0 to 4 to "G1", "G3", "G5", "G7" and "G9" under "leadprec". Any other
	 * position stores "".
	 */
	public void GetLeadPrecision(RadioGroup rb4) {

		int radioButtonId = rb4.getCheckedRadioButtonId();
		View radioButton = rb4.findViewById(radioButtonId);
		int idx = rb4.indexOfChild(radioButton);
		String precision = "";
		if (idx == 0) {
			precision = "G1";
		}
		if (idx == 1) {
			precision = "G3";
		}
		if (idx == 2) {
			precision = "G5";
		}
		if (idx == 3) {
			precision = "G7";
		}
		if (idx == 4) {
			precision = "G9";
		}
		allDataForCalculation.putString("leadprec", precision);
	}
	
	
	/**
	 * Copies one text field's contents into the matching EditTextModel property each time the text
	 * changes, so the model always holds what is on screen.
	 */
	public class EditTextChanged implements TextWatcher{
		/**
		 * Selects the model setter; it must be exactly one of the 31 names tested in
		 * onTextChanged, or the watcher does nothing.
		 */
		String editTextName;
		public EditTextChanged(String query){
			editTextName = query;
		}
		/**
		 * Left empty; onTextChanged already receives the full new text.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		/**
		 * Called for each edit, including setText calls from code, with s holding the whole new
		 * text.
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// The names are distinct, so at most one branch runs for a given watcher; each branch
			// calls the setter on the instance returned by EditTextModel.getInstance().
			if(editTextName.equals("load1"))
				EditTextModel.getInstance().setLoad1(s.toString());
			if(editTextName.equals("load2"))
				EditTextModel.getInstance().setLoad2(s.toString());
			if(editTextName.equals("load3"))
				EditTextModel.getInstance().setLoad3(s.toString());
			if(editTextName.equals("load4"))
				EditTextModel.getInstance().setLoad4(s.toString());
			if(editTextName.equals("load5"))
				EditTextModel.getInstance().setLoad5(s.toString());
			if(editTextName.equals("load6"))
				EditTextModel.getInstance().setLoad6(s.toString());
			if(editTextName.equals("load7"))
				EditTextModel.getInstance().setLoad7(s.toString());
			if(editTextName.equals("load8"))
				EditTextModel.getInstance().setLoad8(s.toString());
			if(editTextName.equals("move1"))
				EditTextModel.getInstance().setMove1(s.toString());
			if(editTextName.equals("move2"))
				EditTextModel.getInstance().setMove2(s.toString());
			if(editTextName.equals("move3"))
				EditTextModel.getInstance().setMove3(s.toString());
			if(editTextName.equals("move4"))
				EditTextModel.getInstance().setMove4(s.toString());
			if(editTextName.equals("move5"))
				EditTextModel.getInstance().setMove5(s.toString());
			if(editTextName.equals("move6"))
				EditTextModel.getInstance().setMove6(s.toString());
			if(editTextName.equals("move7"))
				EditTextModel.getInstance().setMove7(s.toString());
			if(editTextName.equals("move8"))
				EditTextModel.getInstance().setMove8(s.toString());
			if(editTextName.equals("speed1"))
				EditTextModel.getInstance().setSpeed1(s.toString());
			if(editTextName.equals("speed2"))
				EditTextModel.getInstance().setSpeed2(s.toString());
			if(editTextName.equals("speed3"))
				EditTextModel.getInstance().setSpeed3(s.toString());
			if(editTextName.equals("speed4"))
				EditTextModel.getInstance().setSpeed4(s.toString());
			if(editTextName.equals("speed5"))
				EditTextModel.getInstance().setSpeed5(s.toString());
			if(editTextName.equals("speed6"))
				EditTextModel.getInstance().setSpeed6(s.toString());
			if(editTextName.equals("speed7"))
				EditTextModel.getInstance().setSpeed7(s.toString());
			if(editTextName.equals("speed8"))
				EditTextModel.getInstance().setSpeed8(s.toString());
			if(editTextName.equals("dynpeakload"))
				EditTextModel.getInstance().setDynpeakload(s.toString());
			if(editTextName.equals("statpeakload"))
				EditTextModel.getInstance().setStatpeakload(s.toString());
			if(editTextName.equals("acceleration"))
				EditTextModel.getInstance().setAcceleration(s.toString());
			if(editTextName.equals("cyclesperhour"))
				EditTextModel.getInstance().setCyclesperhour(s.toString());
			if(editTextName.equals("hoursperday"))
				EditTextModel.getInstance().setHoursperday(s.toString());
			if(editTextName.equals("daysperyear"))
				EditTextModel.getInstance().setDaysperyear(s.toString());
			if(editTextName.equals("reqyears"))
				EditTextModel.getInstance().setReqyears(s.toString());
			
			
			
		}
		
	}	
}
