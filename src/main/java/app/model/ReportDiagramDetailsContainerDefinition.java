/*
 * Describes the ReportDiagramDetailsContainer class backed by its element class. It lists
 * ReportDiagramDetails in the constructor's name array, sets an empty display name and registers
 * no attributes.
 */
package app.model;

public class ReportDiagramDetailsContainerDefinition extends ClassDescriptor
{

    public ReportDiagramDetailsContainerDefinition()
    {
        super(ReportDiagramDetailsContainerElement.class, "ReportDiagramDetailsContainer", 
        	true, 0, new String[] {"ReportDiagramDetails"}, 0, false, new String[] {}, new String[] {}, false, 
        	false, true, false);
        setDisplayName("");
    }
}
