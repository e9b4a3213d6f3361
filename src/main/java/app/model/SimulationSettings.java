package app.model;

/**
 * The settings of process simulation: the speed scale, 1 for real time, and the currency code of
 * costs, empty until the settings set it.
 */
public class SimulationSettings {
	private double speedScaleValue = 1;
	private String currencyCode = "";

	public double getSpeedScaleValue() {
		return speedScaleValue;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}
}
