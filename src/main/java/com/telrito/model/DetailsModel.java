/*
 * Carries one set of results as text and numbers, mostly as pairs of fields that share a stem and
 * differ in suffix, one of each pair ending in _Req. Every field is public and also has a getter
 * and setter, so code may read or write either way and both reach the same storage. No method
 * computes, checks or relates values. Unset Strings read as null and unset doubles as 0.0.
 */
package com.telrito.model;

public class DetailsModel {
	/**
	 * Fields start with a capital letter while the accessors follow the JavaBeans getX/setX
	 * pattern, so under the JavaBeans naming rules the property behind getDesignation is
	 * designation, not Designation. Anything that maps by field name and anything that maps by
	 * property name therefore see different keys.
	 */
	public String Designation;
	public double DynamicLoadCapacity_SKF;
	/**
	 * Both dynamic load capacity fields are double, so they can be compared numerically as stored.
	 */
	public double DynamicLoadCapacity_Req;
	/**
	 * DutyCycleDynamicLoad_Req is a String although both static duty cycle fields below are
	 * double. Any arithmetic on it requires the caller to parse it first, and parsing null or
	 * non-numeric text fails.
	 */
	public String DutyCycleDynamicLoad_Req;
	public double DutyCycleStaticLoad_Req;
	public double DutyCycleStaticLoad_SKF;
	public double EquivalentMeanLoad_Req;
	public double EquivalentMeanLoad_SKF;
	/**
	 * From here to the end every field is a String, including the life time, calculated life time
	 * and speed limit pairs, so they hold preformatted text. Comparing a _Req value with its
	 * partner means parsing both, and a null or empty one must be handled before that.
	 */
	public String LifeTime_Req;
	public String LifeTime_SKF;
	public String CalculatedLifeTime_Req;
	public String CalculatedLifeTime_SKF;
	public String SpeedLimit_Req;
	public String SpeedLimit_SKF;
	public String PowerRequirements;
	public String Efficiency;
	public String InputTorque;
	public String PreloadTorque;
	public String RestrainingTorque;
	public String VolumeOfGreaseNut;
	/**
	 * The accessors repeat this field's spelling, so renaming it also changes
	 * getVolumeOfGreaseLenght and setVolumeOfGreaseLenght, and every caller using them must change
	 * with it.
	 */
	public String VolumeOfGreaseLenght;
	public String LeadError;
	public String TravelVariation;

	public String getDesignation() {
		return Designation;
	}

	public void setDesignation(String designation) {
		Designation = designation;
	}

	public double getDynamicLoadCapacity_SKF() {
		return DynamicLoadCapacity_SKF;
	}

	public void setDynamicLoadCapacity_SKF(double dynamicLoadCapacity_SKF) {
		DynamicLoadCapacity_SKF = dynamicLoadCapacity_SKF;
	}

	public double getDynamicLoadCapacity_Req() {
		return DynamicLoadCapacity_Req;
	}

	public void setDynamicLoadCapacity_Req(double dynamicLoadCapacity_Req) {
		DynamicLoadCapacity_Req = dynamicLoadCapacity_Req;
	}

	public String getDutyCycleDynamicLoad_Req() {
		return DutyCycleDynamicLoad_Req;
	}

	public void setDutyCycleDynamicLoad_Req(String dutyCycleDynamicLoad_Req) {
		DutyCycleDynamicLoad_Req = dutyCycleDynamicLoad_Req;
	}

	public double getDutyCycleStaticLoad_Req() {
		return DutyCycleStaticLoad_Req;
	}

	public void setDutyCycleStaticLoad_Req(double dutyCycleStaticLoad_Req) {
		DutyCycleStaticLoad_Req = dutyCycleStaticLoad_Req;
	}

	public double getDutyCycleStaticLoad_SKF() {
		return DutyCycleStaticLoad_SKF;
	}

	public void setDutyCycleStaticLoad_SKF(double dutyCycleStaticLoad_SKF) {
		DutyCycleStaticLoad_SKF = dutyCycleStaticLoad_SKF;
	}

	public double getEquivalentMeanLoad_Req() {
		return EquivalentMeanLoad_Req;
	}

	public void setEquivalentMeanLoad_Req(double equivalentMeanLoad_Req) {
		EquivalentMeanLoad_Req = equivalentMeanLoad_Req;
	}

	public double getEquivalentMeanLoad_SKF() {
		return EquivalentMeanLoad_SKF;
	}

	public void setEquivalentMeanLoad_SKF(double equivalentMeanLoad_SKF) {
		EquivalentMeanLoad_SKF = equivalentMeanLoad_SKF;
	}

	public String getLifeTime_Req() {
		return LifeTime_Req;
	}

	public void setLifeTime_Req(String lifeTime_Req) {
		LifeTime_Req = lifeTime_Req;
	}

	public String getLifeTime_SKF() {
		return LifeTime_SKF;
	}

	public void setLifeTime_SKF(String lifeTime_SKF) {
		LifeTime_SKF = lifeTime_SKF;
	}

	public String getCalculatedLifeTime_Req() {
		return CalculatedLifeTime_Req;
	}

	public void setCalculatedLifeTime_Req(String calculatedLifeTime_Req) {
		CalculatedLifeTime_Req = calculatedLifeTime_Req;
	}

	public String getCalculatedLifeTime_SKF() {
		return CalculatedLifeTime_SKF;
	}

	public void setCalculatedLifeTime_SKF(String calculatedLifeTime_SKF) {
		CalculatedLifeTime_SKF = calculatedLifeTime_SKF;
	}

	public String getSpeedLimit_Req() {
		return SpeedLimit_Req;
	}

	public void setSpeedLimit_Req(String speedLimit_Req) {
		SpeedLimit_Req = speedLimit_Req;
	}

	public String getSpeedLimit_SKF() {
		return SpeedLimit_SKF;
	}

	public void setSpeedLimit_SKF(String speedLimit_SKF) {
		SpeedLimit_SKF = speedLimit_SKF;
	}

	public String getPowerRequirements() {
		return PowerRequirements;
	}

	public void setPowerRequirements(String powerRequirements) {
		PowerRequirements = powerRequirements;
	}

	public String getEfficiency() {
		return Efficiency;
	}

	public void setEfficiency(String efficiency) {
		Efficiency = efficiency;
	}

	public String getInputTorque() {
		return InputTorque;
	}

	public void setInputTorque(String inputTorque) {
		InputTorque = inputTorque;
	}

	public String getPreloadTorque() {
		return PreloadTorque;
	}

	public void setPreloadTorque(String preloadTorque) {
		PreloadTorque = preloadTorque;
	}

	public String getRestrainingTorque() {
		return RestrainingTorque;
	}

	public void setRestrainingTorque(String restrainingTorque) {
		RestrainingTorque = restrainingTorque;
	}

	public String getVolumeOfGreaseNut() {
		return VolumeOfGreaseNut;
	}

	public void setVolumeOfGreaseNut(String volumeOfGreaseNut) {
		VolumeOfGreaseNut = volumeOfGreaseNut;
	}

	public String getVolumeOfGreaseLenght() {
		return VolumeOfGreaseLenght;
	}

	public void setVolumeOfGreaseLenght(String volumeOfGreaseLenght) {
		VolumeOfGreaseLenght = volumeOfGreaseLenght;
	}

	public String getLeadError() {
		return LeadError;
	}

	public void setLeadError(String leadError) {
		LeadError = leadError;
	}

	public String getTravelVariation() {
		return TravelVariation;
	}

	public void setTravelVariation(String travelVariation) {
		TravelVariation = travelVariation;
	}

}
