/*
 * Model element holding a target model type plus the settings for generated ids: last numeric
 * value, prefix, suffix, digit count and a GUID flag. Each setting is reachable by its property
 * key through the generic property methods, which pass any other key to the superclass. Setters
 * act only when the value changes; they then commit, fire a change event with the old and new
 * values, and register the change, in that order. Saving writes the settings into the superclass's
 * XML element, and loading reads them back through the same setters.
 */
package app.model;

import java.io.IOException;

/**
 * Holds the target model type and the settings used to generate ids.
 */
public class ModelIdSettings extends ModelElement implements v.IGeneratedIDs
{
	/** property name for this metatype attribute */
	public static final String TARGET_MODEL_TYPE = "targetModelType";

	/** property name for this metatype attribute */
	public static final String ID_LAST_NUMERIC_VALUE = "_idLastNumericValue";

	/** property name for this metatype attribute */
	public static final String ID_PREFIX = "_idPrefix";

	/** property name for this metatype attribute */
	public static final String ID_SUFFIX = "_idSuffix";

	/** property name for this metatype attribute */
	public static final String ID_DIGITS = "_idDigits";

	/** property name for this metatype attribute */
	public static final String ID_GUID = "_idGuid";

	// metatype attribute variables
	private String targetModelType = null;
	/**
	 * Zero is both the initial value and the value that saving skips, so a stored zero and an
	 * absent entry load the same.
	 */
	private int idLastNumericValue = 0;
	private String idPrefix = null;
	private String idSuffix = null;
	/**
	 * -1 is the starting value and also the default given to the property descriptor. Unlike the
	 * other numbers it is written on every save.
	 */
	private int idDigits = -1;
	private boolean idGuid = false;

	public ModelIdSettings(ElementType metaType)
	{
		super(metaType);
	}

	@Override
	public PropertyDescriptor getProperty(String propertyKey)
	{
		// Every call builds a new descriptor. The last argument is its default, matching the field
		// initialisers (null, 0, -1, false).
		if (TARGET_MODEL_TYPE.equals(propertyKey))
		{
			return new StringProperty(this, TARGET_MODEL_TYPE, "Target Model Type", true, null);
		}
		if (ID_LAST_NUMERIC_VALUE.equals(propertyKey))
		{
			return new IntPropertyDescriptor(this, ID_LAST_NUMERIC_VALUE, "Id Last Numeric Value", true, 0);
		}
		if (ID_PREFIX.equals(propertyKey))
		{
			return new StringProperty(this, ID_PREFIX, "Id Prefix", true, null);
		}
		if (ID_SUFFIX.equals(propertyKey))
		{
			return new StringProperty(this, ID_SUFFIX, "Id Suffix", true, null);
		}
		if (ID_DIGITS.equals(propertyKey))
		{
			return new IntPropertyDescriptor(this, ID_DIGITS, "Id Digits", true, -1);
		}
		if (ID_GUID.equals(propertyKey))
		{
			return new BooleanPropertyDescriptor(this, ID_GUID, "Id Guid", true, false);
		}
		return super.getProperty(propertyKey);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
	{
		XmlElement xml = super.buildSaveStateInner(writeContext);

		// A null type, a zero counter and a false flag are not written. Prefix, suffix and digits
		// are written even when they still hold their initial values.
		if (targetModelType != null)
		{
			writeString(xml, TARGET_MODEL_TYPE, targetModelType);
		}
		if (idLastNumericValue != 0)
		{
			writeInt(xml, ID_LAST_NUMERIC_VALUE, idLastNumericValue);
		}

		// these could be null
		writeString(xml, ID_PREFIX, idPrefix);
		writeString(xml, ID_SUFFIX, idSuffix);

		writeInt(xml, ID_DIGITS, idDigits);

		if (idGuid)
		{
			writeBoolean(xml, ID_GUID, idGuid);
		}
		return xml;
	}

	@Override
	protected void loadChildren(XmlElement xml, ReadContext input, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadChildren(xml, input, options);

		// Each read falls back to the current field value, so an absent entry leaves the field as
		// it is and its setter fires nothing.
		setTargetModelType(readString(xml, TARGET_MODEL_TYPE, targetModelType));
		setIdLastNumericValue(readInt(xml, ID_LAST_NUMERIC_VALUE, idLastNumericValue));
		setIdPrefix(readString(xml, ID_PREFIX, idPrefix));
		setIdSuffix(readString(xml, ID_SUFFIX, idSuffix));
		setIdDigits(readInt(xml, ID_DIGITS, idDigits));
		setIdGuid(readBoolean(xml, ID_GUID, idGuid));
	}

	@Override
	protected void loadExtras(XmlElement xml, ReadContext input, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadExtras(xml, input, options);
	}

	@Override
	public boolean setStringProperty(String propertyKey, String value)
	{
		// Only the three string settings are handled here. Keys for the numbers and the flag go to
		// the superclass and are set through setIntProperty or setBooleanProperty.
		if (TARGET_MODEL_TYPE.equals(propertyKey))
		{
			setTargetModelType(value);
			return true;
		}
		if (ID_PREFIX.equals(propertyKey))
		{
			setIdPrefix(value);
			return true;
		}
		if (ID_SUFFIX.equals(propertyKey))
		{
			setIdSuffix(value);
			return true;
		}
		return super.setStringProperty(propertyKey, value);
	}

	/** Convert the named property to a String representation.
	 */
	@Override
	public String getPropertyValue(String propertyKey)
	{
		// Numbers and the flag become text through String.valueOf, so the initial digits give
		// "-1". The string settings may come back null.
		if (TARGET_MODEL_TYPE.equals(propertyKey))
		{
			return getTargetModelType();
		}
		if (ID_LAST_NUMERIC_VALUE.equals(propertyKey))
		{
			return String.valueOf(getIdLastNumericValue());
		}
		if (ID_PREFIX.equals(propertyKey))
		{
			return getIdPrefix();
		}
		if (ID_SUFFIX.equals(propertyKey))
		{
			return getIdSuffix();
		}
		if (ID_DIGITS.equals(propertyKey))
		{
			return String.valueOf(getIdDigits());
		}
		if (ID_GUID.equals(propertyKey))
		{
			return String.valueOf(getIdGuid());
		}
		return super.getPropertyValue(propertyKey);
	}

	@Override
	public boolean setIntProperty(String propertyKey, int value)
	{
		if (ID_LAST_NUMERIC_VALUE.equals(propertyKey))
		{
			setIdLastNumericValue(value);
			return true;
		}
		if (ID_DIGITS.equals(propertyKey))
		{
			setIdDigits(value);
			return true;
		}
		return super.setIntProperty(propertyKey, value);
	}

	/** Returns an int representation for the named property.
	 */
	@Override
	public int getIntProperty(String propertyKey)
	{
		if (ID_LAST_NUMERIC_VALUE.equals(propertyKey))
		{
			return getIdLastNumericValue();
		}
		if (ID_DIGITS.equals(propertyKey))
		{
			return getIdDigits();
		}
		return super.getIntProperty(propertyKey);
	}

	@Override
	public boolean setBooleanProperty(String propertyKey, boolean value)
	{
		if (ID_GUID.equals(propertyKey))
		{
			setIdGuid(value);
			return true;
		}
		return super.setBooleanProperty(propertyKey, value);
	}

	/** Returns a boolean representation for the named property.
	 */
	@Override
	public boolean isBooleanFlag(String propertyKey)
	{
		if (ID_GUID.equals(propertyKey))
		{
			return getIdGuid();
		}
		return super.isBooleanFlag(propertyKey);
	}

	public void setTargetModelType(String arg)
	{
		// The identity test covers two nulls or the same instance, and equals runs only on a
		// non-null old value. Setting a value over null counts as a change, and so does setting
		// null over a value.
		if ((targetModelType != arg
			&& (targetModelType == null || !targetModelType.equals(arg))))
		{
			String old = targetModelType;
			targetModelType = arg;

			// All setters here commit before firing and register after firing.
			commitChange();
			fireChange(TARGET_MODEL_TYPE, (Object) old, (Object) arg);
			registerChange();
		}
	}

	public String getTargetModelType()
	{
		return targetModelType;
	}

	public void setIdLastNumericValue(int arg)
	{
		// Equal values return at once without events.
		if ((idLastNumericValue != arg))
		{
			int old = idLastNumericValue;
			idLastNumericValue = arg;

			commitChange();
			fireChange(ID_LAST_NUMERIC_VALUE, old, arg);
			registerChange();
		}
	}

	public int getIdLastNumericValue()
	{
		return idLastNumericValue;
	}

	public void setIdPrefix(String arg)
	{
		if ((idPrefix != arg
			&& (idPrefix == null || !idPrefix.equals(arg))))
		{
			String old = idPrefix;
			idPrefix = arg;

			commitChange();
			fireChange(ID_PREFIX, (Object) old, (Object) arg);
			registerChange();
		}
	}

	public String getIdPrefix()
	{
		return idPrefix;
	}

	public void setIdSuffix(String arg)
	{
		if ((idSuffix != arg
			&& (idSuffix == null || !idSuffix.equals(arg))))
		{
			String old = idSuffix;
			idSuffix = arg;

			commitChange();
			fireChange(ID_SUFFIX, (Object) old, (Object) arg);
			registerChange();
		}
	}

	public String getIdSuffix()
	{
		return idSuffix;
	}

	public void setIdDigits(int arg)
	{
		if ((idDigits != arg))
		{
			int old = idDigits;
			idDigits = arg;

			commitChange();
			fireChange(ID_DIGITS, old, arg);
			registerChange();
		}
	}

	public int getIdDigits()
	{
		return idDigits;
	}

	public void setIdGuid(boolean arg)
	{
		if (idGuid != arg)
		{
			boolean old = idGuid;
			idGuid = arg;

			commitChange();
			fireChange(ID_GUID, old, arg);
			registerChange();
		}
	}

	public boolean getIdGuid()
	{
		return idGuid;
	}

	
	
} /* End of ModelIdSettings */
