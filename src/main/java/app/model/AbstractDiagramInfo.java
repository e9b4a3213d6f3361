package app.model;

import java.io.IOException;

/**
 * The base class for diagram info elements, of type "DiagramInfo" unless another type is given.
 */
public abstract class AbstractDiagramInfo extends DiagramElement3
{
   /**
    * Names of the item-added and item-removed notifications.
    */
   public static final String ITEM_ADDED = "itemAdded";
   public static final String ITEM_REMOVED = "itemRemoved";
   public static final String ADDED_ITEM_KEY = "0AdIm";
   public static final String SELECTED_ITEM_KEY = "1SldItm";
   public static final String REMOVED_ITEM_KEY = "2RmIm";
   /**
    * Construct an AbstractDiagramInfo.
    */
   public AbstractDiagramInfo()
   {
      // The default type is DiagramInfo. Subclasses that need another type use the protected
      // constructor.
      super("DiagramInfo");
   }
   /**
    * Construct an AbstractDiagramInfo with the specified type.
    *
    * @param type the type of the element
    */
   protected AbstractDiagramInfo(String type)
   {
      super(type);
   }
   /**
    * Writes this AbstractDiagramInfo as an XML element.
    *
    * @param wc the WriteContext
    * @return the generated element
    */
   @Override
   protected XmlElement writeAttributes(WriteContext wc) throws IOException
   {
      // Writes exactly what the superclass writes and adds nothing of its own.
      return (super.writeAttributes(wc));
   }
   /**
    * Builds an AbstractDiagramInfo from XML.
    *
    * @param element the element to interpret
    * @param rd      the XmlReader that is used to assist with the translation
    */
   @Override
   protected void readFields(XmlElement element, ReadContext rd) throws IOException, ParseException
   {
      // Reading is left entirely to the superclass.
      super.readFields(element, rd);
   }
   /**
    * Builds an AbstractDiagramInfo from XML.
    *
    * @param element the element to interpret
    * @param rd      the XmlReader that is used to assist with the translation
    * @param space   the space to scale within
    */
   @Override
   protected void readAttributes(XmlElement element, ReadContext rd, WriteOptions space) throws IOException, ParseException
   {
      // Scaled reading is also left entirely to the superclass, including the use of space.
      super.readAttributes(element, rd, space);
   }
}
