/*
 * Holds one record of values in private fields reached only through plain getters and setters.
 * Nothing is computed, checked or linked between fields, so callers fill the record field by field
 * and read back exactly what they stored. Until set, int and double fields read as zero and String
 * fields read as null.
 */
package com.telrito.model;

public class BasicData {
	private int Id;
	private String Channel;
	private String Type;
	/**
	 * Diameter and Lead are boxed Double while every other number here is a primitive, so these
	 * two start as null and may be set to null. Unboxing an unset one, by assigning it to a double
	 * or using it in arithmetic, throws NullPointerException.
	 */
	private Double Diameter;
	private Double Lead;
	/**
	 * Id, Nb_starts, Ca, C0a, CaMax, C0aMax, Barlength, Wipers, FLRBUnum and End2 are int, so they
	 * hold whole numbers only. A caller must round or cast a fractional value before setting one
	 * of these, while the double fields beside them keep the fraction.
	 */
	private int Nb_starts;
	private int Ca;
	private int C0a;
	private int CaMax;
	private int C0aMax;
	private double Alpha;
	private double Root_dia;
	private int Barlength;
	private double Torque;
	private double VolNut;
	private double VolScrew;
	private String CatStd;
	private double NutLength;
	private int Wipers;
	private double BUF;
	private int FLRBUnum;
	private int End2;
	private double End3;
	private double End4;
	private double End5;
	private double FLRBU;
	private double PLBU;

	public int getId() {
		return Id;
	}

	/**
	 * Setters store any value as given, including zero, negatives, or null for the String and
	 * Double fields, with no range check.
	 */
	public void setId(int id) {
		Id = id;
	}

	public String getChannel() {
		return Channel;
	}

	public void setChannel(String channel) {
		Channel = channel;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	/**
	 * Returns the stored Double object, so an unset diameter comes back as null rather than 0.0.
	 */
	public Double getDiameter() {
		return Diameter;
	}

	public void setDiameter(Double diameter) {
		Diameter = diameter;
	}

	public Double getLead() {
		return Lead;
	}

	public void setLead(Double lead) {
		Lead = lead;
	}

	public int getNb_starts() {
		return Nb_starts;
	}

	public void setNb_starts(int nb_starts) {
		Nb_starts = nb_starts;
	}

	public int getCa() {
		return Ca;
	}

	public void setCa(int ca) {
		Ca = ca;
	}

	public int getC0a() {
		return C0a;
	}

	public void setC0a(int c0a) {
		C0a = c0a;
	}

	public int getCaMax() {
		return CaMax;
	}

	public void setCaMax(int caMax) {
		CaMax = caMax;
	}

	public int getC0aMax() {
		return C0aMax;
	}

	public void setC0aMax(int c0aMax) {
		C0aMax = c0aMax;
	}

	public double getAlpha() {
		return Alpha;
	}

	public void setAlpha(double alpha) {
		Alpha = alpha;
	}

	public double getRoot_dia() {
		return Root_dia;
	}

	public void setRoot_dia(double root_dia) {
		Root_dia = root_dia;
	}

	public int getBarlength() {
		return Barlength;
	}

	public void setBarlength(int barlength) {
		Barlength = barlength;
	}

	public double getTorque() {
		return Torque;
	}

	public void setTorque(double torque) {
		Torque = torque;
	}

	public double getVolNut() {
		return VolNut;
	}

	public void setVolNut(double volNut) {
		VolNut = volNut;
	}

	public double getVolScrew() {
		return VolScrew;
	}

	public void setVolScrew(double volScrew) {
		VolScrew = volScrew;
	}

	public String getCatStd() {
		return CatStd;
	}

	public void setCatStd(String catStd) {
		CatStd = catStd;
	}

	public double getNutLength() {
		return NutLength;
	}

	public void setNutLength(double nutLength) {
		NutLength = nutLength;
	}

	public int getWipers() {
		return Wipers;
	}

	public void setWipers(int wipers) {
		Wipers = wipers;
	}

	public int getEnd2() {
		return End2;
	}

	public void setEnd2(int end2) {
		End2 = end2;
	}

	public double getEnd3() {
		return End3;
	}

	public void setEnd3(double end3) {
		End3 = end3;
	}

	public double getEnd4() {
		return End4;
	}

	public void setEnd4(double end4) {
		End4 = end4;
	}

	public double getEnd5() {
		return End5;
	}

	public void setEnd5(double end5) {
		End5 = end5;
	}

	public double getFLRBU() {
		return FLRBU;
	}

	public void setFLRBU(double fLRBU) {
		FLRBU = fLRBU;
	}

	public double getPLBU() {
		return PLBU;
	}

	public void setPLBU(double pLBU) {
		PLBU = pLBU;
	}

	public double getBUF() {
		return BUF;
	}

	public void setBUF(double bUF) {
		BUF = bUF;
	}

	public int getFLRBUnum() {
		return FLRBUnum;
	}

	public void setFLRBUnum(int fLRBUnum) {
		FLRBUnum = fLRBUnum;
	}
}
