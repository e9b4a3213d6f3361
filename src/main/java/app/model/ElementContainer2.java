package app.model;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Container element whose list items are held by an ElementListHelper. Most descriptor queries
 * below return fixed values.
 */
public class ElementContainer2 extends ElementBase implements ElementContainerContract
{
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

   /**
    * Starts from the inherited answer and can only narrow it. Deletion is refused when exactly one
    * child is collected under the key and the element model is not usable.
    */
   @Override
   public boolean isDeletable()
   {
      boolean deletable = super.isDeletable();

      if (deletable && hasSingleChild() && !getElementModel().isUsable())
      {
         deletable = false;
      }

      return deletable;
   }

   /**
    * True only for exactly one collected entry. Zero entries or several both give false.
    */
   @Override
   public boolean hasSingleChild()
   {
      ArrayList list = new ArrayList(10);

      collectByKey("zGtSlClsMb", list);

      return list.size() == 1;
   }

   /**
    * With exactly one collected child, that child is duplicated instead of this element being
    * copied, and the method returns null. Any other count defers to the inherited copy.
    */
   @Override
   public FunctionBase replaceWithCopy()
   {
      ArrayList list = new ArrayList(10);
      FunctionBase result;

      collectByKey("zGtSlClsMb", list);

      if (list.size() == 1)
      {
         ModelNode2 original = (ModelNode2)list.get(0);

         // The two markStep calls surround the duplication and the list-item transfer; keep that
         // work between them.
         markStep("qBgCrChd");

         ModelNode2 copy = new ElementCopier3().duplicateElement(original);

         ListItem sourceItem = findItem(original.getIdentifier(), false);

         // The copy gets a list item only if the original has one. Passing true makes findItem
         // create the copy's item, and both values are carried over.
         if (sourceItem != null)
         {
            ListItem targetItem = findItem(copy.getIdentifier(), true);

            targetItem.setFirstValue(sourceItem.getFirstValue());
            targetItem.setSecondValue(sourceItem.getSecondValue());
         }

         markStep("rEdCrChd");

         // In this branch the copy reaches callers only through this property change, since null
         // is returned.
         firePropertyChanged("0StEdDpClsMb", (Object)copy);

         result = null;
      }
      else
      {
         result = super.replaceWithCopy();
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
      delegate.setTitle(title);
   }

   /**
    * Assigned by the instance initializer below, so every constructor leaves it set.
    */
   private ElementListHelper delegate;

   {
      delegate = new ElementListHelper(this);
   }

   /**
    * All item operations forward unchanged to the delegate.
    */
   public void setItems(ListItem[] items)
   {
      delegate.setItems(items);
   }

   public ListItem[] getItems()
   {
      return delegate.getItems();
   }

   public boolean addItem(ListItem item)
   {
      return delegate.addItem(item);
   }

   public boolean removeItem(ListItem item)
   {
      return delegate.removeItem(item);
   }

   public ListItem getItem(int index)
   {
      return delegate.getItem(index);
   }

   public int getItemCount()
   {
      return delegate.getItemCount();
   }

   public int indexOfItem(ListItem item)
   {
      return delegate.indexOfItem(item);
   }

   public int indexOfName(String name)
   {
      return delegate.indexOfName(name);
   }

   public ListItem findItem(String name, boolean create)
   {
      return delegate.findItem(name, create);
   }

   /**
    * The delegate is bound to the new copy only when that copy is a ListOwnerElement. Any other
    * copy is returned as is.
    */
   @Override
   protected Element2 createCopy(ElementCache cache, ChangeTracker tracker, boolean deep)
   {
      Element2 element = super.createCopy(cache, tracker, deep);

      if (element instanceof ListOwnerElement)
      {
         delegate.bindOwner((ListOwnerElement)element);
      }

      return element;
   }

   @Override
   public void copyPropertiesTo(Element2 element)
   {
      super.copyPropertiesTo(element);

      if (element instanceof ListOwnerElement)
      {
         delegate.bindOwner((ListOwnerElement)element);
      }
   }

   /**
    * Items are written after the inherited attributes, onto the same XML element. readFields reads
    * them back in the same order.
    */
   @Override
   protected XmlElement writeAttributes(WriteContext context) throws IOException
   {
      XmlElement xml = super.writeAttributes(context);

      return delegate.writeItems(xml, context);
   }

   @Override
   protected void readFields(XmlElement xml, ReadContext context) throws IOException, ParseException
   {
      super.readFields(xml, context);

      delegate.readItems(xml, context);
   }
}
