/*
 * HTML style sheet that enlarges fonts and can replace a black foreground. When the system
 * property override_black_foreground starts with "#", it supplies the colour used in place of
 * black. Unless setScaleFonts(true) is called, getFont raises explicit px, pt and plain sizes, and
 * also fonts with no size. Keyword sizes and any parse failure fall back to the base font.
 */
package app.model;

import java.awt.Color;
import java.awt.Font;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.CSS;
import javax.swing.text.html.StyleSheet;

public class ScaledStyleSheet extends StyleSheet
{
    public ScaledStyleSheet()
    {
        super();

        String value = System.getProperty( "override_black_foreground" );

        if ( value != null && value.startsWith( "#" ))
        { 
            // Example: "#FF0000" parses as hex to 16711680, and Color.decode reads that decimal
            // string as red; a value that is not hex throws NumberFormatException from the
            // constructor.
            overrideForeground = Color.decode( new Integer( Integer.parseInt( value.substring( 1 ), 16 )).toString()); 
        }        
    }

    private Color overrideForeground = null;
    
    public Color getForeground( AttributeSet a )
    {
        Color c = super.getForeground( a );

        if ( overrideForeground != null && c.equals( Color.BLACK ))
        {
            c = overrideForeground;
        }

        return c;
    }

	public Font getFont( AttributeSet a )
	{
        if ( isScaleFonts() )
        {
            return super.getFont( a );
        }

		Object family = a.getAttribute( CSS.Attribute.FONT_FAMILY );

		try
		{
			Font f;
			Object size = a.getAttribute( CSS.Attribute.FONT_SIZE );

			if ( size != null )				
			{
				String ss = size.toString();

				if (    ss.equals( "xx-large" )
					 || ss.equals( "x-large" )
					 || ss.equals( "large" )
					 || ss.equals( "medium" )
					 || ss.equals( "small" )
					 || ss.equals( "x-small" )
					 || ss.equals( "xx-small" ))				
				{
					return super.getFont( a );
				}
					
				float newSize;

				if ( ss.endsWith( "px" ) )
				{
					int n = Integer.parseInt( ss.substring( 0, ss.length() - 2 ) );
					// Example: "12px" gives n = 12, then round(11 × 1.3) = 14, and (14 + 2) / 1.3
					// ≈ 12.31 points.
					n = Math.round(( n - 1 ) * 1.3f );
					newSize = ( n + 2 ) / 1.3f;
				}
				else if ( ss.endsWith( "pt" ) )
				{
					// "10pt" becomes 12, and a bare "14" stays 14.
					newSize = Float.parseFloat( ss.substring( 0, ss.length() - 2 ) ) + 2;
				}
				else
				{
					newSize = Float.parseFloat(ss);
				}

				SimpleAttributeSet ra = new SimpleAttributeSet();

				// Only these attributes are copied, so the base font is built without the size and
				// deriveFont can apply newSize.
				Object[] attributes = new Object[]
				{
					CSS.Attribute.FONT_FAMILY, CSS.Attribute.FONT_STYLE,
					CSS.Attribute.FONT_VARIANT, CSS.Attribute.FONT_WEIGHT,
					CSS.Attribute.VERTICAL_ALIGN
				};

				for ( int i = 0; i < attributes.length; i++ )
				{
					Object o = a.getAttribute( attributes[i] );

					if ( o != null )
					{
						ra.addAttribute( attributes[ i ], o );
					}
				}

				f = super.getFont( ra ).deriveFont( newSize );
			}
			else
			{
				Font ff = super.getFont( a );
				// With no size attribute, the base font grows by 2 points.
				f = ff.deriveFont( ff.getSize() + 2.0f );
			}

			return f;
		}
		catch ( Throwable t )
		{
			// Any failure, such as a size string that parseFloat cannot read, returns the unscaled
			// base font.
			return super.getFont( a );
		}
    }
    
    private boolean scaleFonts = false;

    /**
        When true, fonts are taken from the base style sheet without being enlarged.
     */
    
    public boolean isScaleFonts()
    {
        return scaleFonts;
    }

    public void setScaleFonts( boolean value )
    {
        scaleFonts = value;
    }
}
