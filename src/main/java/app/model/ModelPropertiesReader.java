/*
 * Loads an element through the base loader, then reads its ModelProperties child for two settings.
 * A filepath string property is copied to url, and a fileObjectType int property is mapped to
 * type.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;

public class ModelPropertiesReader extends ModelLoader2
{
    @Override
    public ModelNode2 loadElement(
    		ChangeTracker referenceNode, 
    		PostLoadQueue context, 
    		DataNode refElement, 
    		Hashtable refNode, 
    		Hashtable importContext, 
    		String elementId)
    {
        ModelNode2 el = super.loadElement(referenceNode, context, 
        	refElement, refNode, importContext, elementId);
        
        // Without a ModelProperties child, the element is returned exactly as the base loaded it.
        DataNode propsNode  = refElement.getChild("ModelProperties", 
        	0);
        if (propsNode != null)
        {
            Iterator iter = propsNode.getChildren();
            if (iter != null)
            {
            	String stringProperty = "StringProperty";
            	String filepath = "filepath";
            	String name = "name";
            	String fileObjectType = "fileObjectType";
            	String intProperty = "IntProperty";
            	

                // stops once both the file path and the file object type were read
                int count = 0;
                while (count < 2 && iter.hasNext())
                {
                    DataNode propNode = (DataNode)iter.next();
                    String prop = propNode.getName();
                    if (stringProperty.equals(prop))
                    {
                        // A repeated filepath entry also increments count, so two of them end the
                        // scan before any fileObjectType is seen.
                        if (filepath.equals(propNode.getAttribute(name)))
                        {
                            count++;
                            el.setStringProperty("url", propNode.getAttribute("value"));
                        }
                    }
                    else if (intProperty.equals(prop))
                    {
                        if (fileObjectType.equals(propNode.getAttribute(name)))
                        {
                            count++;
                            // Only a value of exactly 1 maps to 1; every other value, including a
                            // missing one that defaults to 0, becomes 0, so 2 becomes 0.
                            el.setIntProperty("type", propNode.getInt("value", 
                                0) == 1 ? 1 : 0);
                        }
                    }
                }
            }
        }
        return el;
    }
}
