package app.model;

public class DiagramClearer
  extends AbstractOrmClass
{
  public DiagramClearer(ElementType elementType)
  {
    super(elementType);
  }

  public void clearContents()
  {
    ElementReference reference = getOrCreateBusinessKey(false);
    if (reference != null)
    {
      ModelNode2[] nodes = reference.getElements();
      if (nodes != null)
      {
        // The loop walks the array fetched before any removal. A Java array's length is fixed, so
        // remove calls cannot shift its bounds.
        ModelNode2[] toRemove = nodes;
        int count = toRemove.length;
        for (int i = 0; i < count; i++)
        {
          ModelNode2 node = toRemove[i];
          reference.remove(node);
        }
      }
      // This runs only when a reference existed. The table model is cleared in every case.
      updateBusinessKey((ElementReference) null, true);
    }
    setTableModel((ModelNode2) null);
  }
}
