/*
 * Swing component that only holds a ModelHolder reference through a plain getter and setter.
 */
package app.model;

import javax.swing.JComponent;

public class PropertyPanel extends JComponent
{
    private ModelHolder    model;
    
    public ModelHolder getModel()
    {
        return model;
    }

    public void setModel(ModelHolder node)
    {
        model = node;
    }
}
