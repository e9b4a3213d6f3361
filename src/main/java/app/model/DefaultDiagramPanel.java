package app.model;

public class DefaultDiagramPanel extends DiagramPanel 
{

public DefaultDiagramPanel() 
{
    // Every default panel starts with kind 1 unless a subclass changes it.
    setKind(1);           
}

}
