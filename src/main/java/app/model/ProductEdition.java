/*
 * Works out, once when the class is loaded, which product and edition this installation runs as,
 * and publishes the result through public static fields. The static initializer probes several
 * paths for a properties file and loads a font ignore list along the way. It then reads an edition
 * value and a product value, optionally under keys prefixed by the vpproduct system property. It
 * normalizes some product values, turns the edition into a numeric level, and branches on the
 * product to fill in the code, versions, names, id and edition name arrays. The field initializers
 * hold the values that remain when a step fails.
 */
package app.model;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * Holds only static state. The JVM runs the initializer below once, before the first read of any
 * field, so callers see the values as they stood when it finished or gave up. The fields are
 * neither final nor synchronized, so they act as shared global state.
 */
class ProductEdition {
	/**
	 * Default display name. It is kept only when no product branch below assigns one, for example
	 * when the product value is missing or matches no branch.
	 */
	public static String productName = "Model Studio for UML Professional Edition";
	/**
	 * The initializer always replaces this with a value derived from the edition string if it gets
	 * that far. Two product branches later override that value again.
	 */
	public static int editionLevel = 12;
	/**
	 * Default short name, kept under the same conditions as the display name above.
	 */
	public static String shortName = "VP-UML PE";
	/**
	 * Every matched product branch sets this and releaseVersion to equal values.
	 */
	public static String productVersion = "9.0";
	public static String releaseVersion = "9.0";
	public static String upgradePolicy = "next";
	/**
	 * One character per product branch. All the database branches further down share the same
	 * character.
	 */
	public static char productCode = 't';
	/**
	 * Numeric id chosen per product and edition pair. Within most product families the units digit
	 * follows the edition.
	 */
	public static int editionId = 2;
	/**
	 * Null until a product branch assigns it. The final null check in the initializer makes both
	 * name arrays non-null, with at least one element, whenever the initializer runs to its end.
	 */
	public static String[] editionNames;
	public static String[] editionShortNames;
	/**
	 * Absolute path of the properties file that was chosen, recorded before it is opened, so it is
	 * set even when opening fails.
	 */
	public static String propertiesPath;
	/**
	 * The keys that actually supplied the values, after the prefix and fallback logic.
	 */
	public static String editionKey;
	public static String productKey;
	/**
	 * Product value as read from the file, before the remapping below rewrites the local copy.
	 */
	public static String productType;

	static {
		// A single catch-all around the whole block means a failure anywhere stops the remaining
		// steps without failing class loading. Fields assigned before the failure keep their new
		// values.
		try {
			// Each later probe replaces the candidate only when the current one does not exist, so
			// the first existing file wins. If none exists, the last relative candidate is kept
			// and opening it below throws.
			File propertiesFile = new File("sde/product_edition.properties");
			if (!propertiesFile.exists()) {
				// The returned string is prefixed directly, with no separator inserted here.
				String dir = InstallDirs.getInstallDir();
				propertiesFile = new File(dir + "sde/product_edition.properties");
			}
			if (!propertiesFile.exists()) {
				propertiesFile = new File("../resources/product_edition.properties");
			}
			if (!propertiesFile.exists()) {
				propertiesFile = new File("product_edition.properties");
			}

			// The font list is probed in a different order from the properties file, with relative
			// paths before the install directory.
			File ignoreFontsFile = new File("../resources/ignorefonts.txt");
			if (!ignoreFontsFile.exists()) {
				ignoreFontsFile = new File("sde/ignorefonts.txt");
			}
			if (!ignoreFontsFile.exists()) {
				String dir = InstallDirs.getInstallDir();
				ignoreFontsFile = new File(dir + "sde/" + "ignorefonts.txt");
			}
			// The last candidate is passed on whether or not it exists. If this call throws, the
			// outer catch skips the whole product lookup too.
			IgnoreFontList.load(ignoreFontsFile);

			// Example: when no candidate exists, this records the absolute form of
			// product_edition.properties in the working directory, and the open on the next lines
			// then fails.
			propertiesPath = propertiesFile.getAbsolutePath();
			Properties prop = new Properties();
			// A missing file makes this constructor throw, which jumps past everything below to
			// the outer catch.
			FileInputStream fis = new FileInputStream(propertiesFile);
			try {
				// Parse errors are only logged, so the lookup continues with whatever keys were
				// loaded. A null edition or product then falls into the default cases below.
				prop.load(fis);
			}
			catch (Exception ex) {
				Logger.error(ex);
			}
			finally {
				// Runs whether or not parsing succeeded, so the stream is released before any
				// mapping starts.
				fis.close();
			}

			String ek = "edition";
			String pk = "product";
			// An optional "vpproduct" system property prefixes both property keys
			String productPrefix = System.getProperty("vpproduct", "");
			// With a default of "", getProperty returns "" when the property is unset, so only a
			// non-empty value adds a prefix. Example: vpproduct=abc makes the keys abcedition and
			// abcproduct.
			if (productPrefix != null && productPrefix.length() > 0) {
				ek = productPrefix + ek;
				pk = productPrefix + pk;
			}
			String edition = prop.getProperty(ek);
			String product = prop.getProperty(pk);
			// Captured before remapping, so productType keeps the raw file value even when the
			// product is rewritten below.
			productType = product;
			// These five database product values become the main UML product with the edition
			// forced to Standard. Example: product DBVA-EC with any edition gets level 7 and
			// editionId 3, while productType stays DBVA-EC.
			if ("DB-VA".equals(product) || "DBVA-EC".equals(product) || "DBVA-NB".equals(product) ||
					"DBVA-IJ".equals(product) || "DBVA-VS".equals(product)) {
				product = "VP-UML";
				edition = "Standard";
			}
			else if ("SDE-EC".equals(product) || "SDE-NB".equals(product) || "SDE-IJ".equals(product) ||
					"SDE-VS".equals(product)) {
				product = "VP-UML";
			}

			// Fall back to the unprefixed keys when the prefixed edition is missing
			if (edition == null || edition.length() == 0) {
				ek = "edition";
				pk = "product";
				edition = prop.getProperty(ek);
				product = prop.getProperty(pk);
				productType = product;
			}

			// Checked after the fallback, so it applies to whichever keys won. The pair then gets
			// level 14 from the chain below and that product's Enterprise entry.
			if ("Simulacian".equals(edition) && "Agilian".equals(product)) {
				edition = "Enterprise";
			}

			// Stored only after the fallback has settled which keys are in use.
			editionKey = ek;
			productKey = pk;

			// The level depends only on the edition string, not on the product. It is set before
			// the product branches so that two of them can override it. Any edition not listed,
			// including null or empty, gets 2.
			if ("Enterprise".equals(edition)) {
				editionLevel = 14;
			}
			else if ("Simulacian".equals(edition)) {
				editionLevel = 13;
			}
			else if ("Professional".equals(edition)) {
				editionLevel = 12;
			}
			else if ("Animacian".equals(edition)) {
				editionLevel = 11;
			}
			else if ("Standard".equals(edition)) {
				editionLevel = 7;
			}
			else if ("Analyst".equals(edition)) {
				editionLevel = 6;
			}
			else if ("Modeler".equals(edition)) {
				editionLevel = 5;
			}
			else if ("Personal".equals(edition)) {
				editionLevel = 3;
			}
			else if ("Java".equals(edition)) {
				editionLevel = 8;
			}
			else if (".NET".equals(edition)) {
				editionLevel = 9;
			}
			else if ("PHP".equals(edition)) {
				editionLevel = 10;
			}
			else if ("Viewer".equals(edition)) {
				editionLevel = 1;
			}
			else if ("Workflowmatic".equals(edition)) {
				editionLevel = 4;
			}
			else {
				editionLevel = 2;
			}
			// The product now selects at most one branch. Each branch sets productCode, the
			// versions and upgradePolicy, then picks name, short name and id from the edition,
			// with its own default for editions it does not list. Example: product VP-UML with
			// edition Java keeps level 8 but takes the Community entry with editionId 6.
			if ("VP-UML".equals(product)) {
				productCode = 'u';
				productVersion = "9.0";
				releaseVersion = "9.0";
				upgradePolicy = "next";
				// Ids run 1 to 5 for Enterprise through Personal, 6 for the default case and 7 for
				// Viewer.
				if ("Enterprise".equals(edition)) {
					productName = "Model Studio for UML Enterprise Edition";
					shortName = "VP-UML EE";
					editionId = 1;
				}
				else if ("Professional".equals(edition)) {
					productName = "Model Studio for UML Professional Edition";
					shortName = "VP-UML PE";
					editionId = 2;
				}
				else if ("Standard".equals(edition)) {
					productName = "Model Studio for UML Standard Edition";
					shortName = "VP-UML SE";
					editionId = 3;
				}
				else if ("Modeler".equals(edition)) {
					productName = "Model Studio for UML Modeler Edition";
					shortName = "VP-UML ME";
					editionId = 4;
				}
				else if ("Personal".equals(edition)) {
					productName = "Model Studio for UML Personal Edition";
					shortName = "VP-UML LE";
					editionId = 5;
				}
				else if ("Viewer".equals(edition)) {
					productName = "Model Studio for UML Viewer Edition";
					shortName = "VP-UML VE";
					editionId = 7;
				}
				else {
					productName = "Model Studio for UML Community Edition";
					shortName = "VP-UML CE";
					editionId = 6;
				}
				// Arrays are assigned by reference, so writing to an element through editionNames
				// changes the shared constant array in EditionResources.
				editionNames = EditionResources.VP_UML_EDITION_NAMES;
				editionShortNames = EditionResources.VP_UML_EDITION_SHORT_NAMES;
			}
			else if ("SDE-EC".equals(product)) {
				productCode = 'e';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Enterprise".equals(edition)) {
					productName = "Smart Development Environment Enterprise Edition for Eclipse";
					shortName = "SDE EE-EC";
					editionId = 11;
				}
				else if ("Professional".equals(edition)) {
					productName = "Smart Development Environment Professional Edition for Eclipse";
					shortName = "SDE PE-EC";
					editionId = 12;
				}
				else if ("Standard".equals(edition)) {
					productName = "Smart Development Environment Standard Edition for Eclipse";
					shortName = "SDE SE-EC";
					editionId = 13;
				}
				else if ("Modeler".equals(edition)) {
					productName = "Smart Development Environment Modeler Edition for Eclipse";
					shortName = "SDE ME-EC";
					editionId = 14;
				}
				else if ("Personal".equals(edition)) {
					productName = "Smart Development Environment Personal Edition for Eclipse";
					shortName = "SDE LE-EC";
					editionId = 15;
				}
				else if ("Viewer".equals(edition)) {
					productName = "Smart Development Environment Viewer Edition for Eclipse";
					shortName = "SDE VE-EC";
					editionId = 17;
				}
				else {
					productName = "Smart Development Environment Community Edition for Eclipse";
					shortName = "SDE CE-EC";
					editionId = 16;
				}
				editionNames = EditionResources.SDE_EC_EDITION_NAMES;
				editionShortNames = EditionResources.SDE_EC_EDITION_SHORT_NAMES;
			}
			else if ("SDE-IJ".equals(product)) {
				productCode = 'i';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Enterprise".equals(edition)) {
					productName = "Smart Development Environment Enterprise Edition for IntelliJ";
					shortName = "SDE EE-IJ";
					editionId = 51;
				}
				else if ("Professional".equals(edition)) {
					productName = "Smart Development Environment Professional Edition for IntelliJ";
					shortName = "SDE PE-IJ";
					editionId = 52;
				}
				else if ("Standard".equals(edition)) {
					productName = "Smart Development Environment Standard Edition for IntelliJ";
					shortName = "SDE SE-IJ";
					editionId = 53;
				}
				else if ("Modeler".equals(edition)) {
					productName = "Smart Development Environment Modeler Edition for IntelliJ";
					shortName = "SDE ME-IJ";
					editionId = 54;
				}
				else if ("Personal".equals(edition)) {
					productName = "Smart Development Environment Personal Edition for IntelliJ";
					shortName = "SDE LE-IJ";
					editionId = 55;
				}
				else if ("Viewer".equals(edition)) {
					productName = "Smart Development Environment Viewer Edition for IntelliJ";
					shortName = "SDE VE-IJ";
					editionId = 57;
				}
				else {
					productName = "Smart Development Environment Community Edition for IntelliJ";
					shortName = "SDE CE-IJ";
					editionId = 56;
				}
				editionNames = EditionResources.SDE_IJ_EDITION_NAMES;
				editionShortNames = EditionResources.SDE_IJ_EDITION_SHORT_NAMES;
			}
			else if ("SDE-JB".equals(product)) {
				productCode = 'j';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Enterprise".equals(edition)) {
					productName = "Smart Development Environment Enterprise Edition for JBuilder";
					shortName = "SDE EE-JB";
					editionId = 21;
				}
				else if ("Professional".equals(edition)) {
					productName = "Smart Development Environment Professional Edition for JBuilder";
					shortName = "SDE PE-JB";
					editionId = 22;
				}
				else if ("Standard".equals(edition)) {
					productName = "Smart Development Environment Standard Edition for JBuilder";
					shortName = "SDE SE-JB";
					editionId = 23;
				}
				else if ("Modeler".equals(edition)) {
					productName = "Smart Development Environment Modeler Edition for JBuilder";
					shortName = "SDE ME-JB";
					editionId = 24;
				}
				else if ("Personal".equals(edition)) {
					productName = "Smart Development Environment Personal Edition for JBuilder";
					shortName = "SDE LE-JB";
					editionId = 25;
				}
				else if ("Viewer".equals(edition)) {
					productName = "Smart Development Environment Viewer Edition for JBuilder";
					shortName = "SDE VE-JB";
					editionId = 27;
				}
				else {
					productName = "Smart Development Environment Community Edition for JBuilder";
					shortName = "SDE CE-JB";
					editionId = 26;
				}
				editionNames = EditionResources.SDE_JB_EDITION_NAMES;
				editionShortNames = EditionResources.SDE_JB_EDITION_SHORT_NAMES;
			}
			else if ("SDE-JD".equals(product)) {
				productCode = 'd';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Enterprise".equals(edition)) {
					productName = "Smart Development Environment Enterprise Edition for JDeveloper";
					shortName = "SDE EE-JD";
					editionId = 61;
				}
				else if ("Professional".equals(edition)) {
					productName = "Smart Development Environment Professional Edition for JDeveloper";
					shortName = "SDE PE-JD";
					editionId = 62;
				}
				else if ("Standard".equals(edition)) {
					productName = "Smart Development Environment Standard Edition for JDeveloper";
					shortName = "SDE SE-JD";
					editionId = 63;
				}
				else if ("Modeler".equals(edition)) {
					productName = "Smart Development Environment Modeler Edition for JDeveloper";
					shortName = "SDE ME-JD";
					editionId = 64;
				}
				else if ("Personal".equals(edition)) {
					productName = "Smart Development Environment Personal Edition for JDeveloper";
					shortName = "SDE LE-JD";
					editionId = 65;
				}
				else if ("Viewer".equals(edition)) {
					productName = "Smart Development Environment Viewer Edition for JDeveloper";
					shortName = "SDE VE-JD";
					editionId = 67;
				}
				else {
					productName = "Smart Development Environment Community Edition for JDeveloper";
					shortName = "SDE CE-JD";
					editionId = 66;
				}
				editionNames = EditionResources.SDE_JD_EDITION_NAMES;
				editionShortNames = EditionResources.SDE_JD_EDITION_SHORT_NAMES;
			}
			else if ("SDE-NB".equals(product)) {
				productCode = 'n';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Enterprise".equals(edition)) {
					productName = "Smart Development Environment Enterprise Edition for NetBeans";
					shortName = "SDE EE-NB";
					editionId = 31;
				}
				else if ("Professional".equals(edition)) {
					productName = "Smart Development Environment Professional Edition for NetBeans";
					shortName = "SDE PE-NB";
					editionId = 32;
				}
				else if ("Standard".equals(edition)) {
					productName = "Smart Development Environment Standard Edition for NetBeans";
					shortName = "SDE SE-NB";
					editionId = 33;
				}
				else if ("Modeler".equals(edition)) {
					productName = "Smart Development Environment Modeler Edition for NetBeans";
					shortName = "SDE ME-NB";
					editionId = 34;
				}
				else if ("Personal".equals(edition)) {
					productName = "Smart Development Environment Personal Edition for NetBeans";
					shortName = "SDE LE-NB";
					editionId = 35;
				}
				else if ("Viewer".equals(edition)) {
					productName = "Smart Development Environment Viewer Edition for NetBeans";
					shortName = "SDE VE-NB";
					editionId = 37;
				}
				else {
					productName = "Smart Development Environment Community Edition for NetBeans";
					shortName = "SDE CE-NB";
					editionId = 36;
				}
				editionNames = EditionResources.SDE_NB_EDITION_NAMES;
				editionShortNames = EditionResources.SDE_NB_EDITION_SHORT_NAMES;
			}
			else if ("SDE-WW".equals(product)) {
				productCode = 'w';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Enterprise".equals(edition)) {
					productName = "Smart Development Environment Enterprise Edition for WebLogic Workshop";
					shortName = "SDE EE-WW";
					editionId = 71;
				}
				else if ("Professional".equals(edition)) {
					productName = "Smart Development Environment Professional Edition for WebLogic Workshop";
					shortName = "SDE PE-WW";
					editionId = 72;
				}
				else if ("Standard".equals(edition)) {
					productName = "Smart Development Environment Standard Edition for WebLogic Workshop";
					shortName = "SDE SE-WW";
					editionId = 73;
				}
				else if ("Modeler".equals(edition)) {
					productName = "Smart Development Environment Modeler Edition for WebLogic Workshop";
					shortName = "SDE ME-WW";
					editionId = 74;
				}
				else if ("Personal".equals(edition)) {
					productName = "Smart Development Environment Personal Edition for WebLogic Workshop";
					shortName = "SDE LE-WW";
					editionId = 75;
				}
				else if ("Viewer".equals(edition)) {
					productName = "Smart Development Environment Viewer Edition for WebLogic Workshop";
					shortName = "SDE VE-WW";
					editionId = 77;
				}
				else {
					productName = "Smart Development Environment Community Edition for WebLogic Workshop";
					shortName = "SDE CE-WW";
					editionId = 76;
				}
				editionNames = EditionResources.SDE_WW_EDITION_NAMES;
				editionShortNames = EditionResources.SDE_WW_EDITION_SHORT_NAMES;
			}
			else if ("SDE-VS".equals(product)) {
				productCode = 'v';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Enterprise".equals(edition)) {
					productName = "Smart Development Environment Enterprise Edition for Visual Studio";
					shortName = "SDE EE-VS";
					editionId = 41;
				}
				else if ("Professional".equals(edition)) {
					productName = "Smart Development Environment Professional Edition for Visual Studio";
					shortName = "SDE PE-VS";
					editionId = 42;
				}
				else if ("Standard".equals(edition)) {
					productName = "Smart Development Environment Standard Edition for Visual Studio";
					shortName = "SDE SE-VS";
					editionId = 43;
				}
				else if ("Modeler".equals(edition)) {
					productName = "Smart Development Environment Modeler Edition for Visual Studio";
					shortName = "SDE ME-VS";
					editionId = 44;
				}
				else if ("Personal".equals(edition)) {
					productName = "Smart Development Environment Personal Edition for Visual Studio";
					shortName = "SDE LE-VS";
					editionId = 45;
				}
				else if ("Viewer".equals(edition)) {
					productName = "Smart Development Environment Viewer Edition for Visual Studio";
					shortName = "SDE VE-VS";
					editionId = 47;
				}
				else {
					productName = "Smart Development Environment Community Edition for Visual Studio";
					shortName = "SDE CE-VS";
					editionId = 46;
				}
				editionNames = EditionResources.SDE_VS_EDITION_NAMES;
				editionShortNames = EditionResources.SDE_VS_EDITION_SHORT_NAMES;
			}
			else if ("SDE-CT".equals(product)) {
				productCode = 'r';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Enterprise".equals(edition)) {
					productName = "Smart Development Environment Enterprise Edition for C++";
					shortName = "SDE EE-CT";
					editionId = 81;
				}
				else if ("Professional".equals(edition)) {
					productName = "Smart Development Environment Professional Edition for C++";
					shortName = "SDE PE-CT";
					editionId = 82;
				}
				else if ("Standard".equals(edition)) {
					productName = "Smart Development Environment Standard Edition for C++";
					shortName = "SDE SE-CT";
					editionId = 83;
				}
				else if ("Modeler".equals(edition)) {
					productName = "Smart Development Environment Modeler Edition for C++";
					shortName = "SDE ME-CT";
					editionId = 84;
				}
				else if ("Personal".equals(edition)) {
					productName = "Smart Development Environment Personal Edition for C++";
					shortName = "SDE LE-CT";
					editionId = 85;
				}
				else if ("Viewer".equals(edition)) {
					productName = "Smart Development Environment Viewer Edition for C++";
					shortName = "SDE VE-CT";
					editionId = 87;
				}
				else {
					productName = "Smart Development Environment Community Edition for C++";
					shortName = "SDE CE-CT";
					editionId = 86;
				}
				editionNames = EditionResources.SDE_CT_EDITION_NAMES;
				editionShortNames = EditionResources.SDE_CT_EDITION_SHORT_NAMES;
			}
			else if ("DB-VA".equals(product)) {
				productCode = 'a';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				productName = "DB Visual Architect";
				shortName = "DBVA";
				editionId = 91;
				editionNames = new String[] {"DB Visual Architect", "DB Visual Architect PHP Edition", "DB Visual Architect .NET Edition", "DB Visual Architect Java Edition", "DB Visual Architect Viewer Edition"};
				editionShortNames = new String[] {"DBVA", "DBVA PHP", "DBVA .NET", "DBVA Java", "DBVA Viewer"};
			}
			else if ("DBVA-EC".equals(product)) {
				productCode = 'a';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				productName = "DB Visual Architect for Eclipse";
				shortName = "DBVA EC";
				editionId = 94;
				editionNames = new String[] {"DB Visual Architect for Eclipse", "DB Visual Architect Java Edition for Eclipse", "DB Visual Architect Viewer Edition for Eclipse"};
				editionShortNames = new String[] {"DBVA EC", "DBVA Java-EC", "DBVA Viewer-EC"};
			}
			else if ("DBVA-JB".equals(product)) {
				productCode = 'a';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Java".equals(edition)) {
					productName = "DB Visual Architect Java Edition for JBuilder";
					shortName = "DBVA Java-JB";
					editionId = 97;
					editionNames = new String[] {"DB Visual Architect Professional Edition for JBuilder", "DB Visual Architect Java Edition for JBuilder", "DB Visual Architect Viewer Edition for JBuilder"};
					editionShortNames = new String[] {"DBVA PE-JB", "DBVA Java-JB", "DBVA Viewer-JB"};
				}
				else if ("Viewer".equals(edition)) {
					productName = "DB Visual Architect Viewer Edition for JBuilder";
					shortName = "DBVA Viewer-JB";
					editionId = 122;
					editionNames = new String[] {"DB Visual Architect Viewer Edition for JBuilder"};
					editionShortNames = new String[] {"DBVA Viewer-JB"};
				}
				else {
					productName = "DB Visual Architect Professional Edition for JBuilder";
					shortName = "DBVA PE-JB";
					editionId = 96;
					editionNames = new String[] {"DB Visual Architect Professional Edition for JBuilder", "DB Visual Architect Java Edition for JBuilder", "DB Visual Architect Viewer Edition for JBuilder"};
					editionShortNames = new String[] {"DBVA PE-JB", "DBVA Java-JB", "DBVA Viewer-JB"};
				}
			}
			else if ("DBVA-IJ".equals(product)) {
				productCode = 'a';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				productName = "DB Visual Architect for IntelliJ";
				shortName = "DBVA IJ";
				editionId = 98;
				editionNames = new String[] {"DB Visual Architect for IntelliJ", "DB Visual Architect Java Edition for IntelliJ", "DB Visual Architect Viewer Edition for IntelliJ"};
				editionShortNames = new String[] {"DBVA IJ", "DBVA Java-IJ", "DBVA Viewer-IJ"};
			}
			else if ("DBVA-NB".equals(product)) {
				productCode = 'a';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				productName = "DB Visual Architect for NetBeans";
				shortName = "DBVA NB";
				editionId = 100;
				editionNames = new String[] {"DB Visual Architect for NetBeans", "DB Visual Architect Java Edition for NetBeans", "DB Visual Architect Viewer Edition for NetBeans"};
				editionShortNames = new String[] {"DBVA NB", "DBVA Java-NB", "DBVA Viewer-NB"};
			}
			else if ("DBVA-JD".equals(product)) {
				productCode = 'a';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Java".equals(edition)) {
					productName = "DB Visual Architect Java Edition for JDeveloper";
					shortName = "DBVA Java-JD";
					editionId = 103;
					editionNames = new String[] {"DB Visual Architect Professional Edition for JDeveloper", "DB Visual Architect Java Edition for JDeveloper", "DB Visual Architect Viewer Edition for JDeveloper"};
					editionShortNames = new String[] {"DBVA PE-JD", "DBVA Java-JD", "DBVA Viewer-JD"};
				}
				else if ("Viewer".equals(edition)) {
					productName = "DB Visual Architect Viewer Edition for JDeveloper";
					shortName = "DBVA Viewer-JD";
					editionId = 125;
					editionNames = new String[] {"DB Visual Architect Viewer Edition for JDeveloper"};
					editionShortNames = new String[] {"DBVA Viewer-JD"};
				}
				else {
					productName = "DB Visual Architect Professional Edition for JDeveloper";
					shortName = "DBVA PE-JD";
					editionId = 102;
					editionNames = new String[] {"DB Visual Architect Professional Edition for JDeveloper", "DB Visual Architect Java Edition for JDeveloper", "DB Visual Architect Viewer Edition for JDeveloper"};
					editionShortNames = new String[] {"DBVA PE-JD", "DBVA Java-JD", "DBVA Viewer-JD"};
				}
			}
			else if ("DBVA-WW".equals(product)) {
				productCode = 'a';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				if ("Java".equals(edition)) {
					productName = "DB Visual Architect Java Edition for WebLogic Workshop";
					shortName = "DBVA Java-WW";
					editionId = 105;
					editionNames = new String[] {"DB Visual Architect Professional Edition for WebLogic Workshop", "DB Visual Architect Java Edition for WebLogic Workshop", "DB Visual Architect Viewer Edition for WebLogic Workshop"};
					editionShortNames = new String[] {"DBVA PE-WW", "DBVA Java-WW", "DBVA Viewer-WW"};
				}
				else if ("Viewer".equals(edition)) {
					productName = "DB Visual Architect Viewer Edition for WebLogic Workshop";
					shortName = "DBVA Viewer-WW";
					editionId = 126;
					editionNames = new String[] {"DB Visual Architect Viewer Edition for WebLogic Workshop"};
					editionShortNames = new String[] {"DBVA Viewer-WW"};
				}
				else {
					productName = "DB Visual Architect Professional Edition for WebLogic Workshop";
					shortName = "DBVA PE-WW";
					editionId = 104;
					editionNames = new String[] {"DB Visual Architect Professional Edition for WebLogic Workshop", "DB Visual Architect Java Edition for WebLogic Workshop", "DB Visual Architect Viewer Edition for WebLogic Workshop"};
					editionShortNames = new String[] {"DBVA PE-WW", "DBVA Java-WW", "DBVA Viewer-WW"};
				}
			}
			else if ("DBVA-VS".equals(product)) {
				productCode = 'a';
				productVersion = "7.0";
				releaseVersion = "7.0";
				upgradePolicy = "next";
				productName = "DB Visual Architect for Visual Studio";
				shortName = "DBVA VS";
				editionId = 106;
				editionNames = new String[] {"DB Visual Architect for Visual Studio", "DB Visual Architect .NET Edition for Visual Studio", "DB Visual Architect Viewer Edition for Visual Studio"};
				editionShortNames = new String[] {"DBVA VS", "DBVA .NET-VS ", "DBVA Viewer-VS "};
			}
			else if ("BP-VA".equals(product)) {
				productCode = 'p';
				productVersion = "5.0";
				releaseVersion = "5.0";
				upgradePolicy = "next";
				editionNames = new String[] {"BP Visual Architect Simulacian", "BP Visual Architect Animacian", "BP Visual Architect Analyst Edition", "BP Visual Architect Modeler Edition", "BP Visual Architect for Workflowmatic", "BP Visual Architect Viewer Edition"};
				editionShortNames = new String[] {"BPVA SN", "BPVA AN", "BPVA AE", "BPVA ME", "BPVA WF", "BPVA VE"};
				if ("Analyst".equals(edition)) {
					productName = "BP Visual Architect Analyst Edition";
					shortName = "BPVA AE";
					editionId = 111;
				}
				else if ("Viewer".equals(edition)) {
					productName = "BP Visual Architect Viewer Edition";
					shortName = "BPVA VE";
					editionId = 116;
				}
				else if ("Professional".equals(edition)) {
					productName = "BP Visual Architect Professional Edition";
					shortName = "BPVA PE";
					editionId = 113;
				}
				else if ("Standard".equals(edition)) {
					productName = "BP Visual Architect Standard Edition";
					shortName = "BPVA SE";
					editionId = 112;
				}
				else if ("Animacian".equals(edition)) {
					editionLevel = 13;
					productName = "BP Visual Architect Simulacian";
					shortName = "BPVA SN";
					editionId = 118;
				}
				else if ("Simulacian".equals(edition)) {
					productName = "BP Visual Architect Simulacian";
					shortName = "BPVA SN";
					editionId = 118;
				}
				else if ("Workflowmatic".equals(edition)) {
					// Overrides the versions set at the top of this branch, so this edition
					// reports 2.0 while the other editions of the product report 5.0.
					productVersion = "2.0";
					releaseVersion = "2.0";
					productName = "BP Visual Architect for Workflowmatic";
					shortName = "BPVA WF";
					editionId = 119;
				}
				else {
					productName = "BP Visual Architect Modeler Edition";
					shortName = "BPVA ME";
					editionId = 110;
				}
			}
			else if ("Agilian".equals(product)) {
				productCode = 'g';
				productVersion = "4.0";
				releaseVersion = "4.0";
				upgradePolicy = "next";
				editionNames = new String[] {"Agilian Enterprise", "Agilian Standard Edition", "Agilian Viewer Edition"};
				editionShortNames = new String[] {"AG EE", "AG SE", "AG VE"};
				if ("Viewer".equals(edition)) {
					productName = "Agilian Viewer Edition";
					shortName = "AG VE";
					editionId = 130;
				}
				else if ("Professional".equals(edition)) {
					// Professional got level 12 from the chain above. Forcing 14 here matches what
					// Enterprise received there, since both map to id 133.
					editionLevel = 14;
					productName = "Agilian Enterprise";
					shortName = "AG EE";
					editionId = 133;
				}
				else if ("Enterprise".equals(edition)) {
					productName = "Agilian Enterprise";
					shortName = "AG EE";
					editionId = 133;
				}
				else {
					productName = "Agilian Standard Edition";
					shortName = "AG SE";
					editionId = 131;
				}
			}

			// Still null only when no product branch matched, for example when the product value
			// is missing or unrecognized. The arrays then hold just the current name, which may
			// still be the field initializer default.
			if (editionNames == null) {
				editionNames = new String[] { productName };
				editionShortNames = new String[] { shortName };
			}
		}
		catch (Throwable e1) {
			// Logs a fixed message. Example: a missing properties file leaves every product field
			// at its initializer default, apart from propertiesPath and whatever the font list
			// load did.
			Logger.error("Cannot read Product and Edition");
		}
	}
}
