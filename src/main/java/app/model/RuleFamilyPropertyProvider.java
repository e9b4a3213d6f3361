package app.model;

public abstract class RuleFamilyPropertyProvider extends DelegatingStrategy {

  /**
   * Adds the rule family display properties to the node filled by the superclass.
   */
  protected DataNode fillProperties(DataNode node, DiagramElement4 source, DiagramElement2[] view, java.util.Collection collection) {
    // The superclass fills the node first. The keys below are added after it and replace any of
    // the same name.
    DataNode result = super.fillProperties(node, source, view, collection);

    // source must be a RuleFamilyDiagramElement, or this throws ClassCastException.
    RuleFamilyDiagramElement object = (RuleFamilyDiagramElement) source;

    result.put("ruleFamilyShowRulePattern", object.getRulePattern());
    result.put("showConditions", object.getShowConditions());
    result.put("showSubConditions", object.getShowSubConditions());
    return result;
  }
}
