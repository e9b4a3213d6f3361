/*
 * Adds a multiplicity display option to presentation properties, stored under
 * showMultiplicityOption, with named levels 1 to 4 where levelFour and levelMax are both 4.
 */
package app.model;

public interface MultiplicityOptionInfo extends ElementPresentationProperties {
	public static final String showMultiplicityOptionKey = "showMultiplicityOption";
	public static final int level1 = 1;
	public static final int level2 = 2;
	public static final int level3 = 3;
	public static final int levelFour = 4;
	public static final int levelMax = 4;

	void setMultiplicityOption(int option);

	int getMultiplicityOption();
}
