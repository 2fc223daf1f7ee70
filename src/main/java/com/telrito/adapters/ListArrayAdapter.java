/*
 * Hands a list of product reference strings to the platform's ArrayAdapter, which draws each
 * string as one row of the given layout.
 */
package com.telrito.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * List of products: one row of the given layout per product reference.
 */
public class ListArrayAdapter extends ArrayAdapter<String> {

	public ListArrayAdapter(Context context, int layout, ArrayList<String> products) {
		super(context, layout, products);
	}
}
