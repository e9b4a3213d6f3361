package app.model;

import java.io.IOException;

public abstract class UserInterfacePasswordField extends AbstractDiagramPanel {

  /**
   * Default id used when no subclass supplies its own.
   */
  public UserInterfacePasswordField() {
    super("UIPasswordField");
  }

  protected UserInterfacePasswordField(String id) {
    super(id);
  }

  /**
   * Places this panel in the user interface diagram type.
   */
  @Override
  public String getDiagramType() {
    return "UserInterfaceDiagram";
  }

  /**
   * The XML hooks only delegate to the superclass. They exist as override points for subclasses.
   */
  @Override
  protected XmlElement toXml(WriteContext xmlContext) throws IOException {
    return super.toXml(xmlContext);
  }
  
  @Override
  protected void fromXml(XmlElement xmlElement, ReadContext xmlReader)
      throws IOException, ParseException {
    super.fromXml(xmlElement, xmlReader);
  }
  
  /**
   * Variant that passes the write options through unchanged.
   */
  @Override
  protected void fromXml(XmlElement xmlElement, ReadContext xmlReader, WriteOptions options)
      throws IOException, ParseException {
    super.fromXml(xmlElement, xmlReader, options);
  }

}
