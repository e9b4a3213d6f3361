/*
 * An abstract DiagramElement3 subclass that passes "UIPasswordField" as its default id and reports
 * "UserInterfaceDiagram" as its type name. Its XML write and read overrides only call the
 * superclass, so serialization behaves as in DiagramElement3.
 */
package app.model;

import java.io.IOException;

public abstract class UserInterfacePasswordField extends DiagramElement3 {

  public UserInterfacePasswordField() {
    super("UIPasswordField");
  }

  /**
   * Subclasses can pass their own id instead of the default.
   */
  protected UserInterfacePasswordField(String id) {
    super(id);
  }

  @Override
  public String getTypeName() {
    return "UserInterfaceDiagram";
  }

  @Override
  protected XmlElement writeAttributes(WriteContext xmlContext) throws IOException {
    return super.writeAttributes(xmlContext);
  }
  
  @Override
  protected void readFields(XmlElement xmlElement, ReadContext xmlReader)
      throws IOException, ParseException {
    super.readFields(xmlElement, xmlReader);
  }
  
  @Override
  protected void readAttributes(XmlElement xmlElement, ReadContext xmlReader, WriteOptions options)
      throws IOException, ParseException {
    super.readAttributes(xmlElement, xmlReader, options);
  }

}
