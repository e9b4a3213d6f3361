package app.model;

import java.io.IOException;

public abstract class AbstractUiPanel extends AbstractDiagramPanel {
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
  public String getDiagramTypeName() {
    //
    // Return the type of this diagram.
    //
    return "UserInterfaceDiagram";
  }

  /**
   * This override and the two below only delegate, so reading and writing match the parent.
   */
  @Override
  protected XmlElement createPanelContent(final WriteContext context)
      throws IOException {
    //
    // Call the super method and return the returned value.
    //
    return super.createPanelContent(context);
  }

  @Override
  protected void layoutContent(final XmlElement childNode, final ReadContext context)
      throws IOException, ParseException {
    //
    // Call the super method.
    //
    super.layoutContent(childNode, context);
  }

  @Override
  protected void layoutContentWith(final XmlElement xmlElement,
                                   final ReadContext readContext, final WriteOptions writeOptions)
      throws IOException, ParseException {
    //
    // Call the super method.
    //

    super.layoutContentWith(xmlElement, readContext, writeOptions);
  }
}
