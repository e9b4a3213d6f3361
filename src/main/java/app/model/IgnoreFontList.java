package app.model;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * The names of the fonts the program leaves out, read from a text file with one name a line.
 */
class IgnoreFontList {
	private static final Set<String> names = new HashSet<String>();

	private IgnoreFontList() {
	}

	/**
	 * Adds the names in the file to the list, skipping blank lines. A file that does not exist
	 * adds nothing; a read failure is logged and keeps the names read so far.
	 */
	static synchronized void load(File file) {
		if (!file.exists()) {
			return;
		}
		try {
			BufferedReader in = new BufferedReader(new FileReader(file));
			try {
				String line;
				while ((line = in.readLine()) != null) {
					line = line.trim();
					if (line.length() > 0) {
						names.add(line);
					}
				}
			}
			finally {
				in.close();
			}
		}
		catch (IOException e) {
			Logger.error(e);
		}
	}
}
