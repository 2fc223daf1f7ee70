/*
 * Fixed once built. toString returns the name that spinner rows display, and the id is stored but
 * never read by this class.
 */
package com.telrito.model;

/**
 * A speed unit offered by the speed unit spinner. Its text form is the unit name, which the
 * screens hand on as "speedunit".
 */
public class Unit {

	private int id;
	private String name;

	public Unit(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
