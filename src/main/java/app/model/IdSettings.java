package app.model;

/**
 * Generated id settings of one element type as a legacy project's settings file holds them:
 * prefix, suffix, number of digits and the last numeric value given out.
 */
class IdSettings
{
	private String prefix;

	private String suffix;

	private int digits;

	private int lastValue;

	String getPrefix()
	{
		return prefix;
	}

	void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}

	String getSuffix()
	{
		return suffix;
	}

	void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	int getDigits()
	{
		return digits;
	}

	void setDigits(int digits)
	{
		this.digits = digits;
	}

	int getLastValue()
	{
		return lastValue;
	}

	void setLastValue(int lastValue)
	{
		this.lastValue = lastValue;
	}
}
