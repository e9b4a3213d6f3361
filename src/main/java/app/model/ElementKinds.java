/*
 * Contract for model items that report an integer kind, edit and visibility state, their children
 * and whether they match a search, plus a table of int constants.
 */
package app.model;

import java.util.ArrayList;

public interface ElementKinds {
	
	public static final int KIND_0 = 0;
	public static final int KIND_1 = 1;
	public static final int KIND_2 = 2;
	public static final int KIND_3 = 3;
	public static final int KIND_4 = 4;
	public static final int KIND_5 = 5;
	public static final int KIND_6 = 6;
	public static final int KIND_7 = 7;
	/**
	 * Values jump from 7 to 10 here, and later runs skip further numbers; KIND_8 appears only
	 * further down.
	 */
	public static final int KIND_10 = 10;
	public static final int KIND_11 = 11;
	public static final int KIND_12 = 12;
	public static final int KIND_13 = 13;
	public static final int KIND_14 = 14;
	public static final int KIND_15 = 15;
	public static final int KIND_16 = 16;
	public static final int KIND_17 = 17;
	public static final int KIND_20 = 20;
	public static final int KIND_21 = 21;
	public static final int KIND_22 = 22;
	public static final int KIND_23 = 23;
	public static final int KIND_29 = 29;
	public static final int KIND_30 = 30;
	public static final int KIND_32 = 32;
	public static final int KIND_33 = 33;
	public static final int KIND_34 = 34;
	public static final int KIND_35 = 35;
	public static final int KIND_36 = 36;
	public static final int KIND_40 = 40;
	public static final int KIND_50 = 50;
	public static final int KIND_55 = 55;
	/**
	 * The only negative value in the table.
	 */
	public static final int KIND_NEG_1 = -1;
	/**
	 * The _B group repeats 0 to 7, so each compares equal to the matching KIND_0 to KIND_7.
	 */
	public static final int KIND_0_B = 0;
	public static final int KIND_1_B = 1;
	public static final int KIND_2_B = 2;
	public static final int KIND_3_B = 3;
	public static final int KIND_4_B = 4;
	public static final int KIND_5_B = 5;
	public static final int KIND_6_B = 6;
	public static final int KIND_7_B = 7;
	public static final int KIND_8 = 8;
	public static final int KIND_256 = 256;
	public static final int KIND_257 = 257;
	public static final int KIND_258 = 258;
	/**
	 * FLAG_ values are distinct powers of two and can be combined, e.g. FLAG_1 | FLAG_4 is 5 and
	 * is tested with &; FLAG_8 equals KIND_8 numerically.
	 */
	public static final int FLAG_1 = 1;
	public static final int FLAG_2 = 2;
	public static final int FLAG_4 = 4;
	public static final int FLAG_8 = 8;
	
	boolean matches(SearchCriteria search);
	
	int getKind();
	
	boolean isEditable();
	
	boolean isVisible();
	
	/**
	 * Raw list; the element type is not fixed here.
	 */
	ArrayList getChildren();
	
	String toString();
	
}
