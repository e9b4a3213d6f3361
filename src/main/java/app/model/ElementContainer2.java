/*
 * A table shape that also serves as an element container, with its selection items kept by a
 * SelectionManager created for each instance. Most container properties are fixed constants, and
 * item methods, copies and XML persistence all pass through the manager. When exactly one child is
 * found under the selection key, two behaviours change. Deletion is refused if the element model
 * is unusable. Relationship creation is replaced by duplicating that child together with its
 * selection item.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;

public class ElementContainer2 extends TableShapeBase implements ElementContainerContract
{
   public ElementContainer2(String abbrName)
   {
      super(abbrName);
   }

   public boolean isNameAllowed(String name)
   {
      return false;
   }

   public boolean isNameRequired(String name)
   {
      return false;
   }

   public int getDepth()
   {
      return 0;
   }

   @Override
   public boolean isDeletable()
   {
      // Only narrows the superclass answer: a shape that is not deletable stays that way.
      boolean deletable = super.isDeletable();

      // A single collected child combined with an unusable element model blocks deletion; with
      // zero or several children the superclass result stands.
      if (deletable && hasSingleSelection() && !getElementModel().isUsable())
      {
         deletable = false;
      }

      return deletable;
   }

   @Override
   public boolean hasSingleSelection()
   {
      ArrayList list = new ArrayList(10);

      // A fresh list is built on each call, so the count reflects the children at call time;
      // exactly one gives true, while 0 or 2 give false.
      collectChildren("zGtSlClsMb", list);

      return list.size() == 1;
   }

   @Override
   public DiagramElement3 createRelationship()
   {
      ArrayList list = new ArrayList(10);
      DiagramElement3 result;

      collectChildren("zGtSlClsMb", list);

      // Uses the same child key as hasSingleSelection.
      if (list.size() == 1)
      {
         ModelNode2 original = (ModelNode2)list.get(0);

         // The two notifyAction calls bracket the duplication and the item copy.
         notifyAction("qBgCrChd");

         ModelNode2 copy = new ElementCopier3().duplicateElement(original);

         // The source item is looked up without creating one, so a child with no item skips the
         // copy; the duplicate's item is created on demand and receives the source's key and
         // value.
         SelectionItem sourceItem = findItem(original.getIdentifier(), false);

         if (sourceItem != null)
         {
            SelectionItem targetItem = findItem(copy.getIdentifier(), true);

            targetItem.setKey(sourceItem.getKey());
            targetItem.setValue(sourceItem.getValue());
         }

         notifyAction("rEdCrChd");

         // The duplicate is stored as a property and null is returned, so callers get no
         // relationship element in this case.
         setProperty("0StEdDpClsMb", (Object)copy);

         result = null;
      }
      else
      {
         // Zero or several children fall back to the superclass.
         result = super.createRelationship();
      }

      return result;
   }

   public String[] getAliases()
   {
      return null;
   }

   public String[] getKeywords()
   {
      return null;
   }

   public int getPriority()
   {
      return 0;
   }

   public int getMaxCount()
   {
      // The minimum and maximum counts are both 1.
      return 1;
   }

   public int getMinCount()
   {
      return 1;
   }

   public int getIndex()
   {
      return 0;
   }

   public int getWeight()
   {
      return 1;
   }

   public boolean isHidden()
   {
      return false;
   }

   public boolean isLocked()
   {
      return false;
   }

   public boolean isDerived()
   {
      return false;
   }

   public boolean isAbstract()
   {
      return false;
   }

   public boolean isReadOnly()
   {
      return false;
   }

   public boolean isVisible()
   {
      return true;
   }

   public boolean isSelected()
   {
      return false;
   }

   public boolean isEnabled()
   {
      return true;
   }

   public boolean isExpanded()
   {
      return false;
   }

   public boolean isEditable()
   {
      return false;
   }

   public boolean isSortable()
   {
      return true;
   }

   public boolean isRequiredValue()
   {
      return false;
   }

   public boolean isComposite()
   {
      return false;
   }

   public boolean isMultiValued()
   {
      return false;
   }

   public void setOrder(int order)
   {
      // no default implementation
   }

   public void setDepthLevel(int depthLevel)
   {
      // no default implementation
   }

   public void setSpacing(int spacing)
   {
      // no default implementation
   }

   public void setPadding(int padding)
   {
      // no default implementation
   }

   public boolean isIgnored()
   {
      return false;
   }

   public String[] getTags()
   {
      return null;
   }

   public boolean isDefaultShown()
   {
      return true;
   }

   public void setTitle(String title)
   {
      // Selects the item whose name matches the title instead of storing a title.
      delegate.selectByName(title);
   }

   /**
    * Owns all selection items; every item method below forwards to it.
    */
   private SelectionManager delegate;

   {
      // The instance initializer runs after the superclass constructor returns, so the manager
      // exists once construction finishes.
      delegate = new SelectionManager(this);
   }

   public void setItems(SelectionItem[] items)
   {
      delegate.setSelection(items);
   }

   public SelectionItem[] getItems()
   {
      return delegate.getSelections();
   }

   public boolean addItem(SelectionItem item)
   {
      return delegate.addSelection(item);
   }

   public boolean removeItem(SelectionItem item)
   {
      return delegate.removeSelection(item);
   }

   public SelectionItem getItem(int index)
   {
      return delegate.getSelectionAt(index);
   }

   public int getItemCount()
   {
      return delegate.getSelectionCount();
   }

   public int indexOfItem(SelectionItem item)
   {
      return delegate.indexOfSelection(item);
   }

   public int indexOfName(String name)
   {
      return delegate.indexOfName(name);
   }

   public SelectionItem findItem(String name, boolean create)
   {
      // The create flag is passed through unchanged; createRelationship uses false for the source
      // and true for the duplicate.
      return delegate.findSelection(name, create);
   }

   @Override
   protected DiagramElement2 createCopy(ElementCache cache, ChangeTracker tracker, boolean deep)
   {
      DiagramElement2 element = super.createCopy(cache, tracker, deep);

      // Copies that are column-selectable are registered with this container's manager;
      // copyPropertiesTo does the same.
      if (element instanceof ColumnSelectable)
      {
         delegate.addColumn((ColumnSelectable)element);
      }

      return element;
   }

   @Override
   public void copyPropertiesTo(DiagramElement2 element)
   {
      super.copyPropertiesTo(element);

      if (element instanceof ColumnSelectable)
      {
         delegate.addColumn((ColumnSelectable)element);
      }
   }

   @Override
   protected XmlElement writeAttributes(WriteContext context) throws IOException
   {
      XmlElement xml = super.writeAttributes(context);

      // The manager receives the superclass's XML element and context, and its result is what this
      // method returns.
      return delegate.readSelection(xml, context);
   }

   @Override
   protected void readFields(XmlElement xml, ReadContext context) throws IOException, ParseException
   {
      super.readFields(xml, context);

      // Runs after the superclass has read its fields, and hands the same XML element and context
      // to the manager.
      delegate.writeSelection(xml, context);
   }
}
