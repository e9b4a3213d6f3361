/*
 * Undo state that records a connector's source and target shapes and source and target connectors
 * when it is built. restore puts those ends back on the connector, and release drops all five
 * references. Once release has run, restore fails because the connector is null.
 */
package app.model;

/**
 * Utility for restoring state of connectors and their source and target elements.
 */
public class ViewStateCopier extends UndoState {
  
  private Connector connector;
  private DiagramElement3 sourceElement;
  private DiagramElement3 targetElement;
  private Connector sourceConnector;
  private Connector targetConnector;
  
  public ViewStateCopier(Connector connector) {
    copyFrom(connector);
  }
  
  /**
   * Overwrites all five fields from the connector's current ends, both when the object is built
   * and again inside restore.
   */
  protected void copyFrom(Connector connector) {
    setConnector(connector);
    setSourceElement(connector.getFromShape());
    setTargetElement(connector.getToShape());
    setSourceConnector(connector.getFromConnector());
    setTargetConnector(connector.getToConnector());
  }
  
  protected void setConnector(Connector connector) {
    this.connector = connector;
  }
  
  public Connector getConnector() {
    return connector;
  }
  
  protected void setSourceElement(DiagramElement3 element) {
    this.sourceElement = element;
  }
  
  protected DiagramElement3 getSourceElement() {
    return sourceElement;
  }
  
  protected void setTargetElement(DiagramElement3 element) {
    this.targetElement = element;
  }
  
  protected DiagramElement3 getTargetElement() {
    return targetElement;
  }
  
  protected void setSourceConnector(Connector connector) {
    this.sourceConnector = connector;
  }
  
  protected Connector getSourceConnector() {
    return sourceConnector;
  }
  
  protected void setTargetConnector(Connector connector) {
    this.targetConnector = connector;
  }
  
  protected Connector getTargetConnector() {
    return targetConnector;
  }
  
  /**
   * Restore connector and its source and target elements.
   */
  @Override
  public void restore() {
    // The saved values are read into locals first because the copyFrom call below replaces the
    // fields with the connector's current ends. The locals are what get reapplied, and the fields
    // end up holding the state just replaced, so calling restore again switches back to it.
    Connector connector = getConnector();
    DiagramElement3 source = getSourceElement();
    DiagramElement3 target = getTargetElement();
    Connector sourceConnector = getSourceConnector();
    Connector targetConnector = getTargetConnector();


    copyFrom(connector);
    // Each end gets a shape or a connector. The shape is set when a shape was saved or no
    // connector was, so two saved nulls clear both. Example: saved source shape S and no source
    // connector give setFromShape(S), and the source connector is left alone.
    if(source != null ||  sourceConnector == null) connector.setFromShape(source);
    if(target != null || targetConnector == null)  connector.setToShape(target);

    // Mirrors the shape rule: the connector is set when one was saved, or when no shape was, so a
    // saved connector with no shape replaces any current shape link.
    if(sourceConnector != null || source == null)  connector.setFromConnector(sourceConnector);
    if(targetConnector != null || target == null)  connector.setToConnector(targetConnector);
  }
  
  /**
   * Drops every reference held by this state; do not call restore afterwards.
   */
  @Override
  public void release() {
    setConnector(null);
    setSourceElement(null);
    setTargetElement(null);
    setSourceConnector(null);
    setTargetConnector(null);
  }
  
}
