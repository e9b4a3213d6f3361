/*
 * Holds five arrays for a model element: input and output connector ends, input and output ports,
 * and attributes. Each setter stores the given array reference and each getter returns it
 * unchanged, so nothing is copied or checked.
 */
package app.model;

public class ElementArrays2 extends ElementPathRef {
  private ConnectorEnd[] inputs;

  private ConnectorEnd[] outputs;

  private ChildItem[] inputPorts;

  private ChildItem[] outputPorts;

  private ModelNode2[] attributes;

  /**
   * Always returns null, whatever has been stored with setInputs.
   */
  public ConnectorEnd[] getDefaultInputs() {
    return null;
  }

  /**
   * Stores the caller's array as is, so later changes to that array are visible through
   * getAttributes.
   */
  public void setAttributes(ModelNode2[] attributes) {
    this.attributes = attributes;
  }

  public void setOutputPorts(ChildItem[] outputPorts) {
    this.outputPorts = outputPorts;
  }

  public void setInputPorts(ChildItem[] inputPorts) {
    this.inputPorts = inputPorts;
  }

  public void setOutputs(ConnectorEnd[] outputs) {
    this.outputs = outputs;
  }

  public void setInputs(ConnectorEnd[] inputs) {
    this.inputs = inputs;
  }

  public ModelNode2[] getAttributes() {
    return this.attributes;
  }

  public ChildItem[] getOutputPorts() {
    return this.outputPorts;
  }

  public ChildItem[] getInputPorts() {
    return this.inputPorts;
  }

  public ConnectorEnd[] getOutputs() {
    return this.outputs;
  }

  public ConnectorEnd[] getInputs() {
    return this.inputs;
  }
}
