/*
 * Extends UiModel with a model id and the key name it is stored under.
 */
package app.model;

public interface MessageFlowUiModel extends UiModel {
  public String MESSAGE_FLOW_ID_KEY = "messageFlowUIModelId";

  public void setModelId(String value);
  public String getModelId();
}
