/*
 * Record carrying parallel arrays of unsigned 16-bit indices and strings, stored as a count
 * followed by that many index and string pairs.
 */
package app.model;

import java.io.IOException;

public class NameIndexRecord extends AbstractControl
{
	private int[] indices;
	private String[] names;

	public NameIndexRecord( int[] trxIndex, String[] names )
	{
		this();
		
		this.indices = trxIndex;
		this.names = names;
	}
	
	public NameIndexRecord()
	{
		super( 0x0038, 5 );
	}
	
	public TagValue read( int opcode, InputBuffer source, int length )
		throws IOException
	{
		// Example: a count of 2 reads index, string, index, string; the count also sizes both
		// arrays.
		NameIndexRecord result = new NameIndexRecord();
		
		int count = source.readUnsignedShort();
		
		result.indices = new int[ count ];
		result.names = new String[ count ];
		
		for ( int i = 0; i < count; i++ )
		{
			result.indices[ i ] = source.readUnsignedShort();
			result.names[ i ] = source.readString();
		}
		
		return result;
	}
	
	public void write( int opcode, OutputBuffer target ) 
		throws IOException
	{
		// The count comes from indices, so names needs at least as many entries, and both arrays
		// must be set.
		target.writeUnsignedShort( indices.length );
		
		for ( int i = 0; i < indices.length; i++ )
		{
			target.writeUnsignedShort( indices[ i ] );
			target.writeString( names[ i ] );
		}
	}
}
