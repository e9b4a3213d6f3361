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
			this.data = SwfDumpUtils.copyBytes(original.data);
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
		result.data = SwfDumpUtils.copyBytes(this.data);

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
			result = SwfDumpUtils.equalBytes(data, element.data);
		}

		return result;
	}

	//#endregion Object Overrides


	//#region Overidden Methods
	@Override
	public void appendTo(StringBuffer buffer, int depth)
	{
		buffer.append(getTypeName());
	}

	@Override
	public int computeLength(FrameInput coder)
	{
		//super
		super.computeLength(coder);

		//add data size
		size += data.length;

		return size;
	}

	@Override
	public void writeTo(FrameInput output)
	{
		//write-header
		super.writeTo(output);

		//write-data
		output.writeBytes(data);
		output.endTag(getTypeName());
	}

	@Override
	public void readFrom(FrameInput input)
	{
		//read-header
		super.readFrom(input);

		//allocate the data buffer
		data = new byte[size];		

		//read-data
		input.readBytes(data);
		input.endTag(getTypeName());
	}
	//#endregion Overrides
}
