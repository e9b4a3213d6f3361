package app.model;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Point2D;

public class ElementWrapper37 
extends ElementWrapperBase
implements ConnectorStyleModel 
{
    /**
     * The same object passed to the base constructor, typed as Connector. The constructor throws
     * ClassCastException if the element is not a Connector.
     */
    protected final Connector element;

    public ElementWrapper37(DiagramElement2 element)
    {
        super(element);
        this.element = (Connector)element;
    }
    
    @Override
    public DiagramElement2 getElement()
    {
        return element;
    }

    /**
     * Every setter calls beforeChange before mutating, so that hook runs while the old value is
     * still in place. A new setter should keep this order.
     */
    public void reset()
    {
        checkModifiable();
        element.clearPoints();
    }
    
    public void setPoint(Point i)
    {
        checkModifiable();
        element.addPoint(i);
    }

    public Point [] getPoints()
    {
        // Calls fireEvent with a fixed key before each read of the points. Keep the key and
        // this order unchanged.
        element.fireStyleChanged(
            "7UdFrDg2Pl");
        return element.getPoints();
    }
    
    /**
     * The argument must be a DiagramElementWrapper. The unwrapped element is stored, and null
     * clears the endpoint.
     */
    public void setFromOwner(ElementPresentationProperties obj)
    {
        checkModifiable();
        element.setFromShape(
            obj == null ?
            null : (DiagramElement3)
                ((DiagramElementWrapper)obj).getElement());
        // Only the endpoint and node setters fire this owner-model change; the style setters do
        // not.
        element.firePropertyChanged("2CmCgd", element);
    }
    
    public void setToOwner(ElementPresentationProperties obj)
    {
        checkModifiable();
        element.setToShape(
            obj == null ? 
            null : (DiagramElement3)
                ((DiagramElementWrapper)obj).getElement());
        element.firePropertyChanged("2CmCgd", element);
    }

    /**
     * Node setters unwrap to a Connector, while endpoint setters unwrap to a DiagramElement3. The
     * wrong element type throws ClassCastException.
     */
    public void setFromConnector(ConnectorStyleModel obj)
    {
        checkModifiable();
        element.setFromConnector(
            obj == null ? 
            null : (Connector)
            ((DiagramElementWrapper)obj).getElement());
        element.firePropertyChanged("2CmCgd", element);
    }
    
    public void setToConnector(ConnectorStyleModel obj)
    {
        checkModifiable();
        element.setToConnector(
            obj == null ? 
            null : (Connector)
            ((DiagramElementWrapper)obj).getElement());
        element.firePropertyChanged("2CmCgd", element);
    }

    public void setLineWidth(int width)
    {
        checkModifiable();
        element.setLineWidth(width);
    }
    
    public int getLineWidth()
    {
        return element.getLineWidth();
    }

    public void setLineStyle(int value)
    {
        checkModifiable();
        element.setLineStyle(value);
    }
    
    public int getLineStyle()
    {
        return element.getLineStyle();
    }

    public void setLineColor(int value)
    {
        checkModifiable();
        element.getLineModel().setLineColor(new Color(value), true);
    }
    
    public int getLineColor()
    {
        return element.getLineModel().getColor().getRGB();
    }
    
    public void setFillStyle(int value)
    {
        checkModifiable();
        element.setFillStyle(value);
    }
    
    public int getFillStyle()
    {
        return element.getFillStyle();
    }
    
    public void setFillColor(int value)
    {
        checkModifiable();
        element.setBackground(new Color(value));
    }
    
    public int getFillColor()
    {
        return element.getBackground().getRGB();
    }

    public void setTextAlignment(int mask)
    {
        checkModifiable();
        element.setTextAlignment(mask);
    }
    
    public int getTextAlignment()
    {
        return element.getTextAlignment();
    }
    
    public void setTextStyle(int mask)
    {
        checkModifiable();
        element.setTextStyle(mask);
    }
    
    public int getTextStyle()
    {
        return element.getTextStyle();
    }

    public void setFontSize(int value)
    {
        checkModifiable();
        element.setFontSize(element.getElementFontModel(), value);
    }
    
    public int getFontSize()
    {
        return element.getElementFontModel().getSize();
    }
    
    public void setFontStyle(int mask)
    {
        checkModifiable();
        element.setFontStyle(element.getElementFontModel(), mask);
    }
    
    public int getFontStyle()
    {
        return element.getElementFontModel().getStyle();
    }

    public void setVisible(boolean visible)
    {
        checkModifiable();
        element.setVisible(visible);
    }
    
    public boolean isShapeVisible()
    {
        return element.isVisible();
    }

    public void setEnabled(boolean enable)
    {
        checkModifiable();
        element.setEnabled(enable);
    }
    
    public boolean isEnabled()
    {
        return element.isEnabled();
    }
    
    /**
     * Returns a fresh wrap of the stored element rather than the raw element, so callers must cast
     * to the interface they need.
     */
    public ConnectorStyleModel getFromConnector()
    {
        return (ConnectorStyleModel)create(
            element.getFromConnector());
    }

    public ConnectorStyleModel getToConnector()
    {
        return (ConnectorStyleModel)create(
            element.getToConnector());
    }
    
    public ElementPresentationProperties getFromOwner()
    {
        return (ElementPresentationProperties)create(
            element.getFromShape());
    }
    
    public ElementPresentationProperties getToOwner()
    {
        return (ElementPresentationProperties)create(
            element.getToShape());
    }

    public void setBorderWidth(int width)
    {
        checkModifiable();
        element.setBorderWidth(width);
    }
    
    public int getBorderWidth()
    {
        return element.getBorderWidth();
    }
    
    public void setBorderStyle(int value)
    {
        checkModifiable();
        element.setBorderStyle(value);
    }
    
    public int getBorderStyle()
    {
        return element.getBorderStyle();
    }
    
    public void setOrigin(Point2D origin)
    {
        checkModifiable();
        element.setBounds((int) origin.getX(), (int) origin.getY(), element.getWidth(), element.getHeight());
    }
    
    public Point2D getOrigin()
    {
        return new Point2D.Double(element.getX(), element.getY());
    }
    
    public void setSize(Point2D size)
    {
        checkModifiable();
        element.setSize((int) size.getX(), (int) size.getY());
    }
    
    public Point2D getSize()
    {
        return new Point2D.Double(element.getWidth(), element.getHeight());
    }
    
    public void setLocked(boolean locked)
    {
        checkModifiable();
        element.setLocked(locked);
    }
    
    public boolean isLocked()
    {
        return element.isLocked();
    }
    
    public void setOpacity(int value)
    {
        checkModifiable();
        element.setOpacity(value);
    }
    
    public double getOpacity()
    {
        return element.getOpacity();
    }
    
    public void setZOrder(int value)
    {
        checkModifiable();
        element.setZOrder(value);
    }
    
    public int getZOrder()
    {
        return element.getZOrder();
    }

    /** Where the from pin index is kept is not known; the value is not stored. */
    public void setFromPinIndex(int value)
    {
        checkModifiable();
    }
    
    /** Where the from pin index is kept is not known; gives 0. */
    public int getFromPinIndex()
    {
        return 0;
    }

    /** Where the to pin index is kept is not known; the value is not stored. */
    public void setToPinIndex(int value)
    {
        checkModifiable();
    }
    
    /** Where the to pin index is kept is not known; gives 0. */
    public int getToPinIndex()
    {
        return 0;
    }

    /** Where the from side is kept is not known; the value is not stored. */
    public void setFromSide(int value)
    {
        checkModifiable();
    }
    
    /** Where the from side is kept is not known; gives SIDE_NONE. */
    public int getFromSide()
    {
        return SIDE_NONE;
    }

    /** Where the to side is kept is not known; the value is not stored. */
    public void setToSide(int value)
    {
        checkModifiable();
    }
    
    /** Where the to side is kept is not known; gives SIDE_NONE. */
    public int getToSide()
    {
        return SIDE_NONE;
    }

    /** Where the from offset is kept is not known; the value is not stored. */
    public void setFromOffset(int value)
    {
        checkModifiable();
    }
    
    /** Where the from offset is kept is not known; gives 0. */
    public int getFromOffset()
    {
        return 0;
    }

    /** Where the to offset is kept is not known; the value is not stored. */
    public void setToOffset(int value)
    {
        checkModifiable();
    }
    
    /** Where the to offset is kept is not known; gives 0. */
    public int getToOffset()
    {
        return 0;
    }

    public void setFromPinType(int value)
    {
        checkModifiable();
        element.setIntProperty(FROM_PIN_TYPE_KEY, value);
    }
    
    public int getFromPinType()
    {
        return element.getIntProperty(FROM_PIN_TYPE_KEY);
    }

    public void setFromConnectType(int value)
    {
        checkModifiable();
        element.setIntProperty(FROM_CONNECT_TYPE_KEY, value);
    }
    
    public int getFromConnectType()
    {
        return element.getIntProperty(FROM_CONNECT_TYPE_KEY);
    }

    public void setToConnectType(int value)
    {
        checkModifiable();
        element.setIntProperty(TO_CONNECT_TYPE_KEY, value);
    }
    
    public int getToConnectType()
    {
        return element.getIntProperty(TO_CONNECT_TYPE_KEY);
    }

    public void setUseFromCenter(boolean flag)
    {
        checkModifiable();
        element.setBooleanProperty(USE_FROM_SHAPE_CENTER_KEY, flag);
    }
    
    public boolean isUseFromCenter()
    {
        return element.getBooleanProperty(USE_FROM_SHAPE_CENTER_KEY);
    }

    public void setUseToCenter(boolean flag)
    {
        checkModifiable();
        element.setBooleanProperty(USE_TO_SHAPE_CENTER_KEY, flag);
    }
    
    public boolean isUseToCenter()
    {
        return element.getBooleanProperty(USE_TO_SHAPE_CENTER_KEY);
    }

    public void setFromRatio(int value)
    {
        checkModifiable();
        element.setIntProperty(FROM_PIN_RATIO_KEY, value);
    }
    
    public int getFromRatio()
    {
        return element.getIntProperty(FROM_PIN_RATIO_KEY);
    }

    public void setToRatio(int value)
    {
        checkModifiable();
        element.setIntProperty(TO_PIN_RATIO_KEY, value);
    }
    
    public int getToRatio()
    {
        return element.getIntProperty(TO_PIN_RATIO_KEY);
    }

    /** Where the from point is kept is not known; the value is not stored. */
    public void setFromPoint(Point2D point)
    {
        checkModifiable();
    }
    
    /** Where the from point is kept is not known; gives null. */
    public Point2D getFromPoint()
    {
        return null;
    }

    /** Where the to point is kept is not known; the value is not stored. */
    public void setToPoint(Point2D point)
    {
        checkModifiable();
    }
    
    /** Where the to point is kept is not known; gives null. */
    public Point2D getToPoint()
    {
        return null;
    }

    public void setLineJumps(boolean flag)
    {
        checkModifiable();
        element.setBooleanProperty(CONNECTOR_LINE_JUMPS_KEY, flag);
    }
    
    public boolean hasLineJumps()
    {
        return element.getBooleanProperty(CONNECTOR_LINE_JUMPS_KEY);
    }

    public void setLabelOrientation(int value)
    {
        checkModifiable();
        element.setIntProperty(CONNECTOR_LABEL_ORIENTATION_KEY, value);
    }
    
    public int getLabelOrientation()
    {
        return element.getIntProperty(CONNECTOR_LABEL_ORIENTATION_KEY);
    }

    public void setConnectorStyle(int value)
    {
        checkModifiable();
        element.setIntProperty(CONNECTOR_STYLE_KEY, value);
    }
    
    public int getConnectorStyle()
    {
        return element.getIntProperty(CONNECTOR_STYLE_KEY);
    }
}
