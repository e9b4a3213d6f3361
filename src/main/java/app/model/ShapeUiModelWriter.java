/*
 * Writes a shape's UI model under the type name ShapeUIModel. After the inherited properties it
 * records the ids of the parent shape, node group and group parent, then a FillColor child with up
 * to two RGB colours plus gradient, transparency and fill type, then the display image path. Any
 * Throwable is logged and swallowed, so the caller gets null if the base write fails, or else a
 * node that may be only partly filled.
 */
package app.model;

import java.awt.Color;
import java.util.Collection;

public class ShapeUiModelWriter
 extends ShapeUiWriterBase
{
    /**
     * Construct writer from specified name.
     */
    public ShapeUiModelWriter(String elementName)
    {
        super(elementName);
    }

    /**
     * Writes the shape's parent, group, fill colour and image path.
     */
    @Override
    protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection value)
    {
        DataNode dataNodeResult = null;
        
        try
        {
            dataNodeResult = super.writeProperties(node, element, value);
            
            // The element must be a DiagramElement3; otherwise the cast throws and the catch
            // returns only the base properties.
            DiagramElement3 parentItem = (DiagramElement3) element;
            
            DiagramElement2 parent = parentItem.getParentShape();
            if (parent != null)
                dataNodeResult.setAttribute("parentId", parent.getUniqueId());
            
            // The group is written by name, while the parent and group parent are written by
            // unique id.
            NodeGroup shapeGroup = parentItem.getParent();
            if (shapeGroup != null)
                dataNodeResult.setAttribute("shapeGroupId", shapeGroup.getName());

            ListenerRegistry groupParent = parentItem.getGroupParent();
            if (groupParent != null)
                dataNodeResult.setAttribute("groupParentId", ((DiagramElement2)groupParent).getUniqueId());
            
            DefaultFill fillStyle1 = ProjectFormatManager.getFillDefault(parentItem);

            DataNode node2 = dataNodeResult.addChild("FillColor");

            Color color1 = fillStyle1.getColor1();
            // Each colour that is present becomes a child with three int channels; for example,
            // (255,128,0) gives red 255, green 128 and blue 0. A null colour writes no child.
            if (color1 != null)
            {
                DataNode node3 = node2.addChild("Color1");
                node3.setInt("red", color1.getRed());
                node3.setInt("green", color1.getGreen());
                node3.setInt("blue", color1.getBlue());
            }

            Color color2 = fillStyle1.getColor2();
            if (color2 != null)
            {
                DataNode node3 = node2.addChild("Color2");
                node3.setInt("red", color2.getRed());
                node3.setInt("green", color2.getGreen());
                node3.setInt("blue", color2.getBlue());
            }

            // These three ints are written whether or not any colour child exists.
            node2.setInt("gradientStyle", fillStyle1.getGradientStyle());
            node2.setInt("transparency", fillStyle1.getTransparency());
            node2.setInt("type", fillStyle1.getFillType());
            
            String displayImagePath = parentItem.getFilePath();
            if (displayImagePath != null)
                dataNodeResult.setAttribute("displayImagePath", displayImagePath);
        }
        catch (Throwable xx)
        {
            Logger.log(xx);
        }
        
        return dataNodeResult;
    }
    
    /**
     * Return UI element name.
     */
    @Override
    protected final String getTypeName()
    {
        return "ShapeUIModel";
    }
}
