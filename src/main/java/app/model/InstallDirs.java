package app.model;

import java.io.File;

/**
 * Finds the folder the program is installed in.
 */
class InstallDirs {
	private InstallDirs() {
	}

	/**
	 * Returns the folder that holds the program's jar (or its classes folder when it runs from
	 * classes), ending in a separator. When the location cannot be found it returns "", so paths
	 * built on it resolve against the working directory.
	 */
	static String getInstallDir() {
		try {
			File location = new File(InstallDirs.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (location.isFile()) {
				location = location.getParentFile();
			}
			return location.getAbsolutePath() + File.separator;
		}
		catch (Exception e) {
			Logger.debug(e);
			return "";
		}
	}
}
