/*
 * Looks up a stored ball- or roller-screw configuration by ID, recomputes its load, life, speed,
 * efficiency, torque and buckling figures from the duty cycle passed in the fragment arguments,
 * and shows requirement and product values side by side. onResume drives the flow: Calculate fills
 * an ExistingSolutionModel, and onResume then turns its doubles into comma-decimal strings held in
 * public fields and colours a product value red when its test flag is above zero. createPDF later
 * reads those same fields, plus model and pdfImage, to write the table to a PDF file, so it gives
 * complete output only after onResume has run. onCreateView must bind the views before onResume
 * fills them. The options menu generates and opens that PDF, opens a web page, or copies a bundled
 * catalogue out of the assets and opens it.
 */
package com.telrito.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrito.database.DatabaseHelper;
import com.telrito.model.BasicData;
import com.telrito.model.ExistingSolutionModel;
import com.telrito.model.LeadPrecisionModel;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ExistingSolutionDetails extends Fragment {

	public TextView designation;
	/**
	 * Truncated buckling load in newtons, set in onResume and reused by createPDF for its buckling
	 * row.
	 */
	public String s_buckling;
	public ImageView image;
	/**
	 * Bound once in onCreateView and filled on each onResume; the digit-only names pair up as
	 * requirement view (tv1) and product view (tv11), tv2 and tv22, and so on.
	 */
	public TextView info, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11,
			criticalSpeed, buckling, tv22, tv33, tv44, tv55, tv66, tv77, tv88,
			tv99, tv101, tv111, tv122, tv133, tv144, tv155, tv166,
			acceleration1, acceleration11, speed1, speed11, travel, l1, l2,
			loadError, factor22, factor11, efficiency1, efficiency11;
	/**
	 * Result of the latest Calculate call; createPDF reads its designation, loads and lengths, so
	 * it is null until onResume has run.
	 */
	public ExistingSolutionModel model;
	/**
	 * Fragment arguments: the record ID, the eight-step load, move and speed lists, the duty-cycle
	 * counts, peak loads, support type, load direction, speed unit, acceleration and lead
	 * precision class, all read by key.
	 */
	public Bundle extras;
	/**
	 * Asset path of the product drawing, picked in onResume from the designation prefix; it keeps
	 * its earlier value when no prefix matches.
	 */
	public String pdfImage;
	/**
	 * Display strings built in onResume with a comma as decimal separator and shared with
	 * createPDF; s_channel is the exception, set inside Calculate and read by the catalogue menu
	 * item.
	 */
	public String s_custlifetimerev, s_channel, s_custndn, s_custmaxloadcycle,
			s_custmaxstatload, s_meanload, s_prodtheoefficiencyind,
			s_prodlifetimerev, s_prodlifetimeyears, s_prodpratefficiency,
			s_prodinputtorque, s_prodpreloadtorque, s_prodresttorque,
			s_prodndn, s_factapp, s_cyear, s_custspeed, s_prodcriticalspeed,
			s_prodacc, s_volnut, s_volscrew;
	/**
	 * Lead error and travel variation for the chosen precision class; they stay empty unless the
	 * class is one of the five handled in onResume.
	 */
	public String s_lpep = "";
	public String s_lpvup = "";
	/**
	 * Asset path of the TrueType font handed to BaseFont.createFont for the PDF text.
	 */
	public static String Chevin = "assets/fonts/SKFChevinMedium.ttf";

	View rootView;

	/**
	 * Inflates the layout, binds every view used by onResume and registers for the options menu;
	 * it fills no values, because the figures are recomputed on each resume.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.existing_solution_details,
				container, false);

		designation = (TextView) rootView.findViewById(R.id.designation);
		tv1 = (TextView) rootView.findViewById(R.id.tv1);
		tv11 = (TextView) rootView.findViewById(R.id.tv11);
		tv2 = (TextView) rootView.findViewById(R.id.tv2);
		tv22 = (TextView) rootView.findViewById(R.id.tv22);
		tv3 = (TextView) rootView.findViewById(R.id.tv3);
		tv33 = (TextView) rootView.findViewById(R.id.tv33);
		tv4 = (TextView) rootView.findViewById(R.id.tv4);
		tv44 = (TextView) rootView.findViewById(R.id.tv44);
		tv5 = (TextView) rootView.findViewById(R.id.tv5);
		tv55 = (TextView) rootView.findViewById(R.id.tv55);
		tv6 = (TextView) rootView.findViewById(R.id.tv6);
		tv66 = (TextView) rootView.findViewById(R.id.tv66);
		tv7 = (TextView) rootView.findViewById(R.id.tv7);
		tv77 = (TextView) rootView.findViewById(R.id.tv77);
		tv8 = (TextView) rootView.findViewById(R.id.tv8);
		tv88 = (TextView) rootView.findViewById(R.id.tv88);
		tv9 = (TextView) rootView.findViewById(R.id.tv9);
		tv99 = (TextView) rootView.findViewById(R.id.tv99);
		tv10 = (TextView) rootView.findViewById(R.id.tv10);
		tv101 = (TextView) rootView.findViewById(R.id.tv101);
		tv111 = (TextView) rootView.findViewById(R.id.tv111);
		tv122 = (TextView) rootView.findViewById(R.id.tv122);
		tv133 = (TextView) rootView.findViewById(R.id.tv133);
		tv144 = (TextView) rootView.findViewById(R.id.tv144);
		tv155 = (TextView) rootView.findViewById(R.id.tv155);
		tv166 = (TextView) rootView.findViewById(R.id.tv166);
		l1 = (TextView) rootView.findViewById(R.id.l1);
		l2 = (TextView) rootView.findViewById(R.id.l2);
		image = (ImageView) rootView.findViewById(R.id.img);
		acceleration1 = (TextView) rootView.findViewById(R.id.acceleration1);
		acceleration11 = (TextView) rootView.findViewById(R.id.acceleration11);

		efficiency1 = (TextView) rootView.findViewById(R.id.efficiency1);
		efficiency11 = (TextView) rootView.findViewById(R.id.efficiency11);
		speed1 = (TextView) rootView.findViewById(R.id.speed1);
		speed11 = (TextView) rootView.findViewById(R.id.speed11);

		criticalSpeed = (TextView) rootView.findViewById(R.id.criticalSpeed);
		factor11 = (TextView) rootView.findViewById(R.id.factor11);
		buckling = (TextView) rootView.findViewById(R.id.buckling);
		factor22 = (TextView) rootView.findViewById(R.id.factor22);
		info = (TextView) rootView.findViewById(R.id.info);
		loadError = (TextView) rootView.findViewById(R.id.loadError);
		travel = (TextView) rootView.findViewById(R.id.travel);
		// Without this call onCreateOptionsMenu and onOptionsItemSelected would never be invoked
		// for this fragment.
		setHasOptionsMenu(true);

		return rootView;
	}

	/**
	 * Recomputes and redisplays everything on every resume, so returning to the fragment refreshes
	 * the figures from the current arguments and database row.
	 */
	@Override
	public void onResume() {
		super.onResume();

		extras = getArguments();
		// The database helper takes the record key as a string, while the arguments store it as an
		// int.
		String s_id = Integer.toString(extras.getInt("ID"));

		BasicData data = DatabaseHelper.getInstance(getActivity())
				.GetBasicDataExistingSolution(getActivity(), s_id);

		// Everything below reads from this model; Calculate also sets s_channel as a side effect.
		model = Calculate(data, extras);
		String s_powerreq = Double.toString(model.getPowerReq());
		// Double.toString always writes a decimal point for ordinary magnitudes, so cutting at it
		// keeps only the integer part: 1234.56 gives "1234".
		s_powerreq = s_powerreq.substring(0, s_powerreq.indexOf("."));
		s_prodndn = Double.toString(model.getSpeedLimit_Req());
		s_prodndn = s_prodndn.substring(0, s_prodndn.indexOf("."));
		// Life in years, built with the split-and-join rule used for most figures below. s_deb is
		// the integer part and s_fin the digits after the point; if those digits read as a number
		// below 1 (only all zeros), the integer alone is kept, three or more digits are cut to
		// one, and shorter ones are kept whole. Examples: 12.0 gives "12", 12.345 gives "12,3",
		// 12.25 gives "12,25".
		s_prodlifetimeyears = Double.toString(model.getLifeTime());
		String s_deb = s_prodlifetimeyears.substring(0,
				s_prodlifetimeyears.indexOf("."));
		String s_fin = s_prodlifetimeyears.substring(s_deb.length() + 1);

		if (Double.parseDouble(s_fin) < 1) {
			s_prodlifetimeyears = s_deb;
		} else if (s_fin.length() >= 3) {
			s_prodlifetimeyears = s_deb + "," + s_fin.substring(0, 1);
		} else {
			s_prodlifetimeyears = s_deb + "," + s_fin;
		}

		String s_custlifetimeyears = extras.getString("reqyears");
		s_cyear = "";
		// The required years may be typed with a comma, so it is swapped for a point before
		// parsing: "1,5" gives 1.5 and "years", while "1" gives "year". Only values strictly above
		// 1 take the plural.
		if (Double.parseDouble(s_custlifetimeyears.replace(",", ".")) > 1) {
			s_cyear = "years";

		} else {
			s_cyear = "year";
		}

		// Efficiency keeps up to three decimals instead of one: 0.8765432 gives "0,876", 0.9 gives
		// "0,9", 1.0 gives "1".
		s_prodpratefficiency = Double.toString(model.getDirectEfficiency());

		s_deb = s_prodpratefficiency
				.substring(0, s_prodpratefficiency.indexOf("."));
		s_fin = s_prodpratefficiency.substring(s_deb.length() + 1);

		if (Double.parseDouble(s_fin) < 1) {
			s_prodpratefficiency = s_deb;

		} else if (s_fin.length() >= 3) {
			s_prodpratefficiency = s_deb + "," + s_fin.substring(0, 3);
		} else {
			s_prodpratefficiency = s_deb + "," + s_fin;
		}

		s_prodinputtorque = Double.toString(model.getInputTorque());
		s_deb = s_prodinputtorque.substring(0,
				s_prodinputtorque.indexOf("."));
		s_fin = s_prodinputtorque.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_prodinputtorque = s_deb;

		} else if (s_fin.length() >= 3) {
			s_prodinputtorque = s_deb + "," + s_fin.substring(0, 1);
		} else {
			s_prodinputtorque = s_deb + "," + s_fin;
		}

		s_prodpreloadtorque = Double.toString(model.getPreloadTorque());
		s_deb = s_prodpreloadtorque.substring(0,
				s_prodpreloadtorque.indexOf("."));
		s_fin = s_prodpreloadtorque.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_prodpreloadtorque = s_deb;
		} else if (s_fin.length() >= 3) {
			s_prodpreloadtorque = s_deb + "," + s_fin.substring(0, 1);
		} else {
			s_prodpreloadtorque = s_deb + "," + s_fin;
		}

		s_prodresttorque = Double.toString(model.getRestrainingTorque());
		s_deb = s_prodresttorque.substring(0,
				s_prodresttorque.indexOf("."));
		s_fin = s_prodresttorque.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_prodresttorque = s_deb;
		} else if (s_fin.length() >= 3) {
			s_prodresttorque = s_deb + "," + s_fin.substring(0, 1);
		} else {
			s_prodresttorque = s_deb + "," + s_fin;
		}

		// The n·d0 product and the duty-cycle peak load keep two decimals when the fraction is
		// long: 192000.123 gives "192000,12".
		s_custndn = Double.toString(model.getSpeedLimit());
		s_deb = s_custndn.substring(0, s_custndn.indexOf("."));
		s_fin = s_custndn.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_custndn = s_deb;
		} else if (s_fin.length() >= 3) {
			s_custndn = s_deb + "," + s_fin.substring(0, 2);
		} else {
			s_custndn = s_deb + "," + s_fin;
		}

		s_custmaxloadcycle = Double.toString(model.getDutyCycleDynamic_Req());
		s_deb = s_custmaxloadcycle.substring(0, s_custmaxloadcycle.indexOf("."));
		s_fin = s_custmaxloadcycle.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_custmaxloadcycle = s_deb;
		} else if (s_fin.length() >= 3) {
			s_custmaxloadcycle = s_deb + "," + s_fin.substring(0, 2);
		} else {
			s_custmaxloadcycle = s_deb + "," + s_fin;
		}
		// The static peak load is shown exactly as the user entered it, with no reformatting.
		s_custmaxstatload = extras.getString("staticPeakLoad");

		s_custlifetimerev = Double.toString(model.getCalculatedLifeTime());
		s_deb = s_custlifetimerev.substring(0, s_custlifetimerev.indexOf("."));
		s_fin = s_custlifetimerev.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_custlifetimerev = s_deb;
		} else if (s_fin.length() >= 3) {
			s_custlifetimerev = s_deb + "," + s_fin.substring(0, 1);
		} else {
			s_custlifetimerev = s_deb + "," + s_fin;
		}

		s_prodlifetimerev = Double.toString(model.getCalculatedLifeTime_SKF());
		s_deb = s_prodlifetimerev.substring(0, s_prodlifetimerev.indexOf("."));
		s_fin = s_prodlifetimerev.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_prodlifetimerev = s_deb;
		} else if (s_fin.length() >= 3) {
			s_prodlifetimerev = s_deb + "," + s_fin.substring(0, 1);
		} else {
			s_prodlifetimerev = s_deb + "," + s_fin;
		}

		String s_bucklinglength = Double.toString(model.getBucklingLength());
		s_deb = s_bucklinglength.substring(0, s_bucklinglength.indexOf("."));
		s_fin = s_bucklinglength.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {

		} else if (s_fin.length() >= 3) {
			s_bucklinglength = s_deb + "," + s_fin.substring(0, 1);
		} else {
			s_bucklinglength = s_deb + "," + s_fin;
		}

		// Equivalent mean load and, further down, the buckling load and acceleration limit are
		// shown as integers only, truncated rather than rounded.
		s_meanload = Double.toString(model.getEquivalentMeanLoad_Req());
		s_meanload = s_meanload.substring(0, s_meanload.indexOf("."));

		s_prodtheoefficiencyind = Double.toString(model
				.getIndirectEfficiency());
		s_deb = s_prodtheoefficiencyind.substring(0,
				s_prodtheoefficiencyind.indexOf("."));
		s_fin = s_prodtheoefficiencyind.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_prodtheoefficiencyind = s_deb;
		} else if (s_fin.length() >= 3) {
			s_prodtheoefficiencyind = s_deb + "," + s_fin.substring(0, 3);
		} else {
			s_prodtheoefficiencyind = s_deb + "," + s_fin;
		}

		s_custspeed = Double.toString(model.getCriticalSpeed());
		s_deb = s_custspeed.substring(0, s_custspeed.indexOf("."));
		s_fin = s_custspeed.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_custspeed = s_deb;
		} else if (s_fin.length() >= 3) {
			s_custspeed = s_deb + "," + s_fin.substring(0, 2);
		} else {
			s_custspeed = s_deb + "," + s_fin;
		}

		s_prodcriticalspeed = Double.toString(model.getCriticalSpeed_SKF());
		s_deb = s_prodcriticalspeed.substring(0,
				s_prodcriticalspeed.indexOf("."));
		s_fin = s_prodcriticalspeed.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_prodcriticalspeed = s_deb;
		} else if (s_fin.length() >= 3) {
			s_prodcriticalspeed = s_deb + "," + s_fin.substring(0, 1);
		} else {
			s_prodcriticalspeed = s_deb + "," + s_fin;
		}

		s_buckling = Double.toString(model.getBuckling());
		s_buckling = s_buckling.substring(0, s_buckling.indexOf("."));

		// Kept as text because the buckling flag is parsed back into a number when the
		// load-direction branch is displayed.
		String s_buckling_test = Double.toString(model.getBuckling_test());
		double d_factapp = model.getSafetyFactor();

		// Rounds to two decimals before the string rule runs: 3.14159 times 100 is 314.159, which
		// rounds to 314 and divides back to 3.14, shown as "3,14"; 4.0 is shown as "4".
		s_factapp = Double.toString(Math.round(d_factapp
				* Math.pow(10, 2.0))
				/ Math.pow(10, 2.0));
		s_deb = s_factapp.substring(0, s_factapp.indexOf("."));
		s_fin = s_factapp.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_factapp = s_deb;
		} else if (s_fin.length() >= 3) {
			s_factapp = s_deb + "," + s_fin.substring(0, 2);
		} else {
			s_factapp = s_deb + "," + s_fin;
		}

		s_prodacc = Double.toString(model.getAcceleration());
		s_prodacc = s_prodacc.substring(0, s_prodacc.indexOf("."));

		// Nut and screw grease volumes are rounded to one decimal and have no length cut: 12.34
		// becomes 12.3, shown as "12,3", and 12.04 becomes 12.0, shown as "12".
		s_volnut = Double.toString(Math.round(model.getVOLNUT()
				* Math.pow(10, 1.0))
				/ Math.pow(10, 1.0));
		s_deb = s_volnut.substring(0, s_volnut.indexOf("."));
		s_fin = s_volnut.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_volnut = s_deb;

		} else {
			s_volnut = s_deb + "," + s_fin;
		}

		s_volscrew = Double.toString(Math.round(model.getVOLSCREW()
				* Math.pow(10, 1.0))
				/ Math.pow(10, 1.0));
		s_deb = s_volscrew.substring(0, s_volscrew.indexOf("."));
		s_fin = s_volscrew.substring(s_deb.length() + 1);
		if (Double.parseDouble(s_fin) < 1) {
			s_volscrew = s_deb;

		} else {
			s_volscrew = s_deb + "," + s_fin;
		}

		String s_slf_temp;

		// The threaded length string carries a comma decimal, so it is converted before comparing;
		// anything above 6300 mm is looked up as "6300", so "7200,5" queries the 6300 row.
		if (Double.parseDouble(model.getSLF().replace(",", ".")) > 6300) {
			s_slf_temp = "6300";

		} else {
			s_slf_temp = model.getSLF();
		}

		// The lead precision row is keyed by the capped length and the precision class from the
		// arguments.
		LeadPrecisionModel lead = DatabaseHelper.getInstance(getActivity())
				.GetLeadPrecision(getActivity(), s_slf_temp,
						extras.getString("leadprec"));

		// Each precision class reads its own ep/vup pair from the row; only G1, G3, G5, G7 and G9
		// are handled.
		if (extras.getString("leadprec").equals("G1")) {
			s_lpep = Double.toString(lead.getG1ep());
			s_lpvup = Double.toString(lead.getG1vup());

		}
		if (extras.getString("leadprec").equals("G3")) {
			s_lpep = Double.toString(lead.getG3ep());
			s_lpvup = Double.toString(lead.getG3vup());

		}
		if (extras.getString("leadprec").equals("G5")) {
			s_lpep = Double.toString(lead.getG5ep());
			s_lpvup = Double.toString(lead.getG5vup());

		}
		if (extras.getString("leadprec").equals("G7")) {
			s_lpep = Double.toString(lead.getG7ep());
			s_lpvup = Double.toString(lead.getG7vup());

		}
		if (extras.getString("leadprec").equals("G9")) {
			s_lpep = Double.toString(lead.getG9ep());
			s_lpvup = Double.toString(lead.getG9vup());
		}

		// Both tolerances are truncated to whole numbers for display.
		s_lpep = s_lpep.substring(0, s_lpep.indexOf("."));
		s_lpvup = s_lpvup.substring(0, s_lpvup.indexOf("."));
		String s_infos;

		// The catalogue-standard text is appended to the capacity label only when it equals this
		// fixed marker.
		if (model.getCatStd().equals("Consult Transrol")) {
			s_infos = model.getNbRlx() + " - " + model.getCatStd();
		} else {
			s_infos = model.getNbRlx();
		}

		// The capacity label is filled only for the GRS channel; for other channels the info view
		// keeps its layout text.
		if (model.getChannel().equals("GRS")) {

			designation.setText(model.getDES());
			info.setText(s_infos);
		} else {

			designation.setText(model.getDES());
		}

		// The designation starts with the type code followed by two spaces (see Calculate), so the
		// text before the first space is the type code, for example "SND" from "SND  32x5R ...".
		String s_temp = model.getDES().substring(0,
				model.getDES().indexOf(" "));

		// Each check is independent, but since the codes are distinct at most one matches; the
		// asset name without extension goes to SetImage, which appends ".png", while pdfImage
		// stores the full path for createPDF.
		if (s_temp.equals("SN") || (s_temp.equals("BN"))) {

			image.setImageBitmap(SetImage("images/sn"));

			pdfImage = "images/sn.png";
		}

		if (s_temp.equals("SND") || (s_temp.equals("BND"))) {

			image.setImageBitmap(SetImage("images/snd"));

			pdfImage = "images/snd.png";
		}
		if (s_temp.equals("SL") || (s_temp.equals("TL"))) {

			image.setImageBitmap(SetImage("images/sl"));

			pdfImage = "images/sl.png";
		}
		if (s_temp.equals("SLD") || (s_temp.equals("TLD"))) {

			image.setImageBitmap(SetImage("images/sld"));

			pdfImage = "images/sld.png";
		}
		if (s_temp.equals("PN")) {

			image.setImageBitmap(SetImage("images/pn"));

			pdfImage = "images/pn.png";
		}

		if (s_temp.equals("PND")) {

			image.setImageBitmap(SetImage("images/pnd"));

			pdfImage = "images/pnd.png";
		}

		if (s_temp.equals("SD") || (s_temp.equals("BD"))
				|| (s_temp.equals("SDS")) || (s_temp.equals("BDS"))) {

			image.setImageBitmap(SetImage("images/sd"));

			pdfImage = "images/sd.png";
		}

		if (s_temp.equals("SH") || (s_temp.equals("SHS"))) {

			image.setImageBitmap(SetImage("images/sh"));

			pdfImage = "images/sh.png";
		}

		if (s_temp.equals("SX") || (s_temp.equals("BX"))) {

			image.setImageBitmap(SetImage("images/sx"));

			pdfImage = "images/sx.png";
		}

		if (s_temp.equals("SRC") || (s_temp.equals("BRC"))) {

			image.setImageBitmap(SetImage("images/src"));

			pdfImage = "images/src.png";
		}

		if (s_temp.equals("PRU") || (s_temp.equals("TRU"))) {

			image.setImageBitmap(SetImage("images/pru"));

			pdfImage = "images/pru.png";
		}

		if (s_temp.equals("SRF") || (s_temp.equals("BRF"))) {

			image.setImageBitmap(SetImage("images/srf"));

			pdfImage = "images/srf.png";
		}

		if (s_temp.equals("SRP") || (s_temp.equals("BRP"))) {

			image.setImageBitmap(SetImage("images/srp"));

			pdfImage = "images/srp.png";
		}
		if (s_temp.equals("PRK") || (s_temp.equals("TRK"))) {

			image.setImageBitmap(SetImage("images/prk"));

			pdfImage = "images/prk.png";
		}

		if (s_temp.equals("SVC") || (s_temp.equals("BVC"))) {

			image.setImageBitmap(SetImage("images/svc"));

			pdfImage = "images/svc.png";
		}

		if (s_temp.equals("SVF") || (s_temp.equals("BVF"))) {

			image.setImageBitmap(SetImage("images/svf"));

			pdfImage = "images/svf.png";
		}

		if (s_temp.equals("PVU")) {

			image.setImageBitmap(SetImage("images/pvu"));

			pdfImage = "images/pvu.png";
		}

		if (s_temp.equals("PVK")) {

			image.setImageBitmap(SetImage("images/pvk"));

			pdfImage = "images/pvk.png";
		}

		if (s_temp.equals("HRC") || (s_temp.equals("HRF"))
				|| (s_temp.equals("HRP"))) {

			image.setImageBitmap(SetImage("images/hrc"));

			pdfImage = "images/hrc.png";
		}

		// Required dynamic capacity is shown truncated; the product capacity turns red when the
		// requirement exceeds it, for example 9000 N required against 8000 N available.
		tv1.setText(Double.toString(model.getDynamicLoad_Req()).substring(0,
				Double.toString(model.getDynamicLoad_Req()).indexOf("."))
				+ " N");

		if (model.getDynamicLoad_Req() > model.getDynamicLoad_SKF()) {

			tv11.setText(Double.toString(model.getDynamicLoad_SKF()).substring(
					0,
					Double.toString(model.getDynamicLoad_SKF()).indexOf("."))
					+ " N");
			tv11.setTextColor(Color.parseColor("#ff0000"));

		} else {

			tv11.setText(Double.toString(model.getDynamicLoad_SKF()).substring(
					0,
					Double.toString(model.getDynamicLoad_SKF()).indexOf("."))
					+ " N");
		}

		// The requirement side shows the higher of the step loads and the dynamic peak load,
		// already formatted in onResume.
		tv2.setText(s_custmaxloadcycle + " N");

		// A Ca test value above zero marks the product's allowed dynamic load as failing; the
		// value is 1 or 2 depending on which check tripped in Calculate.
		if (model.getCa_test() > 0) {
			tv22.setText(Double.toString(model.getDutyCycleDynamic_SKF())
					.substring(
							0,
							Double.toString(model.getDutyCycleDynamic_SKF())
									.indexOf("."))
					+ " N");
			tv22.setTextColor(Color.parseColor("#ff0000"));

		} else {
			tv22.setText(Double.toString(model.getDutyCycleDynamic_SKF())
					.substring(
							0,
							Double.toString(model.getDutyCycleDynamic_SKF())
									.indexOf("."))
					+ " N");
		}

		tv3.setText(s_custmaxstatload + " N");

		if (model.getC0a_test() > 0) {
			// Static capacity is printed straight from Double.toString, so it keeps the point
			// decimal, for example "45000.0 N".
			tv33.setText(Double.toString(model.getDutyCycleStatic_SKF())
					+ " N");
			tv33.setTextColor(Color.parseColor("#ff0000"));

		} else {
			tv33.setText(Double.toString(model.getDutyCycleStatic_SKF())
					+ " N");
		}

		tv4.setText(s_meanload + " N");
		tv5.setText(extras.getString("reqyears") + " " + s_cyear);

		// The product life gets the year unit only in the failing branch; the passing branch shows
		// the bare number.
		if (model.getYearTest() > 0) {
			tv55.setText(s_prodlifetimeyears + " " + s_cyear);
			tv55.setTextColor(Color.parseColor("#ff0000"));

		} else {
			tv55.setText(s_prodlifetimeyears);
		}

		// Both revolution columns use the same year-test flag, since life in years and in
		// revolutions come from the same capacity ratio.
		tv6.setText(s_custlifetimerev);
		if (model.getYearTest() > 0) {
			tv66.setText(s_prodlifetimerev);
			tv66.setTextColor(Color.parseColor("#ff0000"));
		} else {
			tv66.setText(s_prodlifetimerev);
		}

		tv7.setText(s_custndn);

		if (model.getSpeedLimitTest() > 0) {
			tv77.setText(s_prodndn);
			tv77.setTextColor(Color.parseColor("#ff0000"));
		} else {
			tv77.setText(s_prodndn);
		}

		// Concatenating the Spanned from Html.fromHtml with a String keeps only its text, so the
		// unit appears without superscript styling.
		acceleration1.setText(extras.getString("acceleration") + " "
				+ Html.fromHtml("mm/s<sup>2</sup>"));
		if (model.getProdacc_test() > 0) {

			acceleration11.setText(s_prodacc + " "
					+ Html.fromHtml("mm/s<sup>2</sup>"));
			acceleration11.setTextColor(Color.parseColor("#ff0000"));
		} else {
			acceleration11.setText(s_prodacc + " "
					+ Html.fromHtml("mm/s<sup>2</sup>"));
		}

		// Power requirement is the largest per-step power from Calculate, truncated to whole
		// watts.
		tv88.setText(Double.toString(model.getPowerReq()).substring(0,
				Double.toString(model.getPowerReq()).indexOf(".")) + " W");
		tv99.setText(s_prodpratefficiency);
		efficiency11.setText(s_prodtheoefficiencyind);
		tv101.setText(s_prodinputtorque + " Nm");

		// Designations starting with S or H show no preload torque; all others show the torque
		// read from the database record.
		if (model.getDES().substring(0, 1).equals("S")
				|| (model.getDES().substring(0, 1).equals("H"))) {

			tv111.setText("N/A");
		} else {

			tv111.setText(s_prodpreloadtorque + " Nm");
		}

		tv122.setText(s_prodresttorque + " Nm");
		// Both length labels show the screw length that the critical speed and precision values
		// refer to; the buckling label below uses the separate buckling length.
		criticalSpeed.setText(" (length " + model.getSLF() + " mm)");

		speed1.setText(s_custspeed + " rpm");

		if (model.getProdcriticalspeed_test() > 0) {
			speed11.setText(s_prodcriticalspeed + " rpm");
			speed11.setTextColor(Color.parseColor("#ff0000"));

		} else {
			speed11.setText(s_prodcriticalspeed + " rpm");
		}
		buckling.setText(" (length " + model.getBucklingLength() + " mm)");

		// The buckling load and its safety factor are shown only for load direction "C"; any other
		// direction shows N/A, although Calculate computes them anyway.
		if (extras.getString("loadDirection").equals("C")) {
			if (Double.parseDouble(s_buckling_test) > 0) {
				factor11.setText(s_buckling + " N");

				factor11.setTextColor(Color.parseColor("#ff0000"));

			} else {

				factor11.setText(s_buckling + " N");

			}

		} else {

			factor11.setText("N/A");

		}

		if (extras.getString("loadDirection").equals("C")) {
			// A safety factor below 3 is flagged red, matching the factor of 3 used when the
			// buckling load is derived in Calculate.
			if (d_factapp < 3) {
				factor22.setText(s_factapp);
				factor22.setTextColor(Color.parseColor("#ff0000"));

			} else {
				factor22.setText(s_factapp);

			}

		} else {
			factor22.setText("N/A");

		}

		tv133.setText(s_volnut + " " + Html.fromHtml("cm<sup>3</sup>"));
		tv144.setText(s_volscrew + " " + Html.fromHtml("cm<sup>3</sup>"));
		loadError.setText(model.getSLF() + " mm");
		// &#181 is the HTML entity for the micro sign, so the tolerances read in micrometres.
		tv155.setText(s_lpep + " " + Html.fromHtml(" &#181"));
		travel.setText(model.getSLF() + " mm");
		tv166.setText(s_lpvup + " " + Html.fromHtml(" &#181"));

		// The threaded-length flag is set in Calculate only for B-type screws on the RBS channel
		// that exceed the length limit for their diameter band.
		if (model.getThreadedLength_test() > 0) {
			new AlertDialog.Builder(getActivity())
					.setTitle("Message")
					.setMessage(
							"The threaded length is too long for"
									+ " the B technology")
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								// The button handler is empty; pressing OK only dismisses the
								// dialog.
								@Override
								public void onClick(DialogInterface dialog,
										int whichButton) {

								}
							}).show();
		}

		// Raised when the threaded length plus the end machining lengths is longer than the bar
		// length stored for the product.
		if (model.getTotallength_test() > 0) {
			new AlertDialog.Builder(getActivity())
					.setTitle("Message")
					.setMessage(
							"Maximum permissible total length : "
									+ model.getBarlength() + " mm")
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int whichButton) {

								}
							}).show();
		}

	}

	/**
	 * Uses the shared main menu, which provides the pdf, webSite and catalogue items handled
	 * below.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * Each branch either starts an external viewer or does nothing; the call always falls through
	 * to the superclass result, except in the catalogue copy-failure path.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		Intent intent;
		if (id == R.id.pdf) {
			// The PDF is written synchronously on the UI thread and then looked up at the same
			// path createPDF uses; if writing failed before the file existed, nothing is opened.
			createPDF();

			File file = new File(
					Environment.getExternalStorageDirectory().getAbsolutePath()
							+ "/brs/document1.pdf");
			if (file.exists()) {
				Uri path = Uri.fromFile(file);
				Intent objIntent = new Intent(Intent.ACTION_VIEW);
				objIntent.setDataAndType(path, "application/pdf");
				// CLEAR_TOP only clears activities above an existing instance of the target in
				// this task; the viewer is still started as a new activity.
				objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(objIntent);
			}

		}

		if (id == R.id.webSite) {
			intent = new Intent(Intent.ACTION_VIEW);

			intent.setData(Uri
					.parse("http://www.bearings.example/group/products/linear-motion/ball-and-roller-screws/index.html"));

			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		// The catalogue file name depends on the channel set during Calculate: RBS and GRS each
		// map to their own bundled PDF.
		if (id == R.id.catalogue) {

			AssetManager assetManager = getActivity().getAssets();

			String catalogue = "";

			if (s_channel.equals("RBS")) {
				catalogue = "1.pdf";
			}
			if (s_channel.equals("GRS")) {
				catalogue = "2.pdf";
			}

			// The asset is copied into the app's private files directory because a viewer app
			// cannot open a file inside the APK assets directly.
			File file = new File(getActivity().getFilesDir(), catalogue);
			InputStream in = null;
			OutputStream out = null;
			try {
				in = assetManager.open("pdf/" + catalogue);

				// World-readable mode lets the external viewer read the copy through the file URI
				// built below.
				out = getActivity().openFileOutput(file.getName(),
						Context.MODE_WORLD_READABLE);

				// The streams are closed and nulled on success so the finally block skips them; on
				// failure the finally block closes whatever is still open.
				copyFile(in, out);
				in.close();
				in = null;
				out.flush();
				out.close();
				out = null;
			} catch (Exception e) {
				// Log.e needs a non-null message; an exception with no message would itself throw
				// here.
				Log.e("tag", e.getMessage());
				// No catalogue was copied, so there is nothing to open.
				return super.onOptionsItemSelected(item);
			} finally {
				try {
					if (in != null) {
						in.close();
					}
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// The URI points at the same internal path the copy wrote, using the file scheme plus
			// getFilesDir.
			Intent intent1 = new Intent(Intent.ACTION_VIEW);
			intent1.setDataAndType(
					Uri.parse("file://" + getActivity().getFilesDir() + "/"
							+ catalogue), "application/pdf");
			startActivity(intent1);
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Derives all figures in one pass. Inputs are the database row (channel, type code, diameter,
	 * lead, root diameter, nut and end lengths, capacities) and eight-step duty-cycle lists from
	 * the Bundle. Intermediate values go into the 45 slots of t_result[0]; slots 30 to 41 and 38
	 * act as pass/fail flags where 0 means pass. The model is filled from the standard-capacity
	 * slots when Ca is above zero, then overwritten from the maximum-capacity slots when CaMax is
	 * above zero; if neither is positive, the model is returned with its defaults.
	 */
	public ExistingSolutionModel Calculate(BasicData my_result, Bundle extras) {
		double[] t_load, t_move, t_speed;
		// The duty cycle always has eight steps; each of the three lists must hold at least eight
		// parseable numbers, or a parse or index exception stops the whole calculation.
		t_load = new double[8];
		t_move = new double[8];
		t_speed = new double[8];
		// Fixed allowance in millimetres added to the stroke and the nut length to give the
		// threaded length.
		double d_overstroke = 40;
		for (int i = 0; i < t_load.length; i++) {
			t_load[i] = Double.parseDouble(extras.getStringArrayList(
					"load").get(i));
		}
		for (int i = 0; i < t_move.length; i++) {
			t_move[i] = Double.parseDouble(extras.getStringArrayList(
					"move").get(i));
		}
		for (int i = 0; i < t_speed.length; i++) {
			t_speed[i] = Double.parseDouble(extras.getStringArrayList(
					"speed").get(i));
		}

		double d_cph = Double.parseDouble(extras.getString("cyclesperhour"));
		double d_hpd = Double.parseDouble(extras.getString("hoursperday"));
		double d_dpy = Double.parseDouble(extras.getString("daysperyear"));
		double d_noy = Double.parseDouble(extras.getString("reqyears"));

		// Every slot starts at zero, so any flag not set below reads as a pass and any figure not
		// computed reads as 0.
		int nb = 45;
		double t_result[][] = new double[1][nb];
		for (int j = 0; j < nb; j++) {
			t_result[0][j] = 0;
		}

		double d_speedfact = 0;
		double d_bucklingfact = 0;
		String s_endstype = " ";
		// Support type 0 to 3 sets the critical-speed factor, the buckling factor and the
		// one-letter end code. Any other value leaves both factors at 0 and the code as a space,
		// so the critical speed and buckling load come out as 0 and no end length is added.
		if (extras.getInt("supportType") == 0) {
			d_speedfact = 3.8;
			d_bucklingfact = 2;
			s_endstype = "H";
		} else if (extras.getInt("supportType") == 1) {
			d_speedfact = 0.9;
			d_bucklingfact = 0.25;
			s_endstype = "B";
		} else if (extras.getInt("supportType") == 2) {
			d_speedfact = 5.6;
			d_bucklingfact = 4;
			s_endstype = "G";
		} else if (extras.getInt("supportType") == 3) {
			d_speedfact = 1;
			d_bucklingfact = 1;
			s_endstype = "P";
		}

		// Acceleration limit in mm/s² is 4000·lead/(2π) for RBS and GBS; for lead 5 that is about
		// 3183, and a requested acceleration above it sets flag slot 38. GRS uses 12000 instead,
		// which gives about 9549 for the same lead.
		if ((my_result.getChannel().equals("RBS"))
				|| (my_result.getChannel().equals("GBS"))) {
			t_result[0][42] = (4 * Math.pow(10, 3) * my_result.getLead())
					/ (2 * Math.PI);
			if (Double.parseDouble(extras.getString("acceleration")) > t_result[0][42]) {
				t_result[0][38] = 1;
			}
		}
		if ((my_result.getChannel().equals("GRS"))) {
			t_result[0][42] = (12 * Math.pow(10, 3) * my_result.getLead())
					/ (2 * Math.PI);
			if (Double.parseDouble(extras.getString("acceleration")) > t_result[0][42]) {
				t_result[0][38] = 1;
			}
		}

		double d_temp1 = 0;
		for (int i = 0; i < 8; i++) {
			d_temp1 = d_temp1 + t_move[i];
		}

		// The stroke is half the total travel of all steps, assuming each step moves there and
		// back; steps moving 600 and 400 give 500. The float cast rounds the sum to single
		// precision first.
		double d_stroke = (float) (d_temp1) / 2;

		// Threaded length is the stroke plus the nut length plus the allowance: 500 + 80 + 40 =
		// 620 mm.
		t_result[0][0] = (d_stroke + my_result.getNutLength() + d_overstroke);

		// The end machining lengths added depend on the support code; an unknown support type
		// leaves d_temp1 as the move sum from above, which is then added as the end length.
		if (s_endstype.equals("H")) {
			d_temp1 = my_result.getEnd2() + my_result.getEnd4();
		}
		if (s_endstype.equals("B")) {
			d_temp1 = my_result.getEnd2();
		}
		if (s_endstype.equals("G")) {
			d_temp1 = my_result.getEnd2() + my_result.getEnd3();
		}
		if (s_endstype.equals("P")) {
			d_temp1 = my_result.getEnd4() + my_result.getEnd5();
		}

		t_result[0][1] = t_result[0][0] + d_temp1;

		// The total length is checked against the bar length from the database; the result drives
		// the total-length dialog in onResume.
		if (t_result[0][1] > my_result.getBarlength()) {
			t_result[0][31] = 1;
		}

		s_channel = my_result.getChannel();

		// For B-type screws on RBS the threaded length is limited by diameter band: under 16 mm up
		// to 1000, 16 to under 32 up to 2000, 32 and above up to 3000.
		if ((my_result.getType().substring(0, 1).equals("B"))
				&& (s_channel.equals("RBS"))) {
			if ((my_result.getDiameter() < 16)
					&& (t_result[0][0] > 1000)) {
				t_result[0][30] = 1;
			}
			if ((my_result.getDiameter() >= 16)
					&& (my_result.getDiameter() < 32)
					&& (t_result[0][0] > 2000)) {
				t_result[0][30] = 1;
			}
			if ((my_result.getDiameter() >= 32)
					&& (t_result[0][0] > 3000)) {
				t_result[0][30] = 1;
			}

		}
		// The end code suffix drops the "A" only for second type letter H or D with a diameter
		// under 16; R and V types always get "Z". For example, support type 0 gives "H" at 12 mm
		// and "HA" at 20 mm.
		String s_endstypeaff;
		if (((my_result.getType().substring(1, 2).equals("H")) || (my_result
				.getType().substring(1, 2).equals("D")))
				&& (my_result.getDiameter() < 16)) {
			s_endstypeaff = s_endstype;
		} else {
			s_endstypeaff = s_endstype + "A";
		}

		if ((my_result.getType().substring(1, 2).equals("R") || (my_result
				.getType().substring(1, 2).equals("V")))) {
			s_endstypeaff = "Z";

		}

		double d_temp2;

		// The nut-side length added for buckling comes from a different column for GRS than for
		// the other channels.
		if (s_channel.equals("GRS")) {
			d_temp2 = my_result.getFLRBU();
		} else {
			d_temp2 = my_result.getPLBU();
		}

		// Buckling length is the threaded length plus part of the nut-side and bearing lengths,
		// chosen by support code; an unknown code leaves slot 2 at 0.
		if (s_endstype.equals("H")) {
			t_result[0][2] = t_result[0][0] + d_temp2 / 2
					+ my_result.getBUF() / 2;
		}
		if (s_endstype.equals("B")) {
			t_result[0][2] = t_result[0][0] + d_temp2 / 2;
		}
		if (s_endstype.equals("G")) {
			t_result[0][2] = t_result[0][0] + d_temp2;
		}
		if (s_endstype.equals("P")) {
			t_result[0][2] = t_result[0][0] + my_result.getBUF();
		}

		// The maximum dynamic load is the larger of the highest step load and the entered dynamic
		// peak; the higher load then also compares against the static peak and feeds the torque
		// and buckling checks.
		double d_maxloadsteps = 0;
		for (int i = 0; i < 8; i++) {
			if (t_load[i] > d_maxloadsteps) {
				d_maxloadsteps = t_load[i];
			}
		}

		double d_maxdynload;

		if (d_maxloadsteps > Double.parseDouble(extras
				.getString("dynamicPeakLoad"))) {

			d_maxdynload = d_maxloadsteps;
		} else {
			d_maxdynload = Double.parseDouble(extras
					.getString("dynamicPeakLoad"));
		}

		double d_higherload;

		if (d_maxdynload > Double.parseDouble(extras
				.getString("staticPeakLoad"))) {
			d_higherload = d_maxdynload;

		} else {
			d_higherload = Double.parseDouble(extras
					.getString("staticPeakLoad"));
		}

		// The equivalent mean load is the cube root of Σ(F³·s)/Σs. Steps of 1000 N and 2000 N over
		// 100 mm each give (1e11 + 8e11)/200 = 4.5e9, whose cube root is about 1651 N. The float
		// 1/3 is 0.33333334, close enough to a cube root for display.
		d_temp1 = 0;
		d_temp2 = 0;
		for (int i = 0; i < 8; i++) {
			d_temp1 = d_temp1 + Math.pow(t_load[i], 3) * t_move[i];
			d_temp2 = d_temp2 + t_move[i];
		}

		double d_meanload = Math.pow(d_temp1, (float) 1 / 3)
				/ Math.pow(d_temp2, (float) 1 / 3);

		// Total travel over the required life in millimetres; stroke 500, 60 cycles/h, 8 h/day,
		// 250 days and 5 years give 600,000,000 mm. Slot 5 divides by lead and 1e6 for millions of
		// revolutions, which is 120 for lead 5.
		double d_lifetime = 2 * d_stroke * d_cph * d_hpd * d_dpy * d_noy;

		t_result[0][5] = d_lifetime / my_result.getLead() / Math.pow(10, 6);

		// Required dynamic capacity is the cube root of the life in millions of revolutions times
		// the mean load: 120^(1/3) ≈ 4.93 times 1651 N ≈ 8140 N. Product life in years is
		// (Ca/Fm)³·lead·1e6 divided by the travel per year, capped at 1000, and falls below the
		// required years sets slot 37. Slot 25 holds (Ca/Fm)³ in millions of revolutions, replaced
		// by 1000 when above 10E7, which is 1e8.
		if (my_result.getCa() > 0) {
			t_result[0][3] = Math.pow(t_result[0][5], (float) 1 / 3)
					* d_meanload;

			t_result[0][6] = Math.pow((my_result.getCa() / d_meanload), 3)
					* my_result.getLead() * Math.pow(10, 6)
					/ (2 * d_stroke * d_cph * d_hpd * d_dpy);

			if (t_result[0][6] > 1000) {
				t_result[0][6] = 1000;
			}

			if (t_result[0][6] < d_noy) {
				t_result[0][37] = 1;
			}

			t_result[0][25] = Math.pow((my_result.getCa() / d_meanload), 3);
			if (t_result[0][25] > 10E7) {
				t_result[0][25] = 1000;
			}
		}

		// Same calculation against the maximum capacity, written to slots 28, 17, 41 and 29 so
		// both capacity variants can be reported.
		if (my_result.getCaMax() > 0) {
			t_result[0][28] = Math.pow(t_result[0][5], (float) 1 / 3)
					* d_meanload;

			t_result[0][17] = Math.pow((my_result.getCaMax() / d_meanload), 3)
					* my_result.getLead() * Math.pow(10, 6)
					/ (2 * d_stroke * d_cph * d_hpd * d_dpy);

			if (t_result[0][17] > 1000) {
				t_result[0][17] = 1000;
			}

			if (t_result[0][17] < d_noy) {
				t_result[0][41] = 1;
			}

			t_result[0][29] = Math.pow((my_result.getCaMax() / d_meanload), 3);
			if (t_result[0][29] > 10E7) {
				t_result[0][29] = 1000;
			}
		}

		int i_fact;
		// Speeds are turned into mm/min: with "m/s" a value of 0.5 becomes 0.5·1000·60 = 30000;
		// any other unit is only multiplied by 1000, so it is treated as m/min.
		if (extras.getString("speedunit").equals("m/s")) {
			i_fact = 60;
		} else {
			i_fact = 1;
		}

		double d_speedcycle = 0;
		d_temp1 = 0;

		// Converts the speeds in place, so the power loop below sees mm/min, and keeps the highest
		// converted speed in d_speedcycle.
		for (int i = 0; i < 8; i++) {

			t_speed[i] = t_speed[i] * 1000 * i_fact;
			if (t_speed[i] > d_temp1) {
				d_temp1 = t_speed[i];

			}

			d_speedcycle = d_temp1;
		}

		// Slot 8 is n·d0: speed over lead gives rpm, times diameter. At 30000 mm/min, lead 5 and
		// diameter 32 that is 6000 rpm and 192000; dividing back by the diameter gives the
		// required 6000 rpm.
		t_result[0][8] = (d_speedcycle / my_result.getLead() * my_result
				.getDiameter());

		Double d_custspeed = t_result[0][8] / my_result.getDiameter();

		d_temp1 = (d_speedcycle / my_result.getLead());

		// Product critical speed is 49e6·factor·root diameter / length², derated by 0.8. With
		// factor 3.8, root 27 and length 700 that is 1.862e8·27/490000 ≈ 10260, times 0.8 ≈ 8208
		// rpm; a lower value than the required rpm sets slot 32.
		t_result[0][7] = 49 * Math.pow(10, 6) * d_speedfact
				* my_result.getRoot_dia() / Math.pow(t_result[0][2], 2) * (0.8);

		if (t_result[0][7] < d_temp1) {
			t_result[0][32] = 1;
		}

		Double d_prodndn = 0.0;

		// The n·d0 limit depends on the second type letter: V allows 30000 up to 25 mm and 20000
		// above, R 160000, H, D, X, N and K 50000, L 90000; any other letter leaves the limit at 0
		// and never sets flag slot 33.
		d_temp1 = d_speedcycle / my_result.getLead()
				* my_result.getDiameter();

		if (my_result.getType().substring(1, 2).equals("V")) {
			if (my_result.getDiameter() <= 25) {
				d_prodndn = 30000.0;
				if (d_temp1 > d_prodndn) {
					t_result[0][33] = 1;
				}
			}
			if (my_result.getDiameter() > 25) {
				d_prodndn = 20000.0;
				if (d_temp1 > d_prodndn) {
					t_result[0][33] = 1;
				}
			}
		}

		if (my_result.getType().substring(1, 2).equals("R")) {
			d_prodndn = 160000.0;
			if (d_temp1 > d_prodndn) {
				t_result[0][33] = 1;
			}
		}
		if ((my_result.getType().substring(1, 2).equals("H"))
				|| (my_result.getType().substring(1, 2).equals("D"))
				|| (my_result.getType().substring(1, 2).equals("X"))
				|| (my_result.getType().substring(1, 2).equals("N"))
				|| (my_result.getType().substring(1, 2).equals("K"))) {

			d_prodndn = 50000.0;
			if (d_temp1 > d_prodndn) {
				t_result[0][33] = 1;
			}
		}

		if ((my_result.getType().substring(1, 2).equals("L"))) {

			d_prodndn = 90000.0;
			if (d_temp1 > d_prodndn) {
				t_result[0][33] = 1;
			}
		}

		// Friction coefficient by second type letter; for V and R it grows with the alpha angle as
		// 0.007·e^(0.05·alpha^1.4), and any other letter leaves it at 0, which gives an efficiency
		// of 1.
		double d_effcoef = 0;
		if ((my_result.getType().substring(1, 2).equals("H"))) {
			d_effcoef = 0.0065;

		}
		if ((my_result.getType().substring(1, 2).equals("D"))
				|| (my_result.getType().substring(1, 2).equals("X"))
				|| (my_result.getType().substring(1, 2).equals("N"))
				|| (my_result.getType().substring(1, 2).equals("L"))) {
			d_effcoef = 0.006;
		}
		if ((my_result.getType().substring(1, 2).equals("V"))
				|| (my_result.getType().substring(1, 2).equals("R"))) {
			d_effcoef = 0.007
					* Math.exp(0.05 * Math.pow(my_result.getAlpha(), 1.4));
		}
		if ((my_result.getType().substring(1, 2).equals("K"))) {
			d_effcoef = 0.00974;

		}

		// Theoretical direct efficiency is 1/(1 + π·d/lead·μ); d 32, lead 5 and μ 0.006 give
		// 1/1.1206 ≈ 0.892. The practical value is 0.9 of that, about 0.803, except for V and R,
		// which instead use 1.3·μ with no 0.9 factor. The indirect efficiency is 2 − 1/η, here
		// about 0.879.
		d_temp1 = 1 / (1 + Math.PI * my_result.getDiameter()
				/ my_result.getLead() * d_effcoef);
		if ((my_result.getType().substring(1, 2).equals("V"))
				|| (my_result.getType().substring(1, 2).equals("R"))) {
			t_result[0][10] = 1
					/ (1 + Math.PI * my_result.getDiameter() / my_result.getLead()
							* (1.3 * d_effcoef));

		} else {
			t_result[0][10] = d_temp1 * 0.9;
		}

		t_result[0][11] = 2 - 1 / d_temp1;
		t_result[0][12] = 2 - 1 / t_result[0][10];
		// Input torque in Nm is lead·F / (2000·π·η): lead 5, 5000 N and η 0.803 give 25000/5045 ≈
		// 4.96 Nm.
		t_result[0][13] = my_result.getLead() * d_maxdynload
				/ (2000 * Math.PI * t_result[0][10]);

		// Power per step in watts is F·v / (60000·η) with v in mm/min; 5000 N at 30000 mm/min and
		// η 0.803 give about 3113 W. Slot 14 keeps the largest step value, starting from 0.
		for (int j = 0; j < 8; j++) {
			Double d_powerreq;
			d_powerreq = t_load[j] * t_speed[j]
					/ (60 * 1000 * t_result[0][10]);

			if (d_powerreq > t_result[0][14]) {
				t_result[0][14] = d_powerreq;
			}

		}

		// Restraining torque uses the indirect efficiency and the higher of all peak loads, so it
		// is the torque needed to hold the load rather than drive it.
		t_result[0][15] = my_result.getLead() * d_higherload * t_result[0][11]
				/ (2000 * Math.PI);

		// Buckling load is 34e3·factor·root⁴ / buckling length²; factor 2, root 27 and length 700
		// give 68000·531441/490000 ≈ 73751 N.
		t_result[0][22] = 34 * Math.pow(10, 3) * d_bucklingfact
				* Math.pow((my_result.getRoot_dia()), 4)
				/ Math.pow((t_result[0][2]), 2);

		ExistingSolutionModel model = new ExistingSolutionModel();

		// Only load directions C or B can fail the buckling test; every direction fills the model.
		if ((extras.getString("loadDirection").equals("C")) ||
				extras.getString("loadDirection").equals("B")) {

			if (t_result[0][22] < d_higherload) {
				t_result[0][34] = 1;
			}
		}

			// The safety factor scales the buckling ratio by 3: 73751 N against a 20000 N higher
			// load gives about 11.06; onResume marks values under 3.
			Double d_factapp = t_result[0][22] / d_higherload * 3;

			// The fraction of Ca allowed as maximum dynamic load depends on channel and type: RBS
			// uses 0.6, or 0.75 for L types (0.422 at 50 mm); GBS uses 0.3 for H-prefix types and
			// 0.6 otherwise; GRS uses 0.8. Other channels leave it at 0.
			if (s_channel.equals("RBS")) {
				if (my_result.getType().substring(1, 2).equals("L")) {

					if (my_result.getDiameter() == 50) {
						t_result[0][20] = 0.422;
					} else {
						t_result[0][20] = 0.75;
					}
				} else {
					t_result[0][20] = 0.6;
				}
			}
			if (s_channel.equals("GBS")) {
				if (my_result.getType().substring(0, 1).equals("H")) {
					t_result[0][20] = 0.3;
				} else {
					t_result[0][20] = 0.6;
				}
			}
			if (s_channel.equals("GRS")) {
				t_result[0][20] = 0.8;
			}

			// Slot 35 becomes 1 when the required capacity reaches Ca and is overwritten with 2
			// when the peak load reaches the allowed fraction of Ca; slot 36 marks a static peak
			// at or above C0a.
			if ((t_result[0][3] >= my_result.getCa())
					|| (d_maxdynload >= t_result[0][20] * my_result.getCa())
					|| (Double.parseDouble(extras.getString("staticPeakLoad")) >= my_result
							.getC0a())) {
				if ((t_result[0][3] >= my_result.getCa())) {
					t_result[0][35] = 1;
				}
				if ((d_maxdynload >= t_result[0][20] * my_result.getCa())) {
					t_result[0][35] = 2;
				}
				if ((Double.parseDouble(extras.getString("staticPeakLoad")) >= my_result
						.getC0a())) {
					t_result[0][36] = 1;
				}
			}

			// For maximum capacity both dynamic failures merge into slot 39, and the static
			// failure goes to slot 40.
			if ((t_result[0][28] >= my_result.getCaMax())
					|| (d_maxdynload >= t_result[0][20] * my_result.getCaMax())
					|| (Double.parseDouble(extras.getString("staticPeakLoad")) >= my_result
							.getC0aMax())) {
				if ((t_result[0][28] >= my_result.getCaMax())
						|| (d_maxdynload >= t_result[0][20]
								* my_result.getCaMax())) {
					t_result[0][39] = 1;

				}
				if ((Double.parseDouble(extras.getString("staticPeakLoad")) >= my_result
						.getC0aMax())) {
					t_result[0][40] = 1;
				}
			}

			t_result[0][21] = my_result.getCa();
			t_result[0][4] = my_result.getC0a();
			t_result[0][27] = my_result.getCaMax();
			t_result[0][26] = my_result.getC0aMax();
			t_result[0][23] = my_result.getVolNut();
			// Screw grease volume scales with the threaded length in metres: 620 mm gives 0.62
			// times the per-metre volume.
			t_result[0][24] = t_result[0][0] / 1000 * my_result.getVolScrew();

			String SD, SL, SLF, SLT, NbRlx = "";
			// Diameter, lead and both lengths use a looser rule than onResume: a ".0" fraction is
			// dropped, up to three digits are kept whole, and longer fractions are cut to two,
			// with a comma separator; 12.7 gives "12,7" and 32.0 gives "32".
			SD = Double.toString(my_result.getDiameter());
			String s_deb = SD.substring(0, SD.indexOf("."));
			String s_fin = SD.substring(s_deb.length() + 1);
			if (s_fin.equals("0")) {

				SD = s_deb;
			} else if (s_fin.length() > 3) {
				SD = s_deb + "," + s_fin.substring(0, 2);
			} else {
				SD = s_deb + "," + s_fin;
			}

			SL = Double.toString(my_result.getLead());
			s_deb = SL.substring(0, SL.indexOf("."));
			s_fin = SL.substring(s_deb.length() + 1);

			if (s_fin.equals("0")) {

				SL = s_deb;
			} else if (s_fin.length() > 3) {
				SL = s_deb + "," + s_fin.substring(0, 2);
			} else {
				SL = s_deb + "," + s_fin;
			}

			SLF = Double.toString(t_result[0][0]);
			s_deb = SLF.substring(0, SLF.indexOf("."));
			s_fin = SLF.substring(s_deb.length() + 1);
			if (s_fin.equals("0")) {
				SLF = s_deb;
			} else if (s_fin.length() > 3) {
				SLF = s_deb + "," + s_fin.substring(0, 2);
			} else {
				SLF = s_deb + "," + s_fin;
			}

			SLT = Double.toString(t_result[0][1]);
			s_deb = SLT.substring(0, SLT.indexOf("."));
			s_fin = SLT.substring(s_deb.length() + 1);
			if (s_fin.equals("0")) {
				SLT = s_deb;
			} else if (s_fin.length() > 3) {
				SLT = s_deb + "," + s_fin.substring(0, 2);
			} else {
				SLT = s_deb + "," + s_fin;
			}

			String s_ref, s_des;
			s_ref = my_result.getType() + "  " + SD + "x" + SL + "R ";

			// The designation joins type, diameter x lead, threaded/total length, precision class
			// and end code, for example "SX  32x5R 620/700 G5 --HA"; the two spaces after the type
			// are what onResume splits on.
			s_des = my_result.getType() + "  " + SD + "x" + SL + "R " + SLF
					+ "/" + SLT + " " + extras.getString("leadprec") + " "
					+ "--" + s_endstypeaff;

			// The standard-capacity block fills every model field from the Ca-based slots; the
			// capacity label is set only for GRS.
			if (my_result.getCa() > 0) {

				if (s_channel.equals("GRS")) {
					NbRlx = "Standard capacity";
				}

				model.setSLF(SLF);
				model.setSLT(SLT);

				model.setCalculatedLifeTime(t_result[0][5]);
				model.setNbRlx(NbRlx);
				model.setCatStd(my_result.getCatStd());
				model.setPowerReq(t_result[0][14]);
				model.setSpeedLimit(t_result[0][8]);
				model.setSpeedLimit_Req(d_prodndn);
				model.setDirectEfficiency(t_result[0][10]);
				model.setInputTorque(t_result[0][13]);
				model.setPreloadTorque(my_result.getTorque());
				model.setRestrainingTorque(t_result[0][15]);
				model.setBarlength(my_result.getBarlength());
				model.setYearTest(t_result[0][37]);
				model.setSpeedLimitTest(t_result[0][33]);
				model.setIndirectEfficiency(t_result[0][11]);
				model.setCriticalSpeed(d_custspeed);
				model.setCriticalSpeed_SKF(t_result[0][7]);
				model.setProdcriticalspeed_test(t_result[0][32]);
				model.setBucklingLength(t_result[0][2]);
				model.setBuckling(t_result[0][22]);
				model.setBuckling_test(t_result[0][34]);
				model.setSafetyFactor(d_factapp);
				model.setThreadedLength_test(t_result[0][30]);
				model.setTotallength_test(t_result[0][31]);
				model.setAcceleration(t_result[0][42]);
				model.setProdacc_test(t_result[0][38]);
				model.setDutyCycleDynamic_Req(d_maxdynload);
				model.setEquivalentMeanLoad_Req(d_meanload);
				model.setDES(s_des);
				model.setChannel(s_channel);
				model.setDynamicLoad_SKF(t_result[0][21]);
				model.setDutyCycleDynamic_SKF(t_result[0][21] * t_result[0][20]);
				model.setDutyCycleStatic_SKF(t_result[0][4]);
				model.setLifeTime(t_result[0][6]);
				model.setDynamicLoad_Req(t_result[0][3]);
				model.setCalculatedLifeTime_SKF(t_result[0][25]);
				model.setCa_test(t_result[0][35]);
				model.setC0a_test(t_result[0][36]);
				model.setVOLNUT(t_result[0][23]);
				model.setVOLSCREW(t_result[0][24]);
			}

			// Runs after the standard block, so when both capacities are positive the
			// maximum-capacity figures replace the standard ones in every field set from slots.
			if (my_result.getCaMax() > 0) {

				if (s_channel.equals("GRS")) {
					NbRlx = "Maximum capacity";
				}

				model.setSLF(SLF);
				model.setSLT(SLT);

				model.setCalculatedLifeTime(t_result[0][5]);
				model.setNbRlx(NbRlx);
				model.setCatStd(my_result.getCatStd());
				model.setPowerReq(t_result[0][14]);
				model.setSpeedLimit(t_result[0][8]);
				model.setSpeedLimit_Req(d_prodndn);
				model.setDirectEfficiency(t_result[0][10]);
				model.setInputTorque(t_result[0][13]);
				model.setPreloadTorque(my_result.getTorque());
				model.setRestrainingTorque(t_result[0][15]);
				model.setBarlength(my_result.getBarlength());
				model.setYearTest(t_result[0][41]);
				model.setSpeedLimitTest(t_result[0][33]);
				model.setIndirectEfficiency(t_result[0][11]);
				model.setCriticalSpeed(d_custspeed);
				model.setCriticalSpeed_SKF(t_result[0][7]);
				model.setProdcriticalspeed_test(t_result[0][32]);
				model.setBucklingLength(t_result[0][2]);
				model.setBuckling(t_result[0][22]);
				model.setBuckling_test(t_result[0][34]);
				model.setSafetyFactor(d_factapp);
				model.setThreadedLength_test(t_result[0][30]);
				model.setTotallength_test(t_result[0][31]);
				model.setAcceleration(t_result[0][42]);
				model.setProdacc_test(t_result[0][38]);
				model.setDutyCycleDynamic_Req(d_maxdynload);
				model.setEquivalentMeanLoad_Req(d_meanload);
				model.setDES(s_des);
				model.setChannel(s_channel);
				model.setDynamicLoad_SKF(t_result[0][27]);
				model.setDutyCycleDynamic_SKF(t_result[0][27] * t_result[0][20]);
				model.setDutyCycleStatic_SKF(t_result[0][26]);
				model.setLifeTime(t_result[0][17]);
				model.setDynamicLoad_Req(t_result[0][28]);
				model.setCalculatedLifeTime_SKF(t_result[0][29]);
				model.setCa_test(t_result[0][39]);
				model.setC0a_test(t_result[0][40]);
				model.setVOLNUT(t_result[0][23]);
				model.setVOLSCREW(t_result[0][24]);

			}

		return model;
	}

	/**
	 * Loads a PNG from the assets by base name; an open failure is only printed, and the stream is
	 * closed after decoding.
	 */
	private Bitmap SetImage(String image) {
		AssetManager assetManager = getActivity().getAssets();
		InputStream istr = null;

		try {
			istr = assetManager.open(image + ".png");
		} catch (IOException e) {

			e.printStackTrace();
		}
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		try {
			if (istr != null) {
				istr.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;

	}

	/**
	 * Copies in 1024-byte chunks until read returns -1; it closes neither stream, so the caller
	 * owns both.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}

	}

	/**
	 * Builds a one-page report at brs/document1.pdf on external storage, replacing any earlier
	 * file, with a banner, logo, drawing, designation, a header row and a 21-row comparison table.
	 * It reads model, pdfImage, extras and the formatted strings set by onResume. Document and I/O
	 * errors are only logged, and the document is closed in the finally block on every path.
	 */
	public void createPDF() {

		Document doc = new Document();
		try {

			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/brs";
			File dir = new File(path);

			if (!dir.exists()) {

				dir.mkdirs();
			}

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, "document1.pdf");
			FileOutputStream fOut = new FileOutputStream(file);

			PdfWriter.getInstance(doc, fOut);
			// Loads the font with the Cp1252 encoding and embeds it in the PDF (third argument
			// true).
			BaseFont bf = BaseFont.createFont(Chevin, "Cp1252", true);

			String text = "<div>\r\n"
					+ "<div style='float:left'>® Example Bearings is a registered trademark of the Example Bearings Group.<br />\r\n"
					+ "© Example Bearings Group 2012<br />\r\n"
					+ "The contents of this publication are the copyright of the publisher and may not be reproduced (even<br/>\r\n"
					+ "extracts) unless prior written permission is granted. Every care has been taken to ensure the accuracy<br/>\r\n"
					+ "of the information contained in this publication but no liability can be accepted for any loss or damage<br />\r\n"
					+ "whether direct, indirect or consequential arising out of the use of the information contained herein<br/><br/>\r\n"
					+ "bearings.example</div>\r\n";

			// The footer is written as HTML so Html.fromHtml can turn the br tags into line
			// breaks; only its plain text reaches the PDF chunk.
			Chunk chunk = new Chunk(Html.fromHtml(text).toString(), new Font(bf,
					8));

			HeaderFooter pdfFooter = new HeaderFooter(new Phrase((chunk)), false);

			pdfFooter.setAlignment(Element.ALIGN_LEFT);
			pdfFooter.setBorder(Rectangle.NO_BORDER);

			doc.setFooter(pdfFooter);

			doc.open();

			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.supergraphic);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			Image myImg = Image.getInstance(stream.toByteArray());
			// PDF coordinates start at the bottom left, so placing the banner at page height − 107
			// with height 107 pins it to the top edge across the full width.
			myImg.setAbsolutePosition(0, doc.getPageSize().getHeight() - 107);

			myImg.scaleAbsoluteWidth(doc.getPageSize().getWidth());
			myImg.scaleAbsoluteHeight(107);
			myImg.setAlignment(Element.ALIGN_CENTER);
			doc.add(myImg);

			// Adding logo

			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.logo_blue);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream1);
			Image t = Image.getInstance(stream1.toByteArray());
			// The logo is placed at fixed absolute coordinates, independent of the text flow.
			t.setAbsolutePosition(470f, 80f);

			t.scaleAbsoluteWidth(81f);
			t.scaleAbsoluteHeight(20f);
			t.setAlignment(Element.ALIGN_RIGHT);
			doc.add(t);

			Paragraph para = new Paragraph();
			// Blank paragraphs push the flowing content below the absolutely placed banner.
			addEmptyLine(para, 5);
			doc.add(para);
			// //////////PDF_DESIGN AND DESCRIPTION TABLE 2 COLUMNS, 1 ROW//////

			PdfPTable table = new PdfPTable(2);
			table.setWidthPercentage(100);
			table.setWidths(new float[] { 125, 400 });
			PdfPCell cel1 = new PdfPCell(new Phrase());
			cel1.setBorderColor(new harmony.java.awt.Color(0xFFFFFF));
			ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
			AssetManager manager = getActivity().getAssets();
			// Uses the drawing chosen in onResume, loaded from the assets and re-encoded to PNG
			// bytes for the PDF Image.
			InputStream picStream = manager.open(pdfImage);
			Bitmap bmPic = BitmapFactory.decodeStream(picStream);
			picStream.close();
			bmPic.compress(Bitmap.CompressFormat.PNG, 100, stream2);
			Image pic = Image.getInstance(stream2.toByteArray());
			pic.scaleToFit(225, 65);
			cel1.addElement(pic);

			// One Font object is reused: 20 pt blue for the designation here, then changed to 18
			// pt black for the column headers below.
			Font font = new Font(BaseFont.createFont(Chevin, "Cp1252", true));
			font.setSize(20);
			font.setColor(new harmony.java.awt.Color(0x00, 0x66, 0xCC));

			PdfPCell cel2 = new PdfPCell(new Paragraph(model.getDES(), font));
			cel2.setColspan(2);
			cel2.setBorderColor(new harmony.java.awt.Color(0xFFFFFF));

			table.addCell(cel1);
			table.addCell(cel2);

			doc.add(table);

			Paragraph para1 = new Paragraph();
			addEmptyLine(para1, 2);
			doc.add(para1);
			// Three-column header row whose widths match the data table below, so the titles align
			// with the requirement and product columns.
			PdfPTable table1 = new PdfPTable(3);
			table1.setWidthPercentage(100);
			table1.setWidths(new float[] { 390, 150, 150 });

			font.setSize(18);
			font.setColor(new harmony.java.awt.Color(0x00, 0x00, 0x00));

			PdfPCell cel11 = new PdfPCell(new Phrase());
			cel11.setBorderColor(new harmony.java.awt.Color(0xFFFFFF));
			PdfPCell cel22 = new PdfPCell(new Paragraph("Requirements", font));
			cel22.setBorderColor(new harmony.java.awt.Color(0xFFFFFF));
			PdfPCell cel33 = new PdfPCell(new Phrase("Example Bearings Solution", font));

			cel33.setBorderColor(new harmony.java.awt.Color(0xFFFFFF));
			table1.addCell(cel11);
			table1.addCell(cel22);
			table1.addCell(cel33);

			doc.add(table1);

			Paragraph para2 = new Paragraph();
			addEmptyLine(para2, 1);
			doc.add(para2);

			PdfPTable table2 = new PdfPTable(3);
			float cellwidth2[] = { 390, 150, 150 };
			table2.setWidthPercentage(100);
			table2.setWidths(cellwidth2);
			int i;
			// Index 0 adds no row; indexes 1 to 21 each add a label, a requirement cell and a
			// product cell, matching the screen. Figures with no requirement side get an empty
			// middle cell.
			for (i = 0; i < 22; i++) {
				if (i == 1) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Dynamic load carrying capacity"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph(Double.toString(
							model.getDynamicLoad_Req()).substring(
							0,
							Double.toString(model.getDynamicLoad_Req())
									.indexOf("."))
							+ " N"));
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(Double
							.toString(model.getDynamicLoad_SKF()).substring(
									0,
									Double.toString(model.getDynamicLoad_SKF())
											.indexOf(".")) + " N"));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);

				}
				if (i == 2) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Duty cycle highest dynamic load"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph(s_custmaxloadcycle));
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(Double.toString(
							model.getDutyCycleDynamic_SKF()).substring(
							0,
							Double.toString(model.getDutyCycleDynamic_SKF())
									.indexOf("."))
							+ " N"));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 3) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Duty cycle highest static load"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph(s_custmaxstatload));
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					// As on screen, the static capacity is printed straight from Double.toString
					// with its point decimal.
					PdfPCell c33 = new PdfPCell(new Paragraph(Double.toString(
							model.getDutyCycleStatic_SKF())
							+ " N"));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 4) {
					PdfPCell c31 = new PdfPCell(new Paragraph("Equivalent mean load"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);
					PdfPCell c32 = new PdfPCell(new Paragraph(s_meanload + " N"));
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);
					PdfPCell c33 = new PdfPCell(new Paragraph());
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);
					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 5) {
					PdfPCell c31 = new PdfPCell(new Paragraph("Life time"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph(
							extras.getString("reqyears") + " " + s_cyear));
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_prodlifetimeyears));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}

				if (i == 6) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Calculated statistical L10 life time (millions of revolutions)"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph(s_custlifetimerev));
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_prodlifetimerev));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 7) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Speed limit N(rpm) x d0(mm)"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph(s_custndn));
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_prodndn));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 8) {

					PdfPCell c31 = new PdfPCell(new Paragraph("Acceleration"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph(extras
							.getString("acceleration")
							+ " "
							+ Html.fromHtml("mm/s<sup>2</sup>")));
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_prodacc + " "
							+ Html.fromHtml("mm/s<sup>2</sup>")));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}

				if (i == 9) {

					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Power requirements"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(Double.toString(
							model.getPowerReq()).substring(
							0,
							Double.toString(model.getPowerReq())
									.indexOf(".")) + " W"));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);

				}
				if (i == 10) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Pratical direct efficiency"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_prodpratefficiency));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 11) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Theorical indirect efficiency"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(
							s_prodtheoefficiencyind));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 12) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Input torque for maximum load"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_prodinputtorque));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}

				if (i == 13) {
					PdfPCell c31 = new PdfPCell(new Paragraph("Preload torque"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);
					PdfPCell c32 = new PdfPCell(new Paragraph());
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33;
					// Same preload rule as the screen: designations starting with S or H get N/A.
					if (model.getDES().substring(0, 1).equals("S")
							|| (model.getDES().substring(0, 1).equals("H"))) {
						c33 = new PdfPCell(new Paragraph("N/A"));
					} else {
						c33 = new PdfPCell(new Paragraph(s_prodpreloadtorque
								+ " Nm"));
					}
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 14) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Restraining torque required to hold maximum load"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());

					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_prodresttorque
							+ " Nm"));

					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 15) {
					PdfPCell c31 = new PdfPCell(new Paragraph("Critical speed"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph(s_custspeed + " rpm"));
					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_prodcriticalspeed
							+ " rpm"));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);

				}

				if (i == 16) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Buckling with safety factor of 3 (length "
									+ model.getBucklingLength() + " mm)"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());

					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					// The buckling cell shows the truncated value without a unit, unlike the
					// screen, which appends N.
					PdfPCell c33 = new PdfPCell(new Paragraph(s_buckling));

					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);

				}
				if (i == 17) {
					PdfPCell c31 = new PdfPCell(new Paragraph("Actual safety factor"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());

					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_factapp));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 18) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Volume of grease in the nut"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());

					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_volnut + " "
							+ Html.fromHtml("cm<sup>3</sup>")));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}
				if (i == 19) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Volume of grease on the shaft threaded length"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());

					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_volscrew + " "
							+ Html.fromHtml("cm<sup>3</sup>")));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}

				if (i == 20) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Permitted lead error ep over " + model.getSLF()
									+ " mm"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());

					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_lpep + " "
							+ Html.fromHtml(" &#181")));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}

				if (i == 21) {
					PdfPCell c31 = new PdfPCell(new Paragraph(
							"Maximum Permitted travel variation Vup over "
									+ model.getSLF() + " mm"));
					c31.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c31.setBorder(Rectangle.BOTTOM);
					c31.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c31.setPadding(2.0f);

					PdfPCell c32 = new PdfPCell(new Paragraph());

					c32.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c32.setBorder(Rectangle.BOTTOM);
					c32.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c32.setPadding(2.0f);

					PdfPCell c33 = new PdfPCell(new Paragraph(s_lpvup + " "
							+ Html.fromHtml(" &#181")));
					c33.setBorderColor(new harmony.java.awt.Color(0xF2F2F2));
					c33.setBorder(Rectangle.BOTTOM);
					c33.setVerticalAlignment(Element.ALIGN_MIDDLE);
					c33.setPadding(2.0f);

					table2.addCell(c31);
					table2.addCell(c32);
					table2.addCell(c33);
				}

			}

			doc.add(table2);

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing the document finishes the PDF output on every path, including after a logged
			// exception.
			doc.close();
		}

	}

	/**
	 * Adds the given number of one-space paragraphs, each taking one line of vertical space.
	 */
	private static void addEmptyLine(Paragraph paragraph, int number) {
		for (int i = 0; i < number; i++) {
			paragraph.add(new Paragraph(" "));
		}
	}

}
