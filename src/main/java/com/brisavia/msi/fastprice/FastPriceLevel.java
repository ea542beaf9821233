/*
 * Three price levels, each pairing a numeric id with a string key.
 */
package com.brisavia.msi.fastprice;

public enum FastPriceLevel {

	GOOD(6700, "MSI_FastPrice_Good"),
	AVERAGE(6701, "MSI_FastPrice_Average"),
	BAD(6702, "MSI_FastPrice_Bad");

	private int id;
	private String key;

	FastPriceLevel(int id, String key) {
		this.id = id;
		this.key = key;
	}

	/**
	 * Searches the constants in order; an id with no match falls back to AVERAGE. For example,
	 * fromId(6702) gives BAD and fromId(0) gives AVERAGE.
	 */
	public static FastPriceLevel fromId(int id) {
		for (FastPriceLevel level : FastPriceLevel.values()) {
			if (level.getId() == id) {
				return level;
			}
		}
		return AVERAGE;
	}

	public int getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

}
