/*
 * Feeds ProductDiameter rows to ArrayAdapter, which fills each row of the given layout with the
 * item's toString, that is, the catalogue label set through setName.
 */
package com.telrito.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.telrito.model.ProductDiameter;

import java.util.ArrayList;

/**
 * Diameter spinner: one row of the given layout per catalogue row, showing its label.
 */
public class ProductDiameterArrayAdapter extends ArrayAdapter<ProductDiameter> {

	public ProductDiameterArrayAdapter(Context context, int layout,
			ArrayList<ProductDiameter> diameters) {
		super(context, layout, diameters);
	}
}
