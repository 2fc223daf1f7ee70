/*
 * Drives the PRODUCT CALCULATION tab, tab index 1. Tests type a duty cycle into FragmentTab0,
 * press a search button, and check the ListOfProducts rows, validation dialogs, Meanload round
 * trips, the radio codes carried in the arguments Bundle, and SelectProductDetails. The last three
 * tests skip the screens: they call ListOfProducts.Calculate directly with one catalogue row and a
 * hand-built Bundle, to pin down the speed and static load checks.
 */
package com.telrito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telrito.database.DatabaseHelper;
import com.telrito.model.BasicData;
import com.telrito.model.SendDataModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 3 to 7: the PRODUCT CALCULATION tab, its list of products and their details. */
public class CalculationTest extends AppTestBase {

	/**
	 * Selecting tab 1 replaces the home page with the calculation screen. Its view is returned so
	 * tests can find the input ids.
	 */
	private View openCalculation() {
		start();
		selectTab(1);
		return shown().getView();
	}

	private static void type(View screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** An ordinary duty cycle: 2000 N over 300 mm at 10 m/min, 60 cycles/h, 8 h, 250 days, 5 years. */
	private static void fillDutyCycle(View screen, String load) {
		// Only step 1 is filled. Steps 2 to 8 keep whatever the layout starts with.
		type(screen, R.id.load1, load);
		type(screen, R.id.move1, "300");
		type(screen, R.id.speed1, "10");
		type(screen, R.id.cyclesperhour, "60");
		type(screen, R.id.hoursperday, "8");
		type(screen, R.id.daysperyear, "250");
		type(screen, R.id.reqyears, "5");
	}

	/**
	 * Clicks a search button and casts the new screen to ListOfProducts. When validation fails the
	 * cast would throw, so the failure test clicks directly instead.
	 */
	private ListView press(View screen, int button) {
		screen.findViewById(button).performClick();
		idle();
		return ((ListOfProducts) shown()).getListView();
	}

	@Test
	public void ballAndRollerButtonsListTheirChannels() {
		View screen = openCalculation();
		fillDutyCycle(screen, "2000");
		ListView balls = press(screen, R.id.btn1);
		// Every ball row starts with S and has a second letter other than R or V. The roller rows
		// below must have R or V there and also mention capacity.
		assertTrue(balls.getCount() > 2);
		for (int i = 0; i < balls.getCount(); i++) {
			String row = (String) balls.getItemAtPosition(i);
			assertTrue(row, row.startsWith("S") && !"RV".contains(row.substring(1, 2)));
		}

		// The calculation screen is looked up again after back rather than reusing screen, since
		// its view may be new. The typed values must still be there for the roller search to list
		// products.
		activity.onBackPressed();
		idle();
		ListView rollers = press(shown().getView(), R.id.btn2);
		assertTrue(rollers.getCount() > 2);
		for (int i = 0; i < rollers.getCount(); i++) {
			String row = (String) rollers.getItemAtPosition(i);
			assertTrue(row, "RV".contains(row.substring(1, 2)) && row.contains("capacity"));
		}
	}

	@Test
	public void anEmptyRequiredFieldShowsTheDialogAndARedBorder() {
		View screen = openCalculation();
		fillDutyCycle(screen, "2000");
		// Zero hours per day fails validation: the search stays on FragmentTab0, a dialog titled
		// Validation failure shows, and only that field switches to the red background.
		type(screen, R.id.hoursperday, "0");
		screen.findViewById(R.id.btn1).performClick();
		idle();
		assertTrue(shown() instanceof FragmentTab0);
		assertEquals("Validation failure", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals(R.drawable.rect_text_edit_red, background(screen, R.id.hoursperday));
		assertEquals(R.drawable.rect_text_edit, background(screen, R.id.load1));
	}

	/**
	 * Compares the drawable resource id that the background was inflated from, read through
	 * Robolectric's shadow.
	 */
	private static int background(View screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void meanLoadOfStepThreeComesBackToTheCalculationScreen() {
		// With 10 and 30 as lower and higher load, the calculation screen expects "20.0" in load3,
		// the field that belongs to step 3.
		meanLoad(openCalculation(), R.id.step3, "10", "30");
		assertTrue(shown() instanceof FragmentTab0);
		assertEquals("20.0", ((EditText) shown().getView().findViewById(R.id.load3)).getText().toString());
	}

	@Test
	public void meanLoadWithAnEmptyLoadShowsAMessageAndStays() {
		// An empty lower load keeps Meanload on screen and shows a message dialog, instead of
		// returning.
		meanLoad(openCalculation(), R.id.step3, "", "30");
		assertTrue(shown() instanceof Meanload);
		assertEquals("Both loads must be numbers",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void meanLoadCancelOpensANewCalculationScreen() {
		View screen = openCalculation();
		Fragment calculation = shown();
		screen.findViewById(R.id.step1).performClick();
		idle();
		shown().getView().findViewById(R.id.btnCancel).performClick();
		idle();
		assertTrue(shown() instanceof FragmentTab0);
		// Cancel shows a new FragmentTab0 with no arguments instead of returning to the old one,
		// which assertNotSame and the null arguments check confirm.
		assertNotSame(calculation, shown());
		assertNull(shown().getArguments());
	}

	@Test
	public void infoIconOpensItsHelpDialog() {
		// info3 opens an AlertDialog whose view is a TextView holding the help text.
		openCalculation().findViewById(R.id.info3).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(((TextView) shadowOf(dialog).getView()).getText().toString().contains("buckling factor"));
	}

	@Test
	public void aListedProductShowsItsDetails() {
		View screen = openCalculation();
		fillDutyCycle(screen, "2000");
		ListView list = press(screen, R.id.btn1);
		// Row 1 is read before the click, so the details designation can be checked to begin with
		// that row's text and end with the default " G5 --HA".
		String row = (String) list.getItemAtPosition(1);
		list.performItemClick(list.getChildAt(1), 1, 1);
		idle();
		assertTrue(shown() instanceof SelectProductDetails);
		String designation = ((TextView) shown().getView().findViewById(R.id.designation)).getText().toString();
		assertTrue(designation, designation.startsWith(row) && designation.endsWith(" G5 --HA"));
		assertTrue(((TextView) shown().getView().findViewById(R.id.tv1)).getText().toString().endsWith(" N"));
	}

	@Test
	public void radioChoicesSendTheirCodes() {
		View screen = openCalculation();
		fillDutyCycle(screen, "2000");
		// After r2, r6, r12 and r15 are chosen, the Bundle handed to ListOfProducts carries the
		// codes asserted below. r12 also makes the message view visible, which is checked before
		// the search.
		screen.findViewById(R.id.r2).performClick();
		screen.findViewById(R.id.r6).performClick();
		screen.findViewById(R.id.r12).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.message).getVisibility());
		screen.findViewById(R.id.r15).performClick();
		screen.findViewById(R.id.btn1).performClick();
		idle();
		// shown() is now ListOfProducts, and its arguments are the Bundle that FragmentTab0 built.
		// Only the first entry of t_firstchar is set.
		Bundle sent = shown().getArguments();
		assertEquals("P", sent.getStringArray("t_firstchar")[0]);
		assertNull(sent.getStringArray("t_firstchar")[1]);
		assertEquals(2, sent.getInt("supportType"));
		assertEquals("G9", sent.getString("leadprec"));
		assertEquals("B", sent.getString("loadDirection"));
		assertEquals("m/mn", sent.getString("speedunit"));
	}

	@Test
	public void supportTypeChoiceChangesTheEndsOfTheResult() {
		View screen = openCalculation();
		fillDutyCycle(screen, "2000");
		// With r5 chosen, the first product's designation ends in --BA instead of the --HA seen
		// with the default choice.
		screen.findViewById(R.id.r5).performClick();
		press(screen, R.id.btn1);
		String designation = ((ListOfProducts) shown()).modelList.get(0).getDesignation();
		assertTrue(designation, designation.endsWith("--BA"));
	}

	@Test
	public void eachListedProductHasItsOwnEndCodeAndLengths() {
		View screen = openCalculation();
		fillDutyCycle(screen, "500");
		type(screen, R.id.move1, "300.3");
		screen.findViewById(R.id.r3).performClick();
		press(screen, R.id.btn1);
		ArrayList<SendDataModel> models = ((ListOfProducts) shown()).modelList;
		// The stroke 300.3 / 2 is kept in single precision: 150.14999...
		assertEquals("BD  12x4R  228,14/249,34 G5 --H", models.get(0).getDesignation());
		assertEquals("BD  16x5R  240,14/268,74 G5 --HA", models.get(1).getDesignation());
	}

	@Test
	public void aHeavyDutyCycleGivesNoResultsEvenAfterALighterOne() {
		View screen = openCalculation();
		fillDutyCycle(screen, "2000");
		// A light cycle fills the roller list first. Then 500000 N must give zero rows and a No
		// available products dialog, so nothing from the earlier search may be reused.
		assertTrue(press(screen, R.id.btn2).getCount() > 0);
		activity.onBackPressed();
		idle();
		screen = shown().getView();
		type(screen, R.id.load1, "500000");
		assertEquals(0, press(screen, R.id.btn2).getCount());
		assertEquals("No available products",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** The inputs as FragmentTab0 hands them on, for one product read from the catalogue. */
	private ArrayList<String> calculateFor(int id, String staticPeakLoad, String... speeds) {
		// start installs the catalogue and builds the Bundle that FragmentTab0 would send. It
		// holds channel RBS, support type 0, two steps of 2000 N over 300 mm, and the given speeds
		// padded with "0" to eight entries. It also holds 30 cycles/h for 8 h, 250 days, 5 years,
		// lead precision G5 and direction C.
		start();
		BasicData product = DatabaseHelper.getInstance(activity).GetBasicDataExistingSolution(activity,
				Integer.toString(id));
		ArrayList<String> speed = new ArrayList<String>(Arrays.asList("0", "0", "0", "0", "0", "0", "0", "0"));
		// More than eight speeds would make set throw IndexOutOfBoundsException.
		for (int i = 0; i < speeds.length; i++) {
			speed.set(i, speeds[i]);
		}
		Bundle in = new Bundle();
		in.putString("s_channel", "RBS");
		in.putInt("supportType", 0);
		in.putStringArrayList("load", new ArrayList<String>(Arrays.asList("2000", "2000", "0", "0", "0", "0", "0", "0")));
		in.putStringArrayList("move", new ArrayList<String>(Arrays.asList("300", "300", "0", "0", "0", "0", "0", "0")));
		in.putStringArrayList("speed", speed);
		for (String key : new String[] { "dynamicPeakLoad", "acceleration" }) {
			in.putString(key, "0");
		}
		in.putString("staticPeakLoad", staticPeakLoad);
		in.putString("cyclesperhour", "30");
		in.putString("hoursperday", "8");
		in.putString("daysperyear", "250");
		in.putString("reqyears", "5");
		in.putString("speedunit", "m/mn");
		in.putString("loadDirection", "C");
		in.putString("leadprec", "G5");
		// Calculate runs on a ListOfProducts that is not attached to any screen and returns the
		// listed row strings.
		return new ListOfProducts().Calculate(new ArrayList<BasicData>(Arrays.asList(product)), in);
	}

	@Test
	public void oneFittingProductIsListed() {
		// Product 1 is listed as "SD  16x5R " when both steps run at 10 m/min.
		assertEquals(Arrays.asList("SD  16x5R "), calculateFor(1, "0", "10", "10"));
	}

	@Test
	public void thePeakSpeedOfTheStepsIsCheckedInMillimetresPerMinute() {
		// 20 m/min on lead 5 is 4000 rpm; times diameter 16 that passes the limit of 50000.
		assertEquals(0, calculateFor(1, "0", "10", "20").size());
	}

	@Test
	public void aStaticPeakAboveC0aIsCheckedAgainstTheMaximumStaticCapacity() {
		// SD 20x5: C0a 17800, CaMax 12900, C0aMax 23100.
		assertEquals(Arrays.asList("SD  20x5R "), calculateFor(2, "18000", "10"));
		assertEquals(0, calculateFor(2, "23100", "10").size());
	}
}
