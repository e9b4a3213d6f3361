/*
 * Persistent holder of one int that reads and writes itself through a FrameInput. The value starts
 * at 0 and is set by construction from a stream, by copying another instance or through setValue.
 */
package app.model;

/**
 * Persistent object holding a single integer value.
 */
public abstract class IntegerPersistent extends DumpableObject
{
	public static final int KIND_0 = 0;
	public static final int KIND_16 = 16;
	public static final int KIND_18 = 18;
	public static final int KIND_64 = 64;
	public static final int KIND_65 = 65;
	public static final int KIND_66 = 66;
	public static final int KIND_67 = 67;

	protected int value = 0;

	IntegerPersistent()
	{
	}
	
	protected IntegerPersistent(FrameInput aFrameInput)
	{
		// Constructing from a stream fills value at once by reading it.
		readFrom(aFrameInput);
	}
	
	/**
	 * Copy constructor.
	 */
	protected IntegerPersistent(IntegerPersistent aIdentifiedPersistent)
	{
		value = aIdentifiedPersistent.value;
	}

	protected IntegerPersistent(int aValue)
	{
		setValue(aValue);
	}

	public int getValue()
	{
		return value;
	}
	
	public void setValue(int newValue)
	{
		value = newValue;
	}

	@Override
	public boolean equals(Object aObject)
	{
		boolean result = false;
		// The cast below assumes super.equals returns true only for an IntegerPersistent.
		if(super.equals(aObject))
		{
			IntegerPersistent aIdentifiedPersistent = (IntegerPersistent)aObject;
			result = value == aIdentifiedPersistent.value;
		}
		return result;
	}
	
	@Override
	public int computeLength(FrameInput aFrameInput)
	{
		// The length reported here matches the width of 1 passed to writeInt and readInt below.
		return 1;
	}
	
	@Override
	public void writeTo(FrameInput stream)
    {
    	stream.writeInt(value, 1);
    }

    @Override
    public void readFrom(FrameInput stream)
    {
    	// The false flag is passed through to readInt unchanged.
    	value = stream.readInt(1, false);
    }
}
