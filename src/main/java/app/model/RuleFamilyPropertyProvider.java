package app.model;

public abstract class RuleFamilyPropertyProvider extends DelegatingStrategy {

  /**
   * Adds the rule family display properties to the node filled by the superclass.
   */
  protected DataNode buildNode(DataNode node, DiagramElement4 source, DiagramElement2[] view, java.util.Collection collection) {
    // The superclass fills the node first. The keys below are added after it and replace any of
    // the same name.
    DataNode result = super.buildNode(node, source, view, collection);

    // source must be a RuleFamilyDiagramElement, or this throws ClassCastException.
    RuleFamilyDiagramElement object = (RuleFamilyDiagramElement) source;

    result.setBoolean("ruleFamilyShowRulePattern", object.getRulePattern());
    result.setBoolean("showConditions", object.getShowConditions());
    result.setBoolean("showSubConditions", object.getShowSubConditions());
    return result;
  }
}
