package app.model;

/**
 * This class holds encoding options; the encoding defaults to Cp1252.
**/
public class TextEncodingOptions
{
	public String name;
	public String encoding;
	public boolean enabled;
	public boolean strict;

    public byte[] sourceBytes;
    public byte[] targetBytes;

	/**
	 * Constructor.
	 *
	 * @param name The name.
	**/
	public TextEncodingOptions(String name)
	{
		this.name = name;
		// New options start enabled and strict with Cp1252; both byte arrays stay null until set.
		this.encoding = "Cp1252";
		this.enabled = true;
		this.strict = true;
	}
}
