/*
 * Defines an AbstractFeatureElement kind constructed with the name "SysMLActivityBlock" that
 * reports "BlockDefinitionDiagram" as its diagram title. Its XML write and read hooks only call
 * the base class, so it stores nothing of its own.
 */
package app.model;

import java.io.IOException;

public class SysMLActivityBlockDiagram extends AbstractFeatureElement
{
  public SysMLActivityBlockDiagram()
  {
    super("SysMLActivityBlock");
  }

  /**
   * Lets subclasses pass their own name while keeping this title and these hooks.
   */
  protected SysMLActivityBlockDiagram(String name)
  {
     super(name);
  }

  public String getDiagramTitle(){
	  return "BlockDefinitionDiagram";
  }
  
  protected XmlElement writeAttributes(WriteContext context)
    throws IOException
  {
    return super.writeAttributes(context);
  }

  protected void readFields(
    XmlElement properties, ReadContext context)
    throws IOException, ParseException
  {
    super.readFields(properties, context);
  }

  protected void readAttributes(
    XmlElement properties, 
    ReadContext context,
    WriteOptions options)
    throws IOException, ParseException
  {
    super.readAttributes(properties, context, options);
  }
}
