package app.model;

/**
 * Implemented by objects that can be rounded
 *
 */
public interface Rounded extends Figure {
	/**
	 * Property names for the radius and the radius ratio. Code that matches on these strings
	 * breaks if they change.
	 */
	static final String RADIUS_PROPERTY = "radius"; //$NON-NLS-1$
	static final String RADIUS_RATIO_PROPERTY = "radiusRatio"; //$NON-NLS-1$

	/**
	 * sets the corner radius
	 */
	public void setRadius(double r);

	/**
	 * gets the corner radius
	 */
	public double getRadius();

	/**
	 * sets the corner radius ratio.
	 * 
	 * @param ratio
	 *            the radius ratio
	 */
	public void setRadiusRatio(double ratio);

	/**
	 * gets the corner radius ratio.
	 * 
	 * @see #setRadiusRatio
	 */
	public double getRadiusRatio();

}
