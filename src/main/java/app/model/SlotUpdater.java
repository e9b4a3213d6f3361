package app.model;

public class SlotUpdater implements PropertyHandler
{
  /**
   * Always declines, whatever the slot.
   */
  public boolean canHandle(String slotName, PropertyDescriptor pd, Object slotValue, DataNode vassalNode, SelectionFilter dataNodeVisitor) {
    return false;
  }

  /**
   * Returns false and writes nothing when the element is not one read by this import; the current value is
   * the read default.
   */
  public boolean updateSlot(String slotName, PropertyDescriptor pd, DataNode vassalNode, ImportContext dataNodeVisitor) {
    Documentable pme = pd.getOwner();
    String own = pd.getName();
    if (dataNodeVisitor.getRegistry().containsValue(pme)) {
      int oldVal = pme.getIntProperty(own);
      int newVal = vassalNode.getInt(slotName, oldVal);
      // a stored value that differs from the current one is marked as -1
      if (newVal != oldVal) {
        newVal = -1;
      }
      pme.setIntProperty(own, newVal);
      return true;
    } else {
      return false;
    }
  }
}
