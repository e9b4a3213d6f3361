/*
 * Control that carries one key string, replacing a supplied key with a string built from its MD5
 * hash bytes, and reads or writes that value as raw bytes in the platform default charset.
 */
package app.model;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestedTag extends AbstractControl
{
	private String digestKey;

	public DigestedTag(String key)
	{
		this();
		this.digestKey = key;
		MessageDigest digest; 
		if (key != null)
			try 
			{      
				// If MD5 is unavailable the exception is swallowed and the plain key stored above
				// stays.
				digest = MessageDigest.getInstance("MD5");
				byte[] hash = digest.digest(key.getBytes()); 
				this.digestKey = new String(hash);
			} catch (NoSuchAlgorithmException ex) {
			}
		
	}

	public DigestedTag()
	{
		super(24, 2);
	}

	@Override
	public TagValue read(int tag, InputBuffer input, int length)
		throws IOException
	{
		// A nonzero length yields a fresh instance holding the read bytes as its key; zero length
		// returns this instance unchanged.
		if (length != 0) {
			DigestedTag digestedTag = new DigestedTag();
			byte[] bytes = input.readBytes(length);
			digestedTag.digestKey = new String(bytes);
			return digestedTag;
		}
		return this;
	}

	@Override
	public void write(int tag, OutputBuffer output)
		throws IOException
	{
		if ((this.digestKey != null) && (output.getVersion() >= 5))
			output.writeBytes(this.digestKey.getBytes());
	}
}
