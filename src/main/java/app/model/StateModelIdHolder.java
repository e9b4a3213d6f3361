/*
 * Linkable type carrying a string state model id; stateModelIdKey names that property.
 */
package app.model;

public interface StateModelIdHolder
  extends Linkable
{
  String stateModelIdKey = "stateModelId";

  void setStateModelId(String stateModelId);

  String getStateModelId();
}
