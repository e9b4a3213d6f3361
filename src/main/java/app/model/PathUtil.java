package app.model;

/**
 * Splits element paths into their parts; the separator is assumed to be '/', as nothing in the
 * code base names it.
 */
public final class PathUtil {

	private PathUtil() {
	}

	/** The part after the last separator, or the whole path when it has none. */
	public static String lastPart(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** The path without its last part, or "" when it has only one part. */
	public static String removeLastPart(String path) {
		int i = path.lastIndexOf('/');
		return i < 0 ? "" : path.substring(0, i);
	}
}
