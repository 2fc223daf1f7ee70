/*
 * Keeps the raw text of the input fields in a single instance created when the class is
 * initialised. Values written by one screen are still there when a screen's views are rebuilt or
 * another screen reads them. The fields are eight load, move and speed step values plus the
 * duty-cycle entries. All of them start null, and each setter stores the string exactly as given,
 * with no parsing, trimming or checking. Reads and writes are not synchronised.
 */
package com.telrito.model;

/**
 * The text of every input field of the two input screens, shared by both and kept while their
 * views are rebuilt. There is one instance for the whole process.
 */
public class EditTextModel {

	/**
	 * Created eagerly in the static initialiser, so getInstance never returns null and needs no
	 * lazy check. AppTestBase clears its String fields by reflection so that each test sees fresh
	 * values.
	 */
	private static final EditTextModel instance = new EditTextModel();

	/**
	 * Step values 1 to 8. A null means nothing was stored yet, so readers must handle null as well
	 * as empty or partly typed text.
	 */
	private String load1, load2, load3, load4, load5, load6, load7, load8;
	private String move1, move2, move3, move4, move5, move6, move7, move8;
	private String speed1, speed2, speed3, speed4, speed5, speed6, speed7, speed8;
	/**
	 * Duty-cycle entries are kept as text, so a comma decimal or an unfinished entry comes back
	 * exactly as typed.
	 */
	private String dynpeakload, statpeakload, acceleration, cyclesperhour, hoursperday, daysperyear, reqyears;

	/**
	 * Every caller gets the same object. No method resets it, so values persist until they are
	 * overwritten or the process ends.
	 */
	public static EditTextModel getInstance() {
		return instance;
	}

	/**
	 * Each getter returns the last stored text or null. Each setter overwrites without checks, so
	 * passing null clears a field.
	 */
	public String getLoad1() {
		return load1;
	}

	public void setLoad1(String load1) {
		this.load1 = load1;
	}

	public String getLoad2() {
		return load2;
	}

	public void setLoad2(String load2) {
		this.load2 = load2;
	}

	public String getLoad3() {
		return load3;
	}

	public void setLoad3(String load3) {
		this.load3 = load3;
	}

	public String getLoad4() {
		return load4;
	}

	public void setLoad4(String load4) {
		this.load4 = load4;
	}

	public String getLoad5() {
		return load5;
	}

	public void setLoad5(String load5) {
		this.load5 = load5;
	}

	public String getLoad6() {
		return load6;
	}

	public void setLoad6(String load6) {
		this.load6 = load6;
	}

	public String getLoad7() {
		return load7;
	}

	public void setLoad7(String load7) {
		this.load7 = load7;
	}

	public String getLoad8() {
		return load8;
	}

	public void setLoad8(String load8) {
		this.load8 = load8;
	}

	public String getMove1() {
		return move1;
	}

	public void setMove1(String move1) {
		this.move1 = move1;
	}

	public String getMove2() {
		return move2;
	}

	public void setMove2(String move2) {
		this.move2 = move2;
	}

	public String getMove3() {
		return move3;
	}

	public void setMove3(String move3) {
		this.move3 = move3;
	}

	public String getMove4() {
		return move4;
	}

	public void setMove4(String move4) {
		this.move4 = move4;
	}

	public String getMove5() {
		return move5;
	}

	public void setMove5(String move5) {
		this.move5 = move5;
	}

	public String getMove6() {
		return move6;
	}

	public void setMove6(String move6) {
		this.move6 = move6;
	}

	public String getMove7() {
		return move7;
	}

	public void setMove7(String move7) {
		this.move7 = move7;
	}

	public String getMove8() {
		return move8;
	}

	public void setMove8(String move8) {
		this.move8 = move8;
	}

	public String getSpeed1() {
		return speed1;
	}

	public void setSpeed1(String speed1) {
		this.speed1 = speed1;
	}

	public String getSpeed2() {
		return speed2;
	}

	public void setSpeed2(String speed2) {
		this.speed2 = speed2;
	}

	public String getSpeed3() {
		return speed3;
	}

	public void setSpeed3(String speed3) {
		this.speed3 = speed3;
	}

	public String getSpeed4() {
		return speed4;
	}

	public void setSpeed4(String speed4) {
		this.speed4 = speed4;
	}

	public String getSpeed5() {
		return speed5;
	}

	public void setSpeed5(String speed5) {
		this.speed5 = speed5;
	}

	public String getSpeed6() {
		return speed6;
	}

	public void setSpeed6(String speed6) {
		this.speed6 = speed6;
	}

	public String getSpeed7() {
		return speed7;
	}

	public void setSpeed7(String speed7) {
		this.speed7 = speed7;
	}

	public String getSpeed8() {
		return speed8;
	}

	public void setSpeed8(String speed8) {
		this.speed8 = speed8;
	}

	public String getDynpeakload() {
		return dynpeakload;
	}

	public void setDynpeakload(String dynpeakload) {
		this.dynpeakload = dynpeakload;
	}

	public String getStatpeakload() {
		return statpeakload;
	}

	public void setStatpeakload(String statpeakload) {
		this.statpeakload = statpeakload;
	}

	public String getAcceleration() {
		return acceleration;
	}

	public void setAcceleration(String acceleration) {
		this.acceleration = acceleration;
	}

	public String getCyclesperhour() {
		return cyclesperhour;
	}

	public void setCyclesperhour(String cyclesperhour) {
		this.cyclesperhour = cyclesperhour;
	}

	public String getHoursperday() {
		return hoursperday;
	}

	public void setHoursperday(String hoursperday) {
		this.hoursperday = hoursperday;
	}

	public String getDaysperyear() {
		return daysperyear;
	}

	public void setDaysperyear(String daysperyear) {
		this.daysperyear = daysperyear;
	}

	public String getReqyears() {
		return reqyears;
	}

	public void setReqyears(String reqyears) {
		this.reqyears = reqyears;
	}
}
