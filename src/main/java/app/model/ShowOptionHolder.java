package app.model;

/**
 * An object that holds the current show option setting
 */
public interface ShowOptionHolder extends ElementPresentationProperties
{
	/**
	 * Key of the show option property
	 */
	public static final String showOptionKey = "showOption";
	/**
	 * Valid options run from 1 to 3. defaultOption below is optionTwo.
	 */
	public static final int optionOne = 1;
	public static final int optionTwo = 2;
	public static final int optionThree = 3;

	/**
	 * The default option
	 */
	public static final int defaultOption = optionTwo;

	/**
	 * Sets the new option
	 */
	public void setOption(int option);

	/**
	 * Returns the current option
	 */
	public int getOption();
}
