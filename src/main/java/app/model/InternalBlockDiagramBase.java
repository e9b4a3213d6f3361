/*
 * Gives a DiagramElement3 subtype the type name "InternalBlockDiagram". The no-argument
 * constructor passes "SysMLItemFlow" to the superclass, while subclasses can supply their own
 * string. The read and write overrides only delegate to the superclass.
 */
package app.model;

import java.io.IOException;

public abstract class InternalBlockDiagramBase extends DiagramElement3 {

   public InternalBlockDiagramBase() {
      super( "SysMLItemFlow" );
   }

   protected InternalBlockDiagramBase(String p) {
      super(p);
   }

   @Override
   public String getTypeName() {
      return "InternalBlockDiagram";
   }

   @Override
   protected XmlElement writeAttributes(WriteContext writer) throws IOException {
      return super.writeAttributes(writer);
   }

   @Override
   protected void readFields( XmlElement owner, ReadContext context )
   throws IOException, ParseException
   {
      super.readFields(owner, context);
   }
  
   @Override
   protected void readAttributes(
                      XmlElement that,
                      ReadContext context,
                      WriteOptions options )
   throws IOException, ParseException
   {
      super.readAttributes(that, context, options);
   }
}
