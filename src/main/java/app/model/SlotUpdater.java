package app.model;

public class SlotUpdater implements SlotHandler
{
  /**
   * Always declines, whatever the slot.
   */
  public boolean canHandle(String slotName, PropertyDescriptor pd, Object slotValue, DataNode vassalNode, SlotContext dataNodeVisitor) {
    return false;
  }

  /**
   * Returns false and writes nothing when the filter excludes the element; the current value is
   * the read default.
   */
  public boolean updateSlot(String slotName, PropertyDescriptor pd, DataNode vassalNode, ReportSink dataNodeVisitor) {
    ModelElement3 pme = pd.getOwner().getModelElement();
    String own = pd.getPropertyName();
    if (!dataNodeVisitor.filter.isExcluded(pme)) {
      int oldVal = pme.getIntValue(own);
      int newVal = vassalNode.getIntAttribute(slotName, oldVal);
      // a stored value that differs from the current one is marked as -1
      if (newVal != oldVal) {
        newVal = -1;
      }
      pme.setIntValue(own, newVal);
      return true;
    } else {
      return false;
    }
  }
}
