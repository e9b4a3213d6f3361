/*
 * Holds String constants in which many names share a handful of values: 2.0, 4.0, 5.0, 6.0, 7.0
 * and 9.0 each appear under several names, and every NEXT_TAG field holds next. The letter suffix
 * only keeps names apart and says nothing about the value, so VERSION_7_0_A and VERSION_7_0_V are
 * the same string.
 */
package app.model;

/**
 * Every field is a compile-time constant, so classes that read one get the value inlined by the
 * compiler and see a changed value only after they are recompiled.
 */
public class VersionConstants {
	
	/**
	 * NEXT_TAG and NEXT_TAG_A are the only private fields; the other next constants, B through R,
	 * are public.
	 */
	private static final String NEXT_TAG = "next";
	
	/**
	 * Equal literal values are interned, so two of these with the same text are the same String
	 * object.
	 */
	public static final String VERSION_6_0_A = "6.0";
	
	public static final String VERSION_6_0_B = "6.0";
	
	public static final String VERSION_7_0_A = "7.0";
	
	public static final String VERSION_7_0_B = "7.0";
	
	public static final String VERSION_9_0_A = "9.0";
	
	public static final String NEXT_TAG_B = "next";
	
	public static final String VERSION_9_0_B = "9.0";
	
	public static final String VERSION_7_0_C = "7.0";
	
	private static final String NEXT_TAG_A = "next";
	
	public static final String VERSION_7_0_D = "7.0";
	
	public static final String VERSION_7_0_E = "7.0";
	
	public static final String NEXT_TAG_C = "next";
	
	public static final String VERSION_7_0_F = "7.0";
	
	/**
	 * Declaration order does not follow the numbers: 5.0, 2.0 and 4.0 come after a run of 7.0 and
	 * 9.0 fields.
	 */
	public static final String VERSION_5_0_A = "5.0";
	
	public static final String NEXT_TAG_D = "next";
	
	public static final String VERSION_5_0_B = "5.0";
	
	public static final String VERSION_2_0_A = "2.0";
	
	public static final String NEXT_TAG_E = "next";
	
	public static final String VERSION_2_0_B = "2.0";
	
	public static final String VERSION_4_0_A = "4.0";
	
	public static final String NEXT_TAG_F = "next";
	
	public static final String VERSION_4_0_B = "4.0";
	
	public static final String VERSION_6_0_C = "6.0";
	
	public static final String NEXT_TAG_G = "next";
	
	public static final String VERSION_6_0_D = "6.0";
	
	public static final String VERSION_6_0_E = "6.0";
	
	public static final String NEXT_TAG_H = "next";
	
	public static final String VERSION_6_0_F = "6.0";
	
	public static final String VERSION_2_0_C = "2.0";
	
	public static final String NEXT_TAG_I = "next";
	
	public static final String VERSION_2_0_D = "2.0";
	
	public static final String VERSION_2_0_E = "2.0";
	
	public static final String NEXT_TAG_J = "next";
	
	public static final String VERSION_7_0_G = "7.0";
	
	public static final String NEXT_TAG_K = "next";
	
	public static final String VERSION_7_0_H = "7.0";
	
	public static final String VERSION_7_0_I = "7.0";
	
	public static final String NEXT_TAG_L = "next";
	
	public static final String VERSION_7_0_J = "7.0";
	
	public static final String VERSION_7_0_K = "7.0";
	
	public static final String NEXT_TAG_M = "next";
	
	public static final String VERSION_7_0_L = "7.0";
	
	public static final String VERSION_7_0_M = "7.0";
	
	public static final String NEXT_TAG_N = "next";
	
	public static final String VERSION_7_0_N = "7.0";
	
	public static final String VERSION_7_0_O = "7.0";
	
	public static final String NEXT_TAG_O = "next";
	
	public static final String VERSION_7_0_P = "7.0";
	
	public static final String VERSION_7_0_Q = "7.0";
	
	public static final String NEXT_TAG_P = "next";
	
	public static final String VERSION_7_0_R = "7.0";
	
	public static final String VERSION_7_0_S = "7.0";
	
	public static final String NEXT_TAG_Q = "next";
	
	public static final String VERSION_7_0_T = "7.0";
	
	public static final String VERSION_7_0_U = "7.0";
	
	public static final String NEXT_TAG_R = "next";
	
	public static final String VERSION_7_0_V = "7.0";
}
