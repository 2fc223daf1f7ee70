/*
 * Checks DatabaseHelper's catalogue queries against the database that Main's first launch
 * installs. It covers the file location, product types, diameter labels, channel and type
 * filtering in GetBasicData, lead precision bands for comma lengths and for lengths outside the
 * table, and a row read by its id. Each test starts Main first, because the file and the helper
 * come from that launch and AppTestBase has cleared the helper singleton.
 */
package com.telrito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrito.database.DatabaseHelper;
import com.telrito.model.BasicData;
import com.telrito.model.LeadPrecisionModel;
import com.telrito.model.ProductDiameter;

import org.junit.Test;

import java.util.ArrayList;

/** Job 14: the catalogue queries, on the database that Main's first launch installs. */
public class CatalogueTest extends AppTestBase {

	private DatabaseHelper helper() {
		start();
		return DatabaseHelper.getInstance(activity);
	}

	@Test
	public void firstLaunchInstallsTheCatalogueWhereTheHelperReadsIt() {
		DatabaseHelper helper = helper();
		assertTrue(activity.getDatabasePath("brs_calculation.sqlite").exists());
		assertFalse(helper.GetProductTypes(activity).isEmpty());
		// Called after the queries, to show that opening the installed file works and does not
		// throw.
		helper.openDataBase();
	}

	@Test
	public void diameterLabelsDropAWholeLeadsFractionOnly() {
		ArrayList<String> labels = new ArrayList<String>();
		// The type is given in lower case as "sn", and the labels come back as SN. 12x2.5 keeps
		// its fraction, while 16x5 shows no ".0".
		for (ProductDiameter diameter : helper().GetProductDiameter(activity, "sn")) {
			labels.add(diameter.toString());
		}
		assertTrue(labels.toString(), labels.contains("SN 12x2.5"));
		assertTrue(labels.toString(), labels.contains("SN 16x5"));
	}

	@Test
	public void basicDataKeepsTheChannelAndEitherTypePrefix() {
		ArrayList<BasicData> rows = helper().GetBasicData(activity, "RBS", new String[] { "B", "T" });
		assertFalse(rows.isEmpty());
		boolean tlt = false;
		for (BasicData row : rows) {
			assertEquals("RBS", row.getChannel());
			assertTrue(row.getType(), row.getType().startsWith("B") || row.getType().startsWith("T"));
			// At least one TLT row must appear, which proves the T prefix really widens the query
			// beyond B.
			tlt |= row.getType().equals("TLT");
		}
		assertTrue(tlt);
		// A second channel, GRS, shows that the channel filter follows the argument.
		for (BasicData row : DatabaseHelper.getInstance(activity).GetBasicData(activity, "GRS",
				new String[] { "B", "T" })) {
			assertEquals("GRS", row.getChannel());
		}
	}

	@Test
	public void leadPrecisionReadsTheBandThatHoldsACommaLengthAndNoneOutsideTheTable() {
		// The length is passed as text with a comma decimal. 350,5 falls in a band whose G1, G5
		// and G9 values are 8, 27 and 150.
		LeadPrecisionModel band = helper().GetLeadPrecision(activity, "350,5", "G1");
		assertEquals(8, band.getG1ep());
		assertEquals(27, band.getG5ep());
		assertEquals(150, band.getG9ep());
		// 7000 lies outside the table and yields a model whose fields are all zero, not null.
		LeadPrecisionModel none = DatabaseHelper.getInstance(activity).GetLeadPrecision(activity, "7000", "G1");
		assertEquals(0, none.getG1ep());
		assertEquals(0, none.getG9vup());
	}

	@Test
	public void existingSolutionReadsTheRowOfItsId() {
		BasicData row = helper().GetBasicDataExistingSolution(activity, "32");
		assertEquals(32, row.getId());
		assertEquals("SN", row.getType());
		assertEquals(12.0, row.getDiameter(), 0);
		assertEquals(2.5, row.getLead(), 0);
		assertEquals("Standard", row.getCatStd());
		assertEquals(1, row.getFLRBUnum());
	}
}
