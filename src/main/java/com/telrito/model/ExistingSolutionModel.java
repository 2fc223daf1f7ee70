/*
 * Carries a wide set of values as public fields, each also reachable through a getter and setter
 * that only assigns or returns, so the object is a plain holder that other code fills and reads.
 * Many names form families around one stem, with _Req, _test or other suffixes or none, but
 * nothing in the class keeps a family consistent. Most fields are double and default to 0.0, and
 * the String ones default to null, so an unset number and a stored zero look the same.
 */
package com.telrito.model;

public class ExistingSolutionModel {
	/**
	 * Under the JavaBeans naming rules getDesignation maps to the property designation, while
	 * getSLF, getSLT, getDES, getVOLNUT and getVOLSCREW keep their capitals because their names
	 * begin with two upper-case letters. Field-based and property-based mapping therefore agree
	 * only for those all-capital names.
	 */
	public String Designation;
	public String SLF;
	public String SLT;
	public String DES;
	public double DynamicLoad_Req;
	public double DynamicLoad_SKF;
	public double DutyCycleDynamic_Req;
	public double DutyCycleDynamic_SKF;
	/**
	 * DutyCycleStatic_Req is a String while its partner on the next line is double, so comparing
	 * them needs the caller to parse the text first. In DetailsModel the static duty cycle pair is
	 * double on both sides, and the dynamic _Req field is the String instead.
	 */
	public String DutyCycleStatic_Req;
	public double DutyCycleStatic_SKF;
	public double EquivalentMeanLoad_Req;
	public String Leadprec;
	public String Channel;
	public double PowerReq;
	/**
	 * SpeedLimit, SpeedLimit_Req and SpeedLimitTest are three independent doubles. The class
	 * neither relates them nor records which one was set, so 0.0 can mean unset or a real zero.
	 */
	public double SpeedLimit;
	public double LifeTime;
	public double DirectEfficiency;
	public double InputTorque;
	public double PreloadTorque;
	public double RestrainingTorque;
	/**
	 * LifeTime_Req is text while LifeTime and SpeedLimit_Req are double. Moving SpeedLimit_Req to
	 * or from DetailsModel, where it is a String, needs conversion to text in one direction and
	 * parsing in the other.
	 */
	public String LifeTime_Req;
	public double SpeedLimit_Req;
	public double MaxLoadCycle;
	public double Volume;
	public double VolumeOfGrease;
	/**
	 * The two CalculatedLifeTime fields are double here but String in DetailsModel, so filling one
	 * class from the other requires converting between number and text. Parsing text that is null
	 * or non-numeric throws.
	 */
	public double CalculatedLifeTime;
	public double CalculatedLifeTime_SKF;
	public String NbRlx;
	public String CatStd;
	/**
	 * Barlength is double here but int in BasicData, so an int from BasicData.getBarlength assigns
	 * here without a cast, while going back needs a cast that drops any fraction. Ca_test and
	 * C0a_test relate the same way to the int Ca and C0a there.
	 */
	public double Barlength;
	public double YearTest;
	public double SpeedLimitTest;
	public double IndirectEfficiency;
	public double CriticalSpeed;
	public double CriticalSpeed_SKF;
	public double Prodcriticalspeed_test;
	public double BucklingLength;
	public double Buckling;
	public double Buckling_test;
	public double SafetyFactor;
	public double ThreadedLength_test;
	public double Totallength_test;
	public double Acceleration;
	public double Prodacc_test;
	public double Ca_test;
	public double C0a_test;
	/**
	 * VOLNUT and VOLSCREW are double, as are VolNut and VolScrew in BasicData, so values move
	 * between them with no conversion.
	 */
	public double VOLNUT;
	public double VOLSCREW;

	public String getDesignation() {
		return Designation;
	}

	public void setDesignation(String designation) {
		Designation = designation;
	}

	public String getSLF() {
		return SLF;
	}

	public void setSLF(String sLF) {
		SLF = sLF;
	}

	public String getSLT() {
		return SLT;
	}

	public void setSLT(String sLT) {
		SLT = sLT;
	}

	public String getDES() {
		return DES;
	}

	public void setDES(String dES) {
		DES = dES;
	}

	public double getDynamicLoad_Req() {
		return DynamicLoad_Req;
	}

	/**
	 * Setters assign without validation, so NaN, infinities and negatives are stored as given.
	 */
	public void setDynamicLoad_Req(double dynamicLoad_Req) {
		DynamicLoad_Req = dynamicLoad_Req;
	}

	public double getDynamicLoad_SKF() {
		return DynamicLoad_SKF;
	}

	public void setDynamicLoad_SKF(double dynamicLoad_SKF) {
		DynamicLoad_SKF = dynamicLoad_SKF;
	}

	public double getDutyCycleDynamic_Req() {
		return DutyCycleDynamic_Req;
	}

	public void setDutyCycleDynamic_Req(double dutyCycleDynamic_Req) {
		DutyCycleDynamic_Req = dutyCycleDynamic_Req;
	}

	public double getDutyCycleDynamic_SKF() {
		return DutyCycleDynamic_SKF;
	}

	public void setDutyCycleDynamic_SKF(double dutyCycleDynamic_SKF) {
		DutyCycleDynamic_SKF = dutyCycleDynamic_SKF;
	}

	public String getDutyCycleStatic_Req() {
		return DutyCycleStatic_Req;
	}

	public void setDutyCycleStatic_Req(String dutyCycleStatic_Req) {
		DutyCycleStatic_Req = dutyCycleStatic_Req;
	}

	public double getDutyCycleStatic_SKF() {
		return DutyCycleStatic_SKF;
	}

	public void setDutyCycleStatic_SKF(double dutyCycleStatic_SKF) {
		DutyCycleStatic_SKF = dutyCycleStatic_SKF;
	}

	public double getEquivalentMeanLoad_Req() {
		return EquivalentMeanLoad_Req;
	}

	public void setEquivalentMeanLoad_Req(double equivalentMeanLoad_Req) {
		EquivalentMeanLoad_Req = equivalentMeanLoad_Req;
	}

	public String getLeadprec() {
		return Leadprec;
	}

	public void setLeadprec(String leadprec) {
		Leadprec = leadprec;
	}

	public String getChannel() {
		return Channel;
	}

	public void setChannel(String channel) {
		Channel = channel;
	}

	public double getPowerReq() {
		return PowerReq;
	}

	public void setPowerReq(double powerReq) {
		PowerReq = powerReq;
	}

	public double getSpeedLimit() {
		return SpeedLimit;
	}

	public void setSpeedLimit(double speedLimit) {
		SpeedLimit = speedLimit;
	}

	public double getLifeTime() {
		return LifeTime;
	}

	public void setLifeTime(double lifeTime) {
		LifeTime = lifeTime;
	}

	public double getDirectEfficiency() {
		return DirectEfficiency;
	}

	public void setDirectEfficiency(double directEfficiency) {
		DirectEfficiency = directEfficiency;
	}

	public double getInputTorque() {
		return InputTorque;
	}

	public void setInputTorque(double inputTorque) {
		InputTorque = inputTorque;
	}

	public double getPreloadTorque() {
		return PreloadTorque;
	}

	public void setPreloadTorque(double preloadTorque) {
		PreloadTorque = preloadTorque;
	}

	public double getRestrainingTorque() {
		return RestrainingTorque;
	}

	public void setRestrainingTorque(double restrainingTorque) {
		RestrainingTorque = restrainingTorque;
	}

	public String getLifeTime_Req() {
		return LifeTime_Req;
	}

	public void setLifeTime_Req(String lifeTime_Req) {
		LifeTime_Req = lifeTime_Req;
	}

	public double getSpeedLimit_Req() {
		return SpeedLimit_Req;
	}

	public void setSpeedLimit_Req(double speedLimit_Req) {
		SpeedLimit_Req = speedLimit_Req;
	}

	public double getMaxLoadCycle() {
		return MaxLoadCycle;
	}

	public void setMaxLoadCycle(double maxLoadCycle) {
		MaxLoadCycle = maxLoadCycle;
	}

	public double getVolume() {
		return Volume;
	}

	public void setVolume(double volume) {
		Volume = volume;
	}

	public double getVolumeOfGrease() {
		return VolumeOfGrease;
	}

	public void setVolumeOfGrease(double volumeOfGrease) {
		VolumeOfGrease = volumeOfGrease;
	}

	public double getCalculatedLifeTime() {
		return CalculatedLifeTime;
	}

	public void setCalculatedLifeTime(double calculatedLifeTime) {
		CalculatedLifeTime = calculatedLifeTime;
	}

	public double getCalculatedLifeTime_SKF() {
		return CalculatedLifeTime_SKF;
	}

	public void setCalculatedLifeTime_SKF(double calculatedLifeTime_SKF) {
		CalculatedLifeTime_SKF = calculatedLifeTime_SKF;
	}

	public String getNbRlx() {
		return NbRlx;
	}

	public void setNbRlx(String nbRlx) {
		NbRlx = nbRlx;
	}

	public String getCatStd() {
		return CatStd;
	}

	public void setCatStd(String catStd) {
		CatStd = catStd;
	}

	public double getBarlength() {
		return Barlength;
	}

	public void setBarlength(double barlength) {
		Barlength = barlength;
	}

	public double getYearTest() {
		return YearTest;
	}

	public void setYearTest(double yearTest) {
		YearTest = yearTest;
	}

	public double getSpeedLimitTest() {
		return SpeedLimitTest;
	}

	public void setSpeedLimitTest(double speedLimitTest) {
		SpeedLimitTest = speedLimitTest;
	}

	public double getIndirectEfficiency() {
		return IndirectEfficiency;
	}

	public void setIndirectEfficiency(double indirectEfficiency) {
		IndirectEfficiency = indirectEfficiency;
	}

	public double getCriticalSpeed() {
		return CriticalSpeed;
	}

	public void setCriticalSpeed(double criticalSpeed) {
		CriticalSpeed = criticalSpeed;
	}

	public double getCriticalSpeed_SKF() {
		return CriticalSpeed_SKF;
	}

	public void setCriticalSpeed_SKF(double criticalSpeed_SKF) {
		CriticalSpeed_SKF = criticalSpeed_SKF;
	}

	public double getProdcriticalspeed_test() {
		return Prodcriticalspeed_test;
	}

	public void setProdcriticalspeed_test(double prodcriticalspeed_test) {
		Prodcriticalspeed_test = prodcriticalspeed_test;
	}

	public double getBucklingLength() {
		return BucklingLength;
	}

	public void setBucklingLength(double bucklingLength) {
		BucklingLength = bucklingLength;
	}

	public double getBuckling() {
		return Buckling;
	}

	public void setBuckling(double buckling) {
		Buckling = buckling;
	}

	public double getBuckling_test() {
		return Buckling_test;
	}

	public void setBuckling_test(double buckling_test) {
		Buckling_test = buckling_test;
	}

	public double getSafetyFactor() {
		return SafetyFactor;
	}

	public void setSafetyFactor(double safetyFactor) {
		SafetyFactor = safetyFactor;
	}

	public double getThreadedLength_test() {
		return ThreadedLength_test;
	}

	public void setThreadedLength_test(double threadedLength_test) {
		ThreadedLength_test = threadedLength_test;
	}

	public double getTotallength_test() {
		return Totallength_test;
	}

	public void setTotallength_test(double totallength_test) {
		Totallength_test = totallength_test;
	}

	public double getAcceleration() {
		return Acceleration;
	}

	public void setAcceleration(double acceleration) {
		Acceleration = acceleration;
	}

	public double getProdacc_test() {
		return Prodacc_test;
	}

	public void setProdacc_test(double prodacc_test) {
		Prodacc_test = prodacc_test;
	}

	public double getCa_test() {
		return Ca_test;
	}

	public void setCa_test(double ca_test) {
		Ca_test = ca_test;
	}

	public double getC0a_test() {
		return C0a_test;
	}

	public void setC0a_test(double c0a_test) {
		C0a_test = c0a_test;
	}

	public double getVOLNUT() {
		return VOLNUT;
	}

	public void setVOLNUT(double vOLNUT) {
		VOLNUT = vOLNUT;
	}

	public double getVOLSCREW() {
		return VOLSCREW;
	}

	public void setVOLSCREW(double vOLSCREW) {
		VOLSCREW = vOLSCREW;
	}
}
