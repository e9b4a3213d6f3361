/*
 * Abstract diagram figure whose no-argument constructor passes the ArchiMateGrouping type string
 * up, while getTypeName reports ArchiMateDiagram. The XML read and write hooks only forward to the
 * superclass.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractGroupingFigure extends DiagramElement3 
	implements ListenerRegistry 
{
public AbstractGroupingFigure ()
	{
	super ("ArchiMateGrouping");
	}

/**
 * Lets subclasses supply their own type string.
 */
protected AbstractGroupingFigure (String p_type)
	{
	super (p_type);
	}

@Override
public String getTypeName()
	{
	return "ArchiMateDiagram";
	}

@Override
protected XmlElement writeAttributes (WriteContext a_cxt) throws IOException
	{
	return super.writeAttributes (a_cxt);
	}

@Override
protected void readFields (XmlElement a_xe, ReadContext a_cxt) throws IOException, ParseException
	{
	super.readFields (a_xe, a_cxt);
	}

@Override
protected void readAttributes (XmlElement a_xe, ReadContext a_cxt, WriteOptions a_opts)
 	throws IOException, ParseException
	{
	super.readAttributes (a_xe, a_cxt, a_opts);
	}
}
