/*
 * Shows the details of one listed product. It reads the SendDataModel parcelable stored under
 * "data" and writes each value into a TextView of the details layout. Numbers are turned into text
 * by whole, which cuts a double's text at the dot, or by decimals, which writes a comma fraction
 * cut to a given number of digits. Some values get units such as N, W or Nm appended. The required
 * lifetime chooses between "year" and "years".
 */
package com.telrito.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrito.model.SendDataModel;

/**
 * Details of one product picked in the list of products: the SendDataModel handed in under
 * "data", shown as ExistingSolutionDetails shows its values.
 */
public class SelectProductDetails extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.select_product_details, container, false);
		// The arguments must hold "data". Without them, or without that key, the first getter call
		// throws NullPointerException before any text is set.
		SendDataModel model = getArguments().getParcelable("data");

		setText(rootView, R.id.designation, model.getDesignation());
		setText(rootView, R.id.capacity, model.getCapacity());
		setText(rootView, R.id.tv1, whole(model.getDynamicLoad_Req()) + " N");
		setText(rootView, R.id.tv11, whole(model.getDynamicLoad_SKF()) + " N");
		setText(rootView, R.id.tv2, decimals(model.getMaxLoadCycle(), 2) + " N");
		setText(rootView, R.id.tv22, whole(model.getDutyCycleDynamic_SKF()) + " N");
		setText(rootView, R.id.tv3, model.getDutyCycleStatic_Req() + " N");
		setText(rootView, R.id.tv33, Double.toString(model.getDutyCycleStatic_SKF()) + " N");
		setText(rootView, R.id.tv4, whole(model.getEquivalentMeanLoad_Req()) + " N");
		// The required lifetime is text that may use a comma decimal, so the comma is replaced by
		// a dot before parsing. "1,5" gives "1,5 years", and "1" gives "1 year" because only
		// values above 1 take the plural.
		setText(rootView, R.id.tv5, model.getLifeTime_Req() + " "
				+ (Double.parseDouble(model.getLifeTime_Req().replace(",", ".")) > 1 ? "years" : "year"));
		setText(rootView, R.id.tv55, decimals(model.getLifeTime(), 1));
		setText(rootView, R.id.tv6, decimals(model.getCalculatedLifeTime(), 1));
		setText(rootView, R.id.tv66, decimals(model.getCalculatedLifeTime_SKF(), 1));
		setText(rootView, R.id.tv77, whole(model.getSpeedLimit()));
		setText(rootView, R.id.tv88, whole(model.getPowerReq()) + " W");
		setText(rootView, R.id.tv99, decimals(model.getDirectEfficiency(), 3));
		setText(rootView, R.id.tv101, decimals(model.getInputTorque(), 1) + " Nm");
		setText(rootView, R.id.tv122, decimals(model.getRestrainingTorque(), 1) + " Nm");
		// The volume is rounded to one decimal before formatting. 12.34 becomes 123.4, rounds to
		// 123, divides back to 12.3, and decimals then writes "12,3".
		setText(rootView, R.id.tv133, decimals(Math.round(model.getVolume() * 10) / 10.0, 1)
				+ " " + Html.fromHtml("cm<sup>3</sup>"));
		return rootView;
	}

	/**
	 * Every id must exist in select_product_details and be a TextView, or the cast throws.
	 */
	private static void setText(View rootView, int id, String text) {
		((TextView) rootView.findViewById(id)).setText(text);
	}

	/** The digits before the dot, as ExistingSolutionDetails cuts them. */
	private static String whole(double value) {
		// Works on the text, so the fraction is dropped without rounding: 2345.67 gives "2345".
		String s = Double.toString(value);
		return s.substring(0, s.indexOf("."));
	}

	/**
	 * A comma decimal as ExistingSolutionDetails writes it: no fraction when it is zero, the
	 * given number of digits when it has three or more, else the fraction as it is.
	 */
	private static String decimals(double value, int digits) {
		String s = Double.toString(value);
		String s_deb = whole(value);
		// s_fin is the fraction digits after the dot, found by skipping the whole part and the dot
		// itself.
		String s_fin = s.substring(s_deb.length() + 1);
		// s_fin holds only digits, so it parses below 1 only when every digit is zero. For
		// example, 12.0 gives just "12".
		if (Double.parseDouble(s_fin) < 1) {
			return s_deb;
		} else if (s_fin.length() >= 3) {
			// Three or more digits are cut, not rounded: decimals(0.9567, 3) gives "0,956". Every
			// caller here passes at most 3 digits, so the substring stays inside s_fin.
			return s_deb + "," + s_fin.substring(0, digits);
		}
		// One or two fraction digits are kept whole, even beyond the requested count:
		// decimals(4.25, 1) gives "4,25".
		return s_deb + "," + s_fin;
	}
}
