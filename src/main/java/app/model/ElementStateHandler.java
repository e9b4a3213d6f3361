/*
 * Declares callbacks that apply, clear or toggle state on model nodes, operations and link states,
 * take a name, level or label for an operation, and answer whether an operation is enabled,
 * visible or locked.
 */
package app.model;

interface ElementStateHandler {

  void applyElementState(ModelNode2 entity, boolean flag);

  void clearElementState(ModelNode2 entity, boolean flag);

  void applyState(Operation3 operator_, boolean flag);

  void applyNamedState(Operation3 operator_, String s);

  void applyLinkState(LinkState linkstate, boolean flag);

  void clearLinkState(LinkState linkstate, boolean flag);

  void clearState(Operation3 operator_, boolean flag);

  void toggleState(Operation3 operator_, boolean flag);

  boolean isEnabled(Operation3 operator_);

  boolean isVisible(Operation3 operator_);

  boolean isLocked(Operation3 operator_);

  void setLevel(Operation3 operator_, int i);

  void setLabel(Operation3 operator_, String s);
}
