package app.model;

/**
 * Converts the transparency of fills and lines (a percentage: 0 opaque, 100 invisible) to the
 * alpha of a colour.
 */
public final class TransparencyUtil {

	private TransparencyUtil() {
	}

	/**
	 * The alpha for a transparency: 0 gives 255, 100 gives 0.
	 */
	public static int toAlpha(int transparency) {
		return Math.round((100 - transparency) * 255 / 100f);
	}
}
