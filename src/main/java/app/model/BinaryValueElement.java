package app.model;

public class BinaryValueElement extends ExtensionBase
{
	//#region Members
	private byte[] data = null;
	//#endregion Members

	//#region Constructors
	public BinaryValueElement(FrameInput input)
	{
		//super
		super(0);

		//read-data from the input
		readFrom(input);
	}

	public BinaryValueElement(int majorVersion, byte[] data)
	{
		//super
		super(majorVersion);

		setData(data);
	}


	public BinaryValueElement(BinaryValueElement original)
	{
		//super
		super(original);

		//copy
		if (original.data != null)
			this.data = ByteArrayUtil.copyBytes(original.data);
	}
	//#endregion Constructors

	//#region Data Members
	public byte[] getData()
	{
		return data;
	}

	public void setData(byte[] data)
	{
		this.data = data;
	}
	//#endregion Data Members


	//#region Object Overrides
	@Override
	public Object clone()
	{
		//clone
		BinaryValueElement result = (BinaryValueElement)super.clone();

		//clone just the data			
		result.data = ByteArrayUtil.copyBytes(this.data);

		return result;
	}

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;

		//equals
		if (super.equals(o))
		{
			BinaryValueElement element = (BinaryValueElement) o;
			result = ByteArrayUtil.equalBytes(data, element.data);
		}

		return result;
	}

	//#endregion Object Overrides


	//#region Overidden Methods
	@Override
	public void appendTo(StringBuffer buffer, int depth)
	{
		buffer.append(getPadding());
	}

	@Override
	public int sizeOf(FrameInput size)
	{
		//super
		super.sizeOf(size);

		//add data size
		recordLength += data.length;

		return recordLength;
	}

	@Override
	public void writeTo(FrameInput output)
	{
		//write-header
		super.writeTo(output);

		//write-data
		output.writeBytes(data);
		output.pad(getPadding());
	}

	@Override
	public void readFrom(FrameInput input)
	{
		//read-header
		super.readFrom(input);

		//allocate the data buffer
		data = new byte[recordLength];		

		//read-data
		input.readBytes(data);
		input.pad(getPadding());
	}
	//#endregion Overrides
}
