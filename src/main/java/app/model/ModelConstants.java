/*
 * Holds the model format version number, currently 1, as a constant.
 */
package app.model;

public class ModelConstants
{
	public static final int FORMAT_VERSION = 1;
}
