/*
 * Element type created as "SysMLReferenceProperty" unless a subclass passes its own name, and
 * reporting "InternalBlockDiagram" as its type name whatever name was given. Its attribute and
 * field read and write overrides hand straight to DiagramElement3 unchanged.
 */
package app.model;

import java.io.IOException;

/**
* base element type of sysml reference property
*/
public abstract class ReferencePropertyBase
   extends DiagramElement3
{
   public ReferencePropertyBase()
   {
      super("SysMLReferenceProperty");
   }

   protected ReferencePropertyBase(final String name)
   {
      super(name);
   }

   @Override
   public String getTypeName()
   {
      return "InternalBlockDiagram";
   }

   @Override
   protected XmlElement writeAttributes(WriteContext ctx)
      throws IOException
   {
      return super.writeAttributes(ctx);
   }

   @Override
   protected void readFields(XmlElement xe, ReadContext ctx)
      throws IOException, ParseException
   {
      super.readFields(xe, ctx);
   }

   @Override
   protected void readAttributes(XmlElement xe, ReadContext ctx, WriteOptions bounds)
      throws IOException, ParseException
   {
      super.readAttributes(xe, ctx, bounds);
   }
}
