package app.model;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

/**
 * A map filled from an XML configuration, read from the class path or, failing that, from a file.
 */

public class XmlMap extends java.util.HashMap
{
	/**
	 * Tries the class path first; any failure there, including a resource that is not found, falls
	 * back to opening confFileName as a file.
	 */
	public XmlMap( String confFileName )
	{
		// get the configuration file...
		try
		{
			Class requestor = XmlMap.class;

			// getResourceAsStream returns null when the resource is missing; parse2 then fails,
			// and the catch below tries the file instead.
			InputStream fileContent = requestor.getClassLoader().getResourceAsStream(confFileName);
		
			parse2( fileContent );
		}
		catch ( Exception e )
		{
			// if above didn't work, then try as a physical file
			try
			{
				// Only a missing file is wrapped here; a parse error in the file comes out of
				// parse2 as an WrappedException and propagates unchanged.
				parse2( new java.io.FileInputStream(confFileName) );
			}
			catch (java.io.FileNotFoundException fnfe )
			{
				throw new WrappedException( fnfe );
			}
		}
	}
	
	public XmlMap( InputStream conf )
	{
		parse2(conf);
	}

	/**
	 * Every parse failure, checked or not, is rethrown as an WrappedException.
	 */
	protected void parse2( InputStream conf )
	{
		try
		{
			SAXParserFactory saxPF = SAXParserFactory.newInstance();
			// external entities are not resolved while reading the configuration
			saxPF.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxPF.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxP = saxPF.newSAXParser();
			
			saxP.parse(
				new InputSource(conf), 
				new XmlContentHandler(this, this)
			);
		}
		catch (Exception e)
		{
			throw new WrappedException( e );
		}

	}

	private static final long serialVersionUID = -6809383366554350820L;
}
