/*
 * Diagram panel shape whose constructor sets its kind to 1.
 */
package app.model;

public class DefaultDiagramPanel extends DiagramPanelShape
{

public DefaultDiagramPanel() 
{
    setKind(1);           
}

}
