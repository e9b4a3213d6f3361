package app.model;

import java.awt.Component;

/**
 * Static helper class that forwards dialog requests to the installed handler.
 *
 */
public class DialogUtil
{
   /**
    * The handler that shows the dialogs.
    */
   private static DialogHandler handler;

   /**
    * Sets the local handler.
    */
   public static void setHandler(DialogHandler handler)
   {
      // Every show and isHandled call goes through this handler, so it must be set first; with
      // none set they throw NullPointerException.
      DialogUtil.handler = handler;
   }

   /**
    * Returns the current dialog handler.
    */
   private static DialogHandler getHandler()
   {
      return DialogUtil.handler;
   }

   /**
    * Displays a dialog for the specified beans.
    */
   public static void showDialog(UmlProject project, Component parent, ModelNode2... beans)
   {
      // With exactly one bean Java picks the single-bean overload, and with none the two-argument
      // one. This varargs form therefore receives two or more beans or an explicit array.
      getHandler().showDialog(project, parent, beans);
   }

   /**
    * Displays a dialog given the parent component.
    */
   public static void showDialog(UmlProject project, Component parent, ModelNode2 bean)
   {
      getHandler().showDialog(project, parent, bean);
   }

   /**
    * Displays a dialog given the parent component.
    */
   public static void showDialog(UmlProject project, Component parent)
   {
      getHandler().showDialog(project, parent);
   }

   /**
    * Displays a dialog given the parent component.
    */
   public static void showDialog(UmlProject project, Component parent, String propertyName)
   {
      getHandler().showDialog(project, parent, propertyName);
   }

   /**
    * Returns true if the property is handled.
    */
   public static boolean isHandled(String propertyName)
   {
      return getHandler().isHandled(propertyName);
   }

   /**
    * Attempts to obtain the common base type of the items. If the base types differ, or no items are given, an empty
    * result is returned.
    */
   public static BaseTypeResult commonBaseType(UmlProject project, ModelItem3... list)
   {
      // Null or empty input gives the empty result.
      if (list != null && list.length > 0)
      {
         ModelFinder finder = new ModelFinder(project);

         boolean first = true;
         String match = null;
         for (ModelItem3 mi : list)
         {
            String sBaseType = baseTypeOf(finder, mi);

            if (first)
            {
               match = sBaseType;
               first = false;
            }
            else
            {
               // A null base type counts as a value. All nulls give a result holding null, while
               // null mixed with any name gives the empty result. For example, "A","A" gives "A",
               // and "A","B" or "A",null gives empty.
               if (match == null)
               {
                  if (sBaseType != null) return new BaseTypeResult();
               }
               else
               {
                  if (match.equals(sBaseType))
                  {
                     // good.
                  }
                  else
                  {
                     return new BaseTypeResult();
                  }
               }
            }
         }

         return new BaseTypeResult(match);
      }

      return new BaseTypeResult();
   }

   /**
    * Extracts the base type of the specified item.
    */
   public static String baseTypeOf(ModelFinder finder, ModelItem3 item)
   {
      // Checks run in this order: the item itself, then a link resolved through the finder, then
      // the item's parent. A link whose target has no set baseType yields null without looking at
      // the parent.
      if (item instanceof StereotypeTaggedValueCleaner)
      {
         return ((StereotypeTaggedValueCleaner) item).getTypeName();
      }
      else if (item instanceof ModelLink)
      {
         XmlElement linkedItem = finder.findModelByItem((ModelLink) item);
         if (linkedItem != null)
         {
            PropertyValue propValue = linkedItem.getProperty("baseType");
            if (propValue != null && propValue.isSet())
            {
               return propValue.stringValue();
            }
         }

         return null;
      }
      else if (item.getParent() instanceof StereotypeTaggedValueCleaner)
      {
         return ((StereotypeTaggedValueCleaner) item.getParent()).getTypeName();
      }

      return null;
   }
}
