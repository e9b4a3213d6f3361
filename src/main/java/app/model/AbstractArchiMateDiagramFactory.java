/*
 * Reports the type name "ArchiMateDiagram" and gives the parent the model-2 name
 * "ArchiMateRealization" unless a subclass passes another one. The read and write overrides only
 * hand off to the superclass.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractArchiMateDiagramFactory extends Connector {

  public AbstractArchiMateDiagramFactory() {
    // The no-argument form always uses this name; subclasses that need a different one must use
    // the protected constructor.
    super("ArchiMateRealization");
  }

  protected AbstractArchiMateDiagramFactory(String model2Name) {
    super(model2Name);
  }

  @Override
  public String getTypeName() {
    return ("ArchiMateDiagram");
  }

  @Override
  protected XmlElement writeAttributes(WriteContext writeContext)
           throws IOException {
    return super.writeAttributes(writeContext);
  }

  @Override
  protected void readFields(XmlElement element, ReadContext readContext)
           throws IOException, ParseException {
    super.readFields(element, readContext);
  }

  @Override
  protected void readAttributes(XmlElement element, ReadContext readContext,
          WriteOptions readOptions)
           throws IOException, ParseException {

    super.readAttributes(element, readContext, readOptions);
  }

}
