package app.model;

/**
 * A switch a merge turns on while it attaches a connector again; what reads it is not known, so it
 * only holds the value.
 */
public final class RefreshFlags {
	private static boolean flag = false;

	private RefreshFlags() {
	}

	public static boolean isFlag() {
		return flag;
	}

	public static void setFlag(boolean on) {
		flag = on;
	}
}
