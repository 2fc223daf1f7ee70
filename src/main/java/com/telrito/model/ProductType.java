/*
 * Holds a product type's id and name. It offers setters only, so callers can fill it but cannot
 * read the values back.
 */
package com.telrito.model;

/**
 * One product type of the catalogue, as read by DatabaseHelper.GetProductTypes.
 */
public class ProductType {

	private int id;
	private String name;

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
