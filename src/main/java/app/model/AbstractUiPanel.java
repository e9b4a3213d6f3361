package app.model;

import java.io.IOException;

public abstract class AbstractUiPanel extends DiagramElement3 {
  /**
   * Uses "UIPanel" as the default subtype code.
   */
  public AbstractUiPanel() {
    //
    // Call the super constructor.
    //
    super("UIPanel");
  }

  /**
   * Lets subclasses pass their own subtype code to the parent.
   */
  protected AbstractUiPanel(final String codeOfSubtype) {
    //
    // Call the super constructor.
    //
    super(codeOfSubtype);
  }

  /*
   * <p>Returns the type of this diagram.</p>
   */
  @Override
  public String getTypeName() {
    //
    // Return the type of this diagram.
    //
    return "UserInterfaceDiagram";
  }

  /**
   * This override and the two below only delegate, so reading and writing match the parent.
   */
  @Override
  protected XmlElement writeAttributes(final WriteContext context)
      throws IOException {
    //
    // Call the super method and return the returned value.
    //
    return super.writeAttributes(context);
  }

  @Override
  protected void readFields(final XmlElement childNode, final ReadContext context)
      throws IOException, ParseException {
    //
    // Call the super method.
    //
    super.readFields(childNode, context);
  }

  @Override
  protected void readAttributes(final XmlElement xmlElement,
                                   final ReadContext readContext, final WriteOptions writeOptions)
      throws IOException, ParseException {
    //
    // Call the super method.
    //

    super.readAttributes(xmlElement, readContext, writeOptions);
  }
}
