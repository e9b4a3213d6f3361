package app.model;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

/**
 * Matches a style and desired set of attributes.
 */
public interface AttributeMatcher {

	/**
	 * Returns true if the style matches the desired set of attributes.
	 * 
	 * @param matchstyle The style.
	 * @param desired    The desired attributes.
	 * @return True if styles match.
	 */
	boolean matches(MutableAttributeSet matchstyle, SimpleAttributeSet desired);
}
