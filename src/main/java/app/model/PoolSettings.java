package app.model;

public interface PoolSettings extends Linkable {

	/**
	 * Key strings are matched as written, so they must be kept character for character.
	 */
	static final String firstEncodedKey = "0AdLne";
	static final String secondEncodedKey = "1RaUm4Op";
	static final int valueZero = 0;
	static final int valueOne = 1;
	static final String orientationKey = "orientation";

	static final String thirdEncodedKey = "1SwLne";
	static final String fourthEncodedKey = "2CtOdeSynPnLne";
	static final String fifthEncodedKey = "4CtOdeAsynPnLne";
	static final String sixthEncodedKey = "5OraSynCtPnLne";
	static final String seventhEncodedKey = "6CtPnLne";
	static final String eighthEncodedKey = "3OpPnLne";
	/**
	 * Mode values run from 0 to 2.
	 */
	static final int modeZero = 0;
	static final int modeOne = 1;
	static final int modeTwo = 2;

	static final String autoStretchKey = "autoStretch";
	static final String validatePoolForImportKey = "validatePoolForImport";
	static final String internalKey = "internal";

	/**
	 * The key keeps its "simulacian" spelling, although the accessors say simulation.
	 */
	static final String simulacianModelAddressKey = "simulacianModelAddress";

	static final String ninthEncodedKey = "0CfPlLaSim";
	static final String tenthEncodedKey = "1CgPlLnMlEt";


	/**
	 * Sets the orientation.
	 */
	public void setOrientation(int newOrientation);


	/**
	 * Returns the orientation.
	 */
	public int getOrientation();


	/**
	 * Sets the mode.
	 * @param newModeValue The new mode.
	 */
	public void setMode(int newModeValue);


	/**
	 * Returns the mode.
	 */
	public int getMode();


	/**
	 * Sets the auto stretch value.
	 * @param autoStretch The new value.
	 */
	public void setAutoStretch(boolean autoStretch);


	/**
	 * Returns the auto stretch value.
	 */
	public boolean isAutoStretch();


	/**
	 * Sets whether the pool is validated on import.
	 */
	public void setValidateOnImport(boolean validatePoolOnImport);


	/**
	 * Returns whether the pool is validated on import.
	 */
	public boolean isValidateOnImport();


	/**
	 * Sets the simulation model address.
	 * @param simulationModelAddress String The new value.
	 */
	public void setSimulationModelAddress(String simulationModelAddress);


	/**
	 * Retrieves the simulation model address.
	 */
	public String getSimulationModelAddress();


}
