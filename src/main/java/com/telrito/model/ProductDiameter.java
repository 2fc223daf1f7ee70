/*
 * A catalogue row shown by the diameter spinner. ArrayAdapter draws toString, so a row shows name,
 * which stays null until setName is called.
 */
package com.telrito.model;

/**
 * One catalogue row offered by the diameter spinner: its id and its label, for example "SD 16x5".
 * The spinner shows the label.
 */
public class ProductDiameter {

	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
