/*
 * Drives the product-verification tab through Robolectric. Each test calls choose to start the
 * activity and pick a product type and diameter, then check to fill the requirement fields and
 * press the button, and finally inspects the ExistingSolutionDetails view that check returns. Menu
 * tests click items on the activity after a check and read the next started intent. Several tests
 * press back to return to the tab and call check again, reusing the type and diameter already
 * chosen. start, selectTab, shown, idle and meanLoad come from AppTestBase.
 */
package com.telrito.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 8 to 10: the PRODUCT VERIFICATION tab, its result screen and the result menu. */
public class VerificationTest extends AppTestBase {

	/**
	 * Positions in the productType spinner passed to choose. With SN, the diameter spinner offers
	 * the three labels asserted in the first test.
	 */
	private static final int SN = 12, BD = 1;

	/** Opens the tab and picks a type and a diameter; returns the diameter labels offered. */
	private List<String> choose(int type, int diameter) {
		start();
		selectTab(2);
		View screen = shown().getView();
		((Spinner) screen.findViewById(R.id.productType)).setSelection(type);
		// Pending work from the type selection runs before the diameter spinner is read, so the
		// labels collected below are those offered after the type change.
		idle();
		Spinner diameters = (Spinner) screen.findViewById(R.id.productDiameter);
		diameters.setSelection(diameter);
		List<String> labels = new ArrayList<String>();
		// The returned list holds every entry of the spinner, not only the selected one.
		for (int i = 0; i < diameters.getCount(); i++) {
			labels.add(diameters.getItemAtPosition(i).toString());
		}
		return labels;
	}

	private View check(String load, String travel, int... choices) {
		View screen = shown().getView();
		// Values pair with fields by index. Only load and travel vary between tests; the other
		// five entries stay fixed, so results differ only through load, travel and the clicked
		// choices.
		String[] values = { load, travel, "10", "60", "8", "250", "5" };
		int[] fields = { R.id.load1, R.id.move1, R.id.speed1, R.id.cyclesperhour, R.id.hoursperday,
				R.id.daysperyear, R.id.reqyears };
		for (int i = 0; i < fields.length; i++) {
			((EditText) screen.findViewById(fields[i])).setText(values[i]);
		}
		// Choices are view ids clicked before the button; for example, R.id.r5 changes the
		// designation ending from --HA to --BA.
		for (int choice : choices) {
			screen.findViewById(choice).performClick();
		}
		screen.findViewById(R.id.btn1).performClick();
		idle();
		// check returns only once the result screen is showing; otherwise the test fails here
		// rather than on a later lookup.
		assertTrue(shown() instanceof ExistingSolutionDetails);
		return shown().getView();
	}

	private static TextView text(View result, int id) {
		return (TextView) result.findViewById(id);
	}

	@Test
	public void aChosenScrewIsShownAgainstTheRequirements() {
		assertEquals(Arrays.asList("SN 12x2.5", "SN 16x5", "SN 32x10"), choose(SN, 1));
		View result = check("2000", "300");
		assertEquals("SN  16x5R 240/268,6 G5 --HA", text(result, R.id.designation).getText().toString());
		// The load reads as whole digits followed by " N", with no decimal part.
		assertTrue(text(result, R.id.tv1).getText().toString().matches("\\d+ N"));
		// A comma is the decimal separator, so this value is below one.
		assertTrue(text(result, R.id.tv99).getText().toString().startsWith("0,"));
		assertTrue(shadowOf(((android.widget.ImageView) result.findViewById(R.id.img)).getDrawable()) != null);
		// Black here marks a passing value; the test below expects red on the same view for
		// diameter position 0.
		assertEquals(Color.BLACK, text(result, R.id.tv11).getCurrentTextColor());
	}

	@Test
	public void lengthsWithALongFractionShowTheirFirstTwoDigits() {
		// With a travel of 300, the second length reads 268,6; adding 0.3 gives a longer fraction,
		// which shows two digits.
		choose(SN, 1);
		// The stroke 300.3 / 2 is kept in single precision: 150.14999...
		assertEquals("SN  16x5R 240,14/268,74 G5 --HA",
				text(check("2000", "300.3"), R.id.designation).getText().toString());
	}

	@Test
	public void supportTypeChoiceChangesTheEndsOfTheResult() {
		choose(SN, 1);
		// The support choice also changes the second length, from 268,6 to 259.
		assertEquals("SN  16x5R 240/259 G5 --BA",
				text(check("2000", "300", R.id.r5), R.id.designation).getText().toString());
	}

	@Test
	public void aScrewThatFailsShowsItsValueInRed() {
		// Diameter position 0 fails under the same load and travel that position 1 passes.
		choose(SN, 0);
		View result = check("2000", "300");
		assertEquals(Color.RED, text(result, R.id.tv11).getCurrentTextColor());
		assertEquals(Color.RED, text(result, R.id.tv22).getCurrentTextColor());
		assertEquals(Color.RED, text(result, R.id.tv55).getCurrentTextColor());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pdfItemWritesTheReportAndOpensIt() throws Exception {
		choose(SN, 1);
		check("2000", "300");
		shadowOf(activity).clickMenuItem(R.id.pdf);
		// No idle runs between the click and this read, so the test relies on the report being
		// written during the click.
		File report = new File(Environment.getExternalStorageDirectory(), "brs/document1.pdf");
		PdfReader reader = new PdfReader(report.getPath());
		assertEquals(1, reader.getNumberOfPages());
		String page = new PdfTextExtractor(reader).getTextFromPage(1);
		assertTrue(page, page.contains("SN  16x5R 240/268,6 G5 --HA"));
		// The viewer intent must point at the same file that was just read.
		Intent viewer = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("application/pdf", viewer.getType());
		assertEquals(report.getPath(), viewer.getData().getPath());
	}

	@Test
	public void webSiteItemOpensTheBrowser() {
		choose(SN, 1);
		check("2000", "300");
		shadowOf(activity).clickMenuItem(R.id.webSite);
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http", browser.getData().getScheme());
	}

	@Test
	public void catalogueItemCopiesTheChannelsCatalogueAndOpensIt() throws Exception {
		choose(SN, 1);
		check("2000", "300");
		shadowOf(activity).clickMenuItem(R.id.catalogue);
		// The catalogue is copied into the app's files directory and must match the asset byte for
		// byte.
		File copy = new File(activity.getFilesDir(), "1.pdf");
		try (InputStream asset = activity.getAssets().open("pdf/1.pdf")) {
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
		Intent viewer = shadowOf(activity).getNextStartedActivity();
		assertEquals("application/pdf", viewer.getType());
		assertEquals("file://" + copy.getPath(), viewer.getData().toString());
	}

	@Test
	public void meanLoadOfAStepComesBackToTheVerificationScreen() {
		choose(SN, 1);
		// From entries 10 and 30 for step2, the test expects 20.0 to land in load2 after returning
		// to the tab.
		meanLoad(shown().getView(), R.id.step2, "10", "30");
		assertTrue(shown() instanceof FragmentTab1);
		assertEquals("20.0", ((EditText) shown().getView().findViewById(R.id.load2)).getText().toString());
	}

	@Test
	public void tooLongAScrewShowsBothLengthDialogs() {
		choose(BD, 0);
		check("200", "6000");
		List<String> messages = new ArrayList<String>();
		// getShownDialogs gathers every dialog shown so far, so both messages are found regardless
		// of order or stacking.
		for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
			messages.add(shadowOf((android.app.AlertDialog) dialog).getMessage().toString());
		}
		assertTrue(messages.toString(), messages.contains("The threaded length is too long for the B technology"));
		assertTrue(messages.toString(), messages.contains("Maximum permissible total length : 3000.0 mm"));
		// Despite the dialogs, check has already confirmed the result screen, and this factor
		// shows red.
		assertEquals(Color.RED, text(shown().getView(), R.id.factor22).getCurrentTextColor());
	}

	@Test
	public void bucklingRowsReadNotApplicableUnlessInCompression() {
		choose(SN, 1);
		// r14 and r15 are both expected to read N/A in the two buckling rows.
		View traction = check("2000", "300", R.id.r14);
		assertEquals("SN  16x5R 240/268,6 G5 --HA", text(traction, R.id.designation).getText().toString());
		assertTrue(text(traction, R.id.tv1).getText().toString().matches("\\d+ N"));
		assertEquals("N/A", text(traction, R.id.factor11).getText().toString());
		assertEquals("N/A", text(traction, R.id.factor22).getText().toString());
		activity.onBackPressed();
		// Back returns to the tab, and idle lets that transaction finish before check reads
		// shown().
		idle();
		View both = check("2000", "300", R.id.r15);
		assertEquals("N/A", text(both, R.id.factor11).getText().toString());
		assertEquals("N/A", text(both, R.id.factor22).getText().toString());
	}

	@Test
	public void aSecondCheckAfterGoingBackUsesTheNewLoad() {
		choose(SN, 1);
		assertEquals("2000 N", text(check("2000", "300"), R.id.tv2).getText().toString());
		activity.onBackPressed();
		idle();
		// The second result shows the new load rather than the one kept from the first check.
		assertEquals("3000 N", text(check("3000", "300"), R.id.tv2).getText().toString());
	}

	@Test
	public void leadPrecisionShowsTheValuesOfTheChosenClass() {
		choose(SN, 1);
		View g1 = check("2000", "300", R.id.r8);
		assertTrue(text(g1, R.id.tv155).getText().toString().startsWith("6 "));
		assertTrue(text(g1, R.id.tv166).getText().toString().startsWith("4 "));
		activity.onBackPressed();
		idle();
		((RadioGroup) shown().getView().findViewById(R.id.leadPrecision)).getChildAt(4).performClick();
		View g9 = check("2000", "300");
		assertTrue(text(g9, R.id.designation).getText().toString().endsWith(" G9 --HA"));
		assertTrue(text(g9, R.id.tv155).getText().toString().startsWith("130 "));
	}
}
