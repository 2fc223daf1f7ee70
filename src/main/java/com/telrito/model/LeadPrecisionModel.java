/*
 * Stores ten int values as five numbered pairs, each made of an ep and a vup field, all public and
 * also exposed through getters and setters that only assign or return. Nothing links the pairs or
 * checks values, and an unset field reads as 0.
 */
package com.telrito.model;

public class LeadPrecisionModel {

	/**
	 * Each declaration line creates two separate int fields belonging to the same pair.
	 */
	public int G1ep, G1vup;
	public int G3ep, G3vup;
	public int G5ep, G5vup;
	public int G7ep, G7vup;
	public int G9ep, G9vup;

	public int getG1ep() {
		return G1ep;
	}

	public void setG1ep(int g1ep) {
		G1ep = g1ep;
	}

	public int getG1vup() {
		return G1vup;
	}

	public void setG1vup(int g1vup) {
		G1vup = g1vup;
	}

	public int getG3ep() {
		return G3ep;
	}

	public void setG3ep(int g3ep) {
		G3ep = g3ep;
	}

	public int getG3vup() {
		return G3vup;
	}

	public void setG3vup(int g3vup) {
		G3vup = g3vup;
	}

	public int getG5ep() {
		return G5ep;
	}

	public void setG5ep(int g5ep) {
		G5ep = g5ep;
	}

	public int getG5vup() {
		return G5vup;
	}

	public void setG5vup(int g5vup) {
		G5vup = g5vup;
	}

	public int getG7ep() {
		return G7ep;
	}

	public void setG7ep(int g7ep) {
		G7ep = g7ep;
	}

	public int getG7vup() {
		return G7vup;
	}

	public void setG7vup(int g7vup) {
		G7vup = g7vup;
	}

	public int getG9ep() {
		return G9ep;
	}

	public void setG9ep(int g9ep) {
		G9ep = g9ep;
	}

	public int getG9vup() {
		return G9vup;
	}

	public void setG9vup(int g9vup) {
		G9vup = g9vup;
	}
}
