/*
 * Feeds Unit objects to ArrayAdapter, so each row of the given layout shows Unit.toString, which
 * returns the name passed to the Unit constructor.
 */
package com.telrito.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.telrito.model.Unit;

import java.util.ArrayList;

/**
 * Speed unit spinner: one row of the given layout per unit, showing the unit name.
 */
public class SpinnerArrayAdapter extends ArrayAdapter<Unit> {

	public SpinnerArrayAdapter(Context context, int layout, ArrayList<Unit> units) {
		super(context, layout, units);
	}
}
