package app.model;

import java.io.IOException;

/**
 * Adds no properties of its own. Every override only delegates, so property lookup, XML writing,
 * attribute reading and reference resolution behave exactly as in ModelElement.
 */
public class DiagramElementAdapter extends ModelElement
{
    //*************************************************************************
    // Constructors
    //*************************************************************************
    public DiagramElementAdapter( ModelContext2 context )
    {
        super( context );
    }

    //*************************************************************************
    // Implementation specific
    //*************************************************************************
    @Override
    public PropertyDescriptor getPropertyDescriptor( String name )
    {
        return super.getPropertyDescriptor( name );
    }

    @Override
    public ChangeListener2 getPropertyListener( String name )
    {
        return super.getPropertyListener( name );
    }

    @Override
    protected XmlElement writeXml( WriteContext context ) throws IOException
    {
        XmlElement xe = super.writeXml( context );
        return xe;
    }

    @Override
    protected void readAttributes( XmlElement xe, XmlReader xr, ReadOptions opts )
    throws IOException, ParseException
    {
        super.readAttributes( xe, xr, opts );
    }

    @Override
    protected void resolveReferences( XmlElement xe, XmlReader xr, ReadOptions opts )
    throws IOException, ParseException
    {
        super.resolveReferences( xe, xr, opts );
    }
}
