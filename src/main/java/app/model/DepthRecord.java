/*
 * Record holding one depth value, read and written as a single unsigned 16-bit field.
 */
package app.model;

import java.io.IOException;

public class DepthRecord extends AbstractControl
{
	private int depth;

	public DepthRecord( int depth )
	{
		this();
		
		this.depth = depth;
	}
	
	public DepthRecord()
	{
		super( 0x001C, 3 );
	}
	
	public TagValue read( int opcode, InputBuffer source, int length )
		throws IOException
	{
		// Reading builds a fresh record and leaves this instance unchanged; the opcode and length
		// arguments are not consulted.
		DepthRecord result = new DepthRecord();
		
		result.depth = source.readUnsignedShort();
		
		return result;
	}
	
	public void write( int opcode, OutputBuffer target ) 
		throws IOException
	{
		target.writeUnsignedShort( depth );
	}
    
    public String toString()
    {
        return super.toString() + "\n" + "  depth: " + depth ;
    }
}
