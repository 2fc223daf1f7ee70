/*
 * Collects the inputs of one calculation form: eight rows of load, move and speed text fields,
 * seven single values, a product type and diameter, a speed unit and four radio groups.
 * onCreateView finds the views, attaches an EditTextChanged watcher to each of the 31 text fields
 * and refills them from the EditTextModel singleton, which the watchers keep up to date on every
 * keystroke. onResume then attaches the click and selection handlers. The calculate button checks
 * the required fields with ValidateFields, then builds allDataForCalculation from the fields and
 * the four Get* helpers and passes it as arguments to ExistingSolutionDetails through
 * Main.showFragment. The step labels open Meanload instead, and arguments carrying stepValue and
 * value fill one load field.
 */
package com.telrito.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.telrito.adapters.ProductDiameterArrayAdapter;
import com.telrito.adapters.SpinnerArrayAdapter;
import com.telrito.database.DatabaseHelper;
import com.telrito.model.EditTextModel;
import com.telrito.model.ProductDiameter;
import com.telrito.model.ProductType;
import com.telrito.model.Unit;

import java.util.ArrayList;

public class FragmentTab1 extends Fragment {

	/**
	 * Speed unit chooser; its adapter holds the two Unit entries built in onCreateView.
	 */
	private Spinner sp1;

	// value of controls
	private EditText load1, load2, load3, load4, load5, load6, load7, load8;

	// value of controls
	private EditText move1, move2, move3, move4, move5, move6, move7, move8;

	// value of controls
	private EditText speed1, speed2, speed3, speed4, speed5, speed6, speed7,
			speed8;

	/**
	 * Made anew on every successful calculation, and that instance becomes the next fragment's
	 * arguments.
	 */
	private Bundle allDataForCalculation = new Bundle();

	/**
	 * Rebuilt on each successful click so that entries never carry over from an earlier press; the
	 * same goes for loadList and speedList.
	 */
	private ArrayList<String> movelist = new ArrayList<String>();

	private ArrayList<String> loadList = new ArrayList<String>();

	private ArrayList<String> speedList = new ArrayList<String>();

	/**
	 * productType lists the codes in array, and productDiameter lists the diameters the database
	 * returns for the chosen code.
	 */
	private Spinner productType, productDiameter;

	/**
	 * Replaced, not refilled, whenever the product type changes.
	 */
	private ProductDiameterArrayAdapter adapter1;

	/**
	 * Single-value inputs: each empty one is sent as "0", and the last four are also required by
	 * validation.
	 */
	private EditText dynamicPeakLoad, staticPeakLoad, acceleration,
			cyclesperhour, hoursperday, daysperyear, reqyears;

	/**
	 * The inflated layout, kept so the lookups in onCreateView all search the same tree.
	 */
	View rootView;

	/**
	 * Read only by child index in the Get* helpers, so the order of the buttons in the layout
	 * decides the codes sent on.
	 */
	private RadioGroup axialPlay, supportType, leadPrecision, loadDirection;

	/**
	 * Labels for the eight load rows; tapping one opens Meanload for that row number.
	 */
	private TextView step1, step2, step3, step4, step5, step6, step7, step8;

	/**
	 * Info icons, each opening a dialog that only shows a fixed layout.
	 */
	public ImageView img1, img2, img3, img4, img5;

	/**
	 * Required fields, rebuilt in onResume and null until the first onResume.
	 */
	private ArrayList<View> listViewsForValidation;

	private ArrayList<ProductType> productTypeList;

	/**
	 * Runs validation and, on success, moves on to the details screen.
	 */
	public Button btn1;

	/**
	 * Product type codes, in the spinner's display order; the selected code is the key used to
	 * load the diameters.
	 */
	public String[] array = { "SD", "BD", "SH", "SDS", "BDS", "SHS", "SL",
			"SX", "BX", "SND", "BND", "PND", "SN", "BN", "PN", "SLT", "TLT",
			"SRC", "BRC", "SRF", "BRF", "SRP", "BRP", "PRU", "HRC", "HRF",
			"HRP", "SVC", "BVC", "SVF", "BVF", "PVU", "PVK", "SKD", "PKD" };

	/**
	 * Builds and fills the form each time the view is created; handlers are attached later in
	 * onResume, so nothing here reacts to clicks yet.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.existing_solution, container,
				false);
		sp1 = (Spinner) rootView.findViewById(R.id.sp1);
		productType = (Spinner) rootView.findViewById(R.id.productType);
		productDiameter = (Spinner) rootView.findViewById(R.id.productDiameter);
		btn1 = (Button) rootView.findViewById(R.id.btn1);

		axialPlay = (RadioGroup) rootView.findViewById(R.id.axialPlay);
		supportType = (RadioGroup) rootView.findViewById(R.id.supportType);
		leadPrecision = (RadioGroup) rootView.findViewById(R.id.leadPrecision);
		loadDirection = (RadioGroup) rootView.findViewById(R.id.loadDirection);

		RadioButton r1 = (RadioButton) rootView.findViewById(R.id.r1);
		RadioButton r4 = (RadioButton) rootView.findViewById(R.id.r4);
		RadioButton r10 = (RadioButton) rootView.findViewById(R.id.r10);
		RadioButton r13 = (RadioButton) rootView.findViewById(R.id.r13);

		img1 = (ImageView) rootView.findViewById(R.id.info1);
		img2 = (ImageView) rootView.findViewById(R.id.info2);
		img3 = (ImageView) rootView.findViewById(R.id.info3);
		img4 = (ImageView) rootView.findViewById(R.id.info4);
		img5 = (ImageView) rootView.findViewById(R.id.info5);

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

		// Get references to all TextViews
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

		// Each watcher gets the name its onTextChanged compares against, so these strings must
		// match the ones inside EditTextChanged exactly; a misspelt name stores nothing.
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

		// The spinner shows array in order, so position n is array[n], e.g. position 3 shows
		// "SDS".
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item, array);
		spinnerArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		productType.setAdapter(spinnerArrayAdapter);

		// Finds the code at the selected position; a freshly set adapter selects position 0,
		// giving "SD", and an invalid position (-1) leaves name empty.
		String name = "";
		for (int i = 0; i < array.length; i++) {
			if (i == productType.getSelectedItemPosition()) {
				name = array[i];
			}
		}
		// Fills the diameter spinner for the first code before any selection event arrives.
		ArrayList<ProductDiameter> productDiameterList = DatabaseHelper
				.getInstance(getActivity()).GetProductDiameter(getActivity(),
						name);
		adapter1 = new ProductDiameterArrayAdapter(getActivity(),
				R.layout.spinner_list_item, productDiameterList);
		productDiameter.setAdapter(adapter1);

		// Unit ids 1 and 2 label the two speed units; "speedunit" later receives the selected
		// Unit's toString value.
		ArrayList<Unit> units = new ArrayList<Unit>();
		Unit unit = new Unit(1, "m/mn");
		units.add(unit);
		Unit unit1 = new Unit(2, "m/s");
		units.add(unit1);
		SpinnerArrayAdapter adapter = new SpinnerArrayAdapter(getActivity(),
				R.layout.spinner_list_item, units);
		sp1.setAdapter(adapter);

		// Sets the default checked buttons every time the view is created, so the radio indices
		// read in onClick start from these choices.
		r1.setChecked(true);
		r4.setChecked(true);
		r10.setChecked(true);
		r13.setChecked(true);

		// The arguments bundle is read only once, as the view is built.
		Bundle bundle = getArguments();
		if (bundle != null) {
			// getInt returns 0 for a missing key, which falls to the default case and changes
			// nothing.
			int stepNumber = bundle.getInt("stepValue");

			// Values 1 to 8 pick the load field; e.g. stepValue 3 with value 1500 writes "1500.0"
			// into load3, since String.valueOf prints a double with a decimal part.
			switch (stepNumber) {
			case 1:
				// The watchers are attached above, so this setText also passes the text to the
				// matching EditTextModel setter.
				load1.setText(String.valueOf(bundle.getDouble("value")));
				break;

			case 2:
				load2.setText(String.valueOf(bundle.getDouble("value")));
				break;

			case 3:
				load3.setText(String.valueOf(bundle.getDouble("value")));
				break;

			case 4:
				load4.setText(String.valueOf(bundle.getDouble("value")));
				break;

			case 5:
				load5.setText(String.valueOf(bundle.getDouble("value")));
				break;

			case 6:
				load6.setText(String.valueOf(bundle.getDouble("value")));
				break;

			case 7:
				load7.setText(String.valueOf(bundle.getDouble("value")));
				break;

			case 8:
				load8.setText(String.valueOf(bundle.getDouble("value")));
				break;

			// Any other step number leaves every load field as it was.
			default:
				break;
			}
		}

		// Runs after the argument handling, so each field set there is set again from the model's
		// getter.
		if (EditTextModel.getInstance() != null) {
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

			dynamicPeakLoad
					.setText(EditTextModel.getInstance().getDynpeakload());
			staticPeakLoad
					.setText(EditTextModel.getInstance().getStatpeakload());
			acceleration
					.setText(EditTextModel.getInstance().getAcceleration());
			cyclesperhour.setText(EditTextModel.getInstance()
					.getCyclesperhour());
			hoursperday.setText(EditTextModel.getInstance().getHoursperday());
			daysperyear.setText(EditTextModel.getInstance().getDaysperyear());
			reqyears.setText(EditTextModel.getInstance().getReqyears());

		}
		// The view is returned with all fields filled but with no click handlers yet.
		return rootView;
	}

	/**
	 * Handlers are attached here and replace those of an earlier resume, since each setter keeps
	 * one listener.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// add required fields here
		listViewsForValidation = new ArrayList<View>();
		// Only the first row of load, move and speed plus the last four single values are
		// required; the other fields may be empty and are sent as "0".
		listViewsForValidation.add(load1);
		listViewsForValidation.add(move1);
		listViewsForValidation.add(speed1);
		listViewsForValidation.add(cyclesperhour);
		listViewsForValidation.add(hoursperday);
		listViewsForValidation.add(daysperyear);
		listViewsForValidation.add(reqyears);

		// Changing the product type reloads the diameters for the new code and replaces the
		// diameter adapter, so the earlier diameter choice is lost.
		productType.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Same lookup as in onCreateView, using the spinner's current position rather than
				// the position argument.
				String name = "";
				for (int i = 0; i < array.length; i++) {
					if (i == productType.getSelectedItemPosition()) {
						name = array[i];
					}
				}
				// Runs on the main thread inside the selection callback.
				ArrayList<ProductDiameter> productDiameterList = DatabaseHelper
						.getInstance(getActivity()).GetProductDiameter(
								getActivity(), name);
				adapter1 = new ProductDiameterArrayAdapter(getActivity(),
						R.layout.spinner_list_item, productDiameterList);
				productDiameter.setAdapter(adapter1);

			}

			// Nothing to do when the selection is cleared; the old diameter list stays.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Validates first; only when every required field passes is the bundle built and the next
		// screen shown.
		btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Resets each required field's border first, so a field corrected since the last
				// attempt loses its red border.
				for (int i = 0; i < listViewsForValidation.size(); i++) {
					EditText editText = ((EditText) listViewsForValidation
							.get(i));
					editText
							.setBackgroundResource(R.drawable.rect_text_edit);
				}
				// An empty result means every required field is non-blank and above zero.
				ArrayList<View> invalidFields = ValidateFields(listViewsForValidation);
				// Any invalid field stops the click here: a dialog is shown and the failed fields
				// get the red border.
				if (invalidFields.size() != 0) {
					// The dialog is modeless, so the red borders below are applied while it is
					// showing.
					new AlertDialog.Builder(getActivity())
							.setTitle("Validation failure")
							.setMessage("Fields with red border mus be > 0")
							.setPositiveButton(
									"OK",
									new DialogInterface.OnClickListener() {
										// Empty handler; the dialog's positive button dismisses
										// the dialog by default.
										public void onClick(DialogInterface dialog,
												int whichButton) {
											
										}
									}).show();
					// Every field returned by ValidateFields is an EditText, so the cast holds.
					for (int i = 0; i < invalidFields.size(); i++) {
						((EditText) invalidFields.get(i))
								.setBackgroundResource(R.drawable.rect_text_edit_red);
					}
				} else {
					// getSelectedItem returns null when the diameter list is empty, so this step
					// needs at least one diameter for the chosen type.
					ProductDiameter selectedDiameter = (ProductDiameter) productDiameter.getSelectedItem();
					// A new Bundle for each calculation, so entries from an earlier press never
					// reach the next fragment.
					allDataForCalculation = new Bundle();
					allDataForCalculation.putInt("ID",
							selectedDiameter.getId());
					// Fresh lists, so a second press does not append to the eight entries of the
					// first.
					loadList = new ArrayList<String>();
					movelist = new ArrayList<String>();
					speedList = new ArrayList<String>();

					// matches("") is true only for empty text, so "" becomes "0" and "12" stays
					// "12"; whitespace-only text is passed on unchanged.
					loadList.add(load1.getText().toString().matches("") ? "0"
							: load1.getText().toString());
					loadList.add(load2.getText().toString().matches("") ? "0"
							: load2.getText().toString());
					loadList.add(load3.getText().toString().matches("") ? "0"
							: load3.getText().toString());
					loadList.add(load4.getText().toString().matches("") ? "0"
							: load4.getText().toString());
					loadList.add(load5.getText().toString().matches("") ? "0"
							: load5.getText().toString());
					loadList.add(load6.getText().toString().matches("") ? "0"
							: load6.getText().toString());
					loadList.add(load7.getText().toString().matches("") ? "0"
							: load7.getText().toString());
					loadList.add(load8.getText().toString().matches("") ? "0"
							: load8.getText().toString());

					// Each of load, move and speed always holds eight entries, in field order 1 to
					// 8.
					allDataForCalculation.putStringArrayList("load", loadList);

					movelist.add(move1.getText().toString().matches("") ? "0"
							: move1.getText().toString());
					movelist.add(move2.getText().toString().matches("") ? "0"
							: move2.getText().toString());
					movelist.add(move3.getText().toString().matches("") ? "0"
							: move3.getText().toString());
					movelist.add(move4.getText().toString().matches("") ? "0"
							: move4.getText().toString());
					movelist.add(move5.getText().toString().matches("") ? "0"
							: move5.getText().toString());
					movelist.add(move6.getText().toString().matches("") ? "0"
							: move6.getText().toString());
					movelist.add(move7.getText().toString().matches("") ? "0"
							: move7.getText().toString());
					movelist.add(move8.getText().toString().matches("") ? "0"
							: move8.getText().toString());

					allDataForCalculation.putStringArrayList("move", movelist);

					speedList.add(speed1.getText().toString().matches("") ? "0"
							: speed1.getText().toString());
					speedList.add(speed2.getText().toString().matches("") ? "0"
							: speed2.getText().toString());
					speedList.add(speed3.getText().toString().matches("") ? "0"
							: speed3.getText().toString());
					speedList.add(speed4.getText().toString().matches("") ? "0"
							: speed4.getText().toString());
					speedList.add(speed5.getText().toString().matches("") ? "0"
							: speed5.getText().toString());
					speedList.add(speed6.getText().toString().matches("") ? "0"
							: speed6.getText().toString());
					speedList.add(speed7.getText().toString().matches("") ? "0"
							: speed7.getText().toString());
					speedList.add(speed8.getText().toString().matches("") ? "0"
							: speed8.getText().toString());

					allDataForCalculation.putStringArrayList("speed", speedList);

					// Optional fields: an empty dynamic peak load, static peak load or
					// acceleration is sent as "0".
					allDataForCalculation.putString("dynamicPeakLoad",
							dynamicPeakLoad.getText().toString().matches("") ? "0"
									: dynamicPeakLoad.getText().toString());

					allDataForCalculation.putString("staticPeakLoad",
							staticPeakLoad.getText().toString().matches("") ? "0"
									: staticPeakLoad.getText().toString());

					allDataForCalculation.putString("acceleration",
							acceleration.getText().toString().matches("") ? "0"
									: acceleration.getText().toString());

					allDataForCalculation.putString("cyclesperhour",
							cyclesperhour.getText().toString().matches("") ? "0"
									: cyclesperhour.getText().toString());

					allDataForCalculation.putString("hoursperday",
							hoursperday.getText().toString().matches("") ? "0"
									: hoursperday.getText().toString());

					allDataForCalculation.putString("daysperyear",
							daysperyear.getText().toString().matches("") ? "0"
									: daysperyear.getText().toString());

					// reqyears passed validation, so it is never empty here and the "0" branch
					// does not occur.
					allDataForCalculation.putString("reqyears", reqyears
							.getText().toString().matches("") ? "0" : reqyears
							.getText().toString());

					// Stored as the selected Unit's toString text, not as its id.
					allDataForCalculation.putString("speedunit", sp1
							.getSelectedItem().toString());

					// These helpers write into allDataForCalculation, so they must run after the
					// new Bundle is made above, or their entries would go into the previous one.
					GetAxialPlay(axialPlay);
					GetSupportTypeIdx(supportType);
					GetLoadDirection(loadDirection);
					GetLeadPrecision(leadPrecision);
					// The bundle is handed over as arguments; the details fragment reads the keys
					// written above.
					ExistingSolutionDetails solutionDetailsFragment = new ExistingSolutionDetails();
					solutionDetailsFragment.setArguments(
							allDataForCalculation);

					((Main) getActivity()).showFragment(3,
							solutionDetailsFragment);
				}
			}
		});

		// The five info icons follow one pattern: a fresh dialog showing an inflated layout, with
		// no buttons of its own.
		img1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog alertDialog = new AlertDialog.Builder(
						getActivity()).create();
				// Inflated with no parent since the dialog becomes its container.
				View view = getActivity().getLayoutInflater().inflate(
						R.layout.input_cycle_alert, null);
				alertDialog.setView(view);
				alertDialog.show();
			}
		});

		img2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog alertDialog = new AlertDialog.Builder(
						getActivity()).create();
				View view = getActivity().getLayoutInflater().inflate(
						R.layout.axial_play_alert, null);
				alertDialog.setView(view);
				alertDialog.show();
			}
		});

		img3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog alertDialog = new AlertDialog.Builder(
						getActivity()).create();
				View view = getActivity().getLayoutInflater().inflate(
						R.layout.support_type_alert, null);
				alertDialog.setView(view);
				alertDialog.show();
			}
		});

		img4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog alertDialog = new AlertDialog.Builder(
						getActivity()).create();
				View view = getActivity().getLayoutInflater().inflate(
						R.layout.lead_precision_alert, null);
				alertDialog.setView(view);
				alertDialog.show();
			}
		});

		img5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog alertDialog = new AlertDialog.Builder(
						getActivity()).create();
				View view = getActivity().getLayoutInflater().inflate(
						R.layout.load_direction_alert, null);
				alertDialog.setView(view);
				alertDialog.show();
			}
		});

		// The eight step labels follow one pattern: open Meanload with "step" set to the row
		// number and "flag" set to 2.
		step1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new Meanload instance and bundle each tap, so arguments from another row never
				// leak in.
				Meanload cal = new Meanload();
				Bundle bundle = new Bundle();
				bundle.putInt("step", 1);
				bundle.putInt("flag", 2);

				cal.setArguments(bundle);
				((Main) getActivity()).showFragment(2, cal);
			}
		});

		step2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Meanload cal = new Meanload();
				Bundle bundle = new Bundle();
				bundle.putInt("step", 2);
				bundle.putInt("flag", 2);

				cal.setArguments(bundle);
				((Main) getActivity()).showFragment(2, cal);
			}
		});

		step3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Meanload cal = new Meanload();
				Bundle bundle = new Bundle();
				bundle.putInt("step", 3);
				bundle.putInt("flag", 2);

				cal.setArguments(bundle);
				((Main) getActivity()).showFragment(2, cal);
			}
		});

		step4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Meanload cal = new Meanload();
				Bundle bundle = new Bundle();
				bundle.putInt("step", 4);
				bundle.putInt("flag", 2);

				cal.setArguments(bundle);
				((Main) getActivity()).showFragment(2, cal);
			}
		});

		step5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Meanload cal = new Meanload();
				Bundle bundle = new Bundle();
				bundle.putInt("step", 5);
				bundle.putInt("flag", 2);

				cal.setArguments(bundle);
				((Main) getActivity()).showFragment(2, cal);
			}
		});

		step6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Meanload cal = new Meanload();
				Bundle bundle = new Bundle();
				bundle.putInt("step", 6);
				bundle.putInt("flag", 2);

				cal.setArguments(bundle);
				((Main) getActivity()).showFragment(2, cal);
			}
		});

		step7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Meanload cal = new Meanload();
				Bundle bundle = new Bundle();
				bundle.putInt("step", 7);
				bundle.putInt("flag", 2);

				cal.setArguments(bundle);
				((Main) getActivity()).showFragment(2, cal);
			}
		});

		step8.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Meanload cal = new Meanload();
				Bundle bundle = new Bundle();
				bundle.putInt("step", 8);
				bundle.putInt("flag", 2);

				cal.setArguments(bundle);
				((Main) getActivity()).showFragment(2, cal);
			}
		});
	}

	/**
	 * Copies a field's text into EditTextModel on every change, so the form can be refilled the
	 * next time the view is built.
	 */
	public class EditTextChanged implements TextWatcher {

		/**
		 * One of the 31 names given at registration; it selects which model setter receives the
		 * text.
		 */
		String editTextName;

		/**
		 * The name is fixed for the watcher's lifetime.
		 */
		public EditTextChanged(String editTextName) {
			this.editTextName = editTextName;
		}

		/**
		 * Nothing is needed before the change; the text is stored once it has changed.
		 */
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		/**
		 * Stores the full current text, not just the changed part; e.g. typing "5" after "12"
		 * stores "125".
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

			// At most one of these checks matches, since the names differ; a name matching none
			// stores nothing.
			if (editTextName.equals("load1")) {
				EditTextModel.getInstance().setLoad1(s.toString());
			}

			if (editTextName.equals("load2")) {
				EditTextModel.getInstance().setLoad2(s.toString());
			}

			if (editTextName.equals("load3")) {
				EditTextModel.getInstance().setLoad3(s.toString());
			}

			if (editTextName.equals("load4")) {
				EditTextModel.getInstance().setLoad4(s.toString());
			}

			if (editTextName.equals("load5")) {
				EditTextModel.getInstance().setLoad5(s.toString());
			}

			if (editTextName.equals("load6")) {
				EditTextModel.getInstance().setLoad6(s.toString());
			}

			if (editTextName.equals("load7")) {
				EditTextModel.getInstance().setLoad7(s.toString());
			}

			if (editTextName.equals("load8")) {
				EditTextModel.getInstance().setLoad8(s.toString());
			}

			if (editTextName.equals("move1")) {
				EditTextModel.getInstance().setMove1(s.toString());
			}

			if (editTextName.equals("move2")) {
				EditTextModel.getInstance().setMove2(s.toString());
			}

			if (editTextName.equals("move3")) {
				EditTextModel.getInstance().setMove3(s.toString());
			}

			if (editTextName.equals("move4")) {
				EditTextModel.getInstance().setMove4(s.toString());
			}

			if (editTextName.equals("move5")) {
				EditTextModel.getInstance().setMove5(s.toString());
			}

			if (editTextName.equals("move6")) {
				EditTextModel.getInstance().setMove6(s.toString());
			}

			if (editTextName.equals("move7")) {
				EditTextModel.getInstance().setMove7(s.toString());
			}

			if (editTextName.equals("move8")) {
				EditTextModel.getInstance().setMove8(s.toString());
			}

			if (editTextName.equals("speed1")) {
				EditTextModel.getInstance().setSpeed1(s.toString());
			}

			if (editTextName.equals("speed2")) {
				EditTextModel.getInstance().setSpeed2(s.toString());
			}

			if (editTextName.equals("speed3")) {
				EditTextModel.getInstance().setSpeed3(s.toString());
			}

			if (editTextName.equals("speed4")) {
				EditTextModel.getInstance().setSpeed4(s.toString());
			}

			if (editTextName.equals("speed5")) {
				EditTextModel.getInstance().setSpeed5(s.toString());
			}

			if (editTextName.equals("speed6")) {
				EditTextModel.getInstance().setSpeed6(s.toString());
			}

			if (editTextName.equals("speed7")) {
				EditTextModel.getInstance().setSpeed7(s.toString());
			}

			if (editTextName.equals("speed8")) {
				EditTextModel.getInstance().setSpeed8(s.toString());
			}

			if (editTextName.equals("dynpeakload")) {
				EditTextModel.getInstance().setDynpeakload(s.toString());
			}

			if (editTextName.equals("statpeakload")) {
				EditTextModel.getInstance().setStatpeakload(s.toString());
			}

			if (editTextName.equals("acceleration")) {
				EditTextModel.getInstance().setAcceleration(s.toString());
			}

			if (editTextName.equals("cyclesperhour")) {
				EditTextModel.getInstance().setCyclesperhour(s.toString());
			}

			if (editTextName.equals("hoursperday")) {
				EditTextModel.getInstance().setHoursperday(s.toString());
			}

			if (editTextName.equals("daysperyear")) {
				EditTextModel.getInstance().setDaysperyear(s.toString());
			}

			// The last of the 31 names: 8 loads, 8 moves, 8 speeds and 7 single values.
			if (editTextName.equals("reqyears")) {
				EditTextModel.getInstance().setReqyears(s.toString());
			}
		}

		/**
		 * Nothing to do afterwards; onTextChanged has already stored the text.
		 */
		@Override
		public void afterTextChanged(Editable s) {

		}
	}
	  
	/**
	 * Returns the subset of allViews whose text is empty or not above zero, in input order. Every
	 * element must be an EditText. An empty input gives an empty result.
	 */
	public ArrayList<View> ValidateFields(ArrayList<View> allViews) {

		// Filled in input order, so the red borders follow the same order as the required list.
		ArrayList<View> invalidViewList = new ArrayList<View>();

		// Checks each view once; a duplicate in the input would appear twice in the result.
		for (int i = 0; i < allViews.size(); i++) {
			// A cast failure throws ClassCastException if an element is not an EditText.
			EditText localEditText = (EditText) allViews.get(i);

			// "0", "0.0", "00" and negative values are added here as well as empty text.
			if (localEditText.getText().toString().equals("")) {
				// Empty text is caught before parsing, since parseDouble cannot read an empty
				// string.
				invalidViewList.add(localEditText);
			}else if(Double.parseDouble(localEditText.getText().toString()) <= 0){
				invalidViewList.add(localEditText);
			}
		}

		// An empty list means every field passed.
		return invalidViewList;
	}
	
	/**
	 * check axial play
	 * 
	 * @param axialPlay
	 */
	public String[] GetAxialPlay(RadioGroup axialPlay) {

		// The checked button is turned into its position among the group's children; with no
		// checked button the id is -1, the lookup gives null, and indexOfChild returns -1.
		int radioButtonID = axialPlay.getCheckedRadioButtonId();
		View radioButton = axialPlay.findViewById(radioButtonID);
		// The index depends on layout order, so a non-button child placed before the buttons would
		// shift every index.
		int idx = axialPlay.indexOfChild(radioButton);

		// Two slots; an index with a single code leaves the second slot null.
		String[] t_firstchar = new String[2];

		// Index 0 gives {"S","H"}, index 1 gives {"P", null}, index 2 gives {"B","T"}; any other
		// index leaves both slots null.
		if (idx == 0) {
			t_firstchar[0] = "S";
			t_firstchar[1] = "H";
		}

		if (idx == 1) {
			t_firstchar[0] = "P";
		}

		if (idx == 2) {
			t_firstchar[0] = "B";
			t_firstchar[1] = "T";
		}

		// Stored under "t_firstchar" in the current bundle as well as returned.
		allDataForCalculation.putStringArray("t_firstchar", t_firstchar);
		return t_firstchar;
	}
	
	/**
	 * check Support Type
	 * 
	 * @param supportType
	 */
	public void GetSupportTypeIdx(RadioGroup supportType) {

		// Same index lookup as GetAxialPlay; -1 when nothing is checked.
		int radioButtonID = supportType.getCheckedRadioButtonId();
		View radioButton = supportType.findViewById(radioButtonID);
		int idx = supportType.indexOfChild(radioButton);

		// The raw child index is sent, so the receiver depends on the layout's button order.
		allDataForCalculation.putInt("supportType", idx);
	}

	/**
	 * check Load Direction
	 * 
	 * @param loadDirection
	 */
	public void GetLoadDirection(RadioGroup loadDirection) {

		// Same index lookup as the other helpers.
		int radioButtonId = loadDirection.getCheckedRadioButtonId();
		View radioButton = loadDirection.findViewById(radioButtonId);
		int idx = loadDirection.indexOfChild(radioButton);

		// Empty stays the result for any index other than 0, 1 or 2.
		String direction = "";

		// Index 0 gives "C", 1 gives "T", 2 gives "B".
		if (idx == 0) {
			direction = "C";

		}

		if (idx == 1) {
			direction = "T";

		}

		if (idx == 2) {
			direction = "B";

		}

		// Always written, so the key is present even when no code matched.
		allDataForCalculation.putString("loadDirection", direction);
	}

	/**
	 * check Leading Precision
	 * 
	 * @param leadprec
	 */
	public void GetLeadPrecision(RadioGroup leadprec) {

		// Same index lookup as the other helpers.
		int radioButtonId = leadprec.getCheckedRadioButtonId();
		View radioButton = leadprec.findViewById(radioButtonId);
		int idx = leadprec.indexOfChild(radioButton);

		// Empty when the index is not 0 to 4.
		String precision = "";

		// Index n for n from 0 to 4 maps to "G" followed by 2n+1, e.g. index 2 gives "G5".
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

		// Always written, so the key is present even when no code matched.
		allDataForCalculation.putString("leadprec", precision);
	}
}
