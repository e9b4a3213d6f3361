/*
 * Adapter that forwards every call to one RawWriter built on the given stream. Text written for a
 * page first goes through Encodings.encode with that page's page count. String keys are turned
 * into bytes by PdfEncoding before they reach the byte-array overload. Value and index change
 * notifications become addName and setVersion calls on the same writer.
 */
package app.model;

import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.Certificate;
import java.util.List;

public class EncryptedWriter implements CertificateChecker, IndexedChangeListener
{
	private RawWriter writer;

	public EncryptedWriter( OutputStream os ) throws DocumentException, IOException
	{
		writer = new RawWriter( os );
	}

	public void write( PageGeometry page ) throws DocumentException, IOException
	{
		writer.write( page );
	}

	public void write( PageGeometry page, List pages ) throws DocumentException, IOException
	{
		writer.write( page, pages );
	}

	public void write( PageGeometry page, String text ) throws DocumentException, IOException
	{
		writer.write( page, Encodings.encode( text, page.getPageCount() ) );
	}

	public void finishPage( PageGeometry page ) throws DocumentException
	{
		writer.finishPage( page );
	}

	public void setEncryption( byte[] userKey, byte[] ownerKey, int permissions, boolean strong ) throws DocumentException
	{
		// A true strong flag maps to strength 1 and false to 0; the int overload further down
		// takes the strength directly.
		writer.setEncryption( userKey, ownerKey, permissions, strong ? 1 : 0 );
	}

	public void setEncryption( boolean strong, String userKey, String ownerKey, int permissions ) throws DocumentException
	{
		setEncryption
		(
			PdfEncoding.toBytes( userKey ),
			PdfEncoding.toBytes( ownerKey ),
			permissions,
			strong
		);
	}

	public void begin()
	{
		writer.begin();
	}

	public void end()
	{
		writer.end();
	}

	public void writeText( String text )
	{
		// The second argument is true only when TextUtils.isPlainText rejects the text.
		writer.writeText( text, !TextUtils.isPlainText( text ) );
	}

	public void writeList( List _list)
	{
		writer.writeList( _list );
	}

	public PdfDocument getDocument()
	{
		// Returns the wrapped writer itself, so callers reach it directly.
		return writer;
	}

	public boolean isOpen()
	{
		return writer.isOpen();
	}

	public void close()
	{
		writer.close();
	}

	public void setEncryption(byte[] userKey, byte[] ownerKey, int permissions, int strength) throws DocumentException
	{
		writer.setEncryption( userKey, ownerKey, permissions, strength );
	}

	public void onValueChanged( PdfNames name, PdfObject obj )
	{
		writer.addName( name, obj );
	}

	public void onIndexChanged( int minVersion )
	{
		writer.setVersion( minVersion );
	}

	public void setCertificates( Certificate[] certs, int[] permissions, int strength ) throws DocumentException
	{
		writer.setCertificates( certs, permissions, strength );
	}	
}
