/*
 * Each name list is built once, when the class loads, by joining a prefix, each edition word or
 * short code, and a suffix. The private constructor leaves only the static lists to use.
 */
package app.model;

/**
 * The edition name lists that ProductEdition reports for Model Studio for UML and the Smart
 * Development Environment integrations. Each list is in edition id order: Enterprise,
 * Professional, Standard, Modeler, Personal, Community, Viewer; the short names run parallel.
 */
class EditionResources {
	/**
	 * EDITIONS and SHORT must keep the same length and order, because every list built from them
	 * is read by edition id.
	 */
	private static final String[] EDITIONS = {"Enterprise", "Professional", "Standard", "Modeler", "Personal", "Community", "Viewer"};
	private static final String[] SHORT = {"EE", "PE", "SE", "ME", "LE", "CE", "VE"};
	/**
	 * The trailing space keeps the words apart, giving for example "Smart Development Environment
	 * Enterprise Edition for Eclipse".
	 */
	private static final String SDE = "Smart Development Environment ";

	/**
	 * Static fields load in textual order, so these lists must stay below EDITIONS and SHORT;
	 * above them, join would get null and throw. Index 0 here is "Model Studio for UML Enterprise
	 * Edition".
	 */
	static final String[] VP_UML_EDITION_NAMES = join("Model Studio for UML ", EDITIONS, " Edition");
	static final String[] VP_UML_EDITION_SHORT_NAMES = join("VP-UML ", SHORT, "");
	static final String[] SDE_EC_EDITION_NAMES = join(SDE, EDITIONS, " Edition for Eclipse");
	/**
	 * An empty suffix leaves the code as it is, and a suffix is added directly: index 0 gives "SDE
	 * EE-EC".
	 */
	static final String[] SDE_EC_EDITION_SHORT_NAMES = join("SDE ", SHORT, "-EC");
	static final String[] SDE_IJ_EDITION_NAMES = join(SDE, EDITIONS, " Edition for IntelliJ");
	static final String[] SDE_IJ_EDITION_SHORT_NAMES = join("SDE ", SHORT, "-IJ");
	static final String[] SDE_JB_EDITION_NAMES = join(SDE, EDITIONS, " Edition for JBuilder");
	static final String[] SDE_JB_EDITION_SHORT_NAMES = join("SDE ", SHORT, "-JB");
	static final String[] SDE_JD_EDITION_NAMES = join(SDE, EDITIONS, " Edition for JDeveloper");
	static final String[] SDE_JD_EDITION_SHORT_NAMES = join("SDE ", SHORT, "-JD");
	static final String[] SDE_NB_EDITION_NAMES = join(SDE, EDITIONS, " Edition for NetBeans");
	static final String[] SDE_NB_EDITION_SHORT_NAMES = join("SDE ", SHORT, "-NB");
	static final String[] SDE_WW_EDITION_NAMES = join(SDE, EDITIONS, " Edition for WebLogic Workshop");
	static final String[] SDE_WW_EDITION_SHORT_NAMES = join("SDE ", SHORT, "-WW");
	static final String[] SDE_VS_EDITION_NAMES = join(SDE, EDITIONS, " Edition for Visual Studio");
	static final String[] SDE_VS_EDITION_SHORT_NAMES = join("SDE ", SHORT, "-VS");
	static final String[] SDE_CT_EDITION_NAMES = join(SDE, EDITIONS, " Edition for C++");
	static final String[] SDE_CT_EDITION_SHORT_NAMES = join("SDE ", SHORT, "-CT");

	private EditionResources() {
	}

	/**
	 * Returns a new array as long as parts, in the same order; an empty parts gives an empty
	 * array.
	 */
	private static String[] join(String prefix, String[] parts, String suffix) {
		String[] names = new String[parts.length];
		for (int i = 0; i < parts.length; i++) {
			names[i] = prefix + parts[i] + suffix;
		}
		return names;
	}
}
