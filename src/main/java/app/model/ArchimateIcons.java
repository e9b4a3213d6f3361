/*
 * Collects image paths for ArchiMate diagram icons as interface constants, each built by appending
 * a file name to one shared folder prefix. Because interface fields are implicitly public static
 * final and every value is a concatenation of constants, each one is a compile-time constant that
 * the compiler copies into the classes that read it. Changing a path or the prefix therefore means
 * recompiling those classes as well. The paths are relative and use forward slashes, so whatever
 * resolves them decides the base they are looked up against. Implementing the interface brings all
 * the names into scope unqualified.
 */
package app.model;

public interface ArchimateIcons extends IconSet
{
    //common icons
    String archimateIconPath = "icons/VPUML/diagram/archimatediagram/";
    /**
     * Diagram-level icons for the diagram type, its folders and its paper; each value is the
     * prefix followed by a file name, for example the prefix plus ArchimateDiagram.png.
     */
    String diagramIcon = archimateIconPath + "ArchimateDiagram.png";
    String closeFolderIcon = archimateIconPath + "ArchimateCloseFolder.png";
    String openFolderIcon = archimateIconPath + "ArchimateOpenFolder.png";
    String paperIcon = archimateIconPath + "ArchimatePaper.png";
    String newPaperIcon = archimateIconPath + "NewArchimatePaper.png";
    String diagramPaper64Icon = archimateIconPath + "ArchimateDiagramPaper64.png";
    //layer icons
    String businessLayerIcon = archimateIconPath + "BusinessLayer.png";
    /**
     * Icons for the layer groups plus the relationships group; each file name is the constant name
     * in capitalised form, apart from relationshipsIcon, which adds an Archimate prefix.
     */
    String applicationLayerIcon = archimateIconPath + "ApplicationLayer.png";
    String technologyLayerIcon = archimateIconPath + "TechnologyLayer.png";
    String relationshipsIcon = archimateIconPath + "ArchimateRelationships.png";
    String diagramPaper64IconAlt = archimateIconPath + "ArchimateDiagramPaper64.png";
    //Business Layer Category icons
    String businessActorIcon = archimateIconPath + "BusinessActor.png";
    /**
     * One icon per business layer element kind. Every group shares the same folder, so file names
     * must stay unique across all layers.
     */
    String businessRoleIcon = archimateIconPath + "BusinessRole.png";
    String businessCollaborationIcon = archimateIconPath + "BusinessCollaboration.png";
    String businessInterfaceIcon = archimateIconPath + "BusinessInterface.png";
    String businessObjectIcon = archimateIconPath + "BusinessObject.png";
    String businessProcessIcon = archimateIconPath + "BusinessProcess.png";
    String businessFunctionIcon = archimateIconPath + "BusinessFunction.png";
    String businessInteractionIcon = archimateIconPath + "BusinessInteraction.png";
    String businessEventIcon = archimateIconPath + "BusinessEvent.png";
    String businessServiceIcon = archimateIconPath + "BusinessService.png";
    String representationIcon = archimateIconPath + "Representation.png";
    String meaningIcon = archimateIconPath + "Meaning.png";
    String valueIcon = archimateIconPath + "Value.png";
    String productIcon = archimateIconPath + "Product.png";
    String contractIcon = archimateIconPath + "Contract.png";
    //Application Layer Category icons
    String applicationComponentIcon = archimateIconPath + "ApplicationComponent.png";
    /**
     * Application layer element icons; dataObjectIcon is the only one here whose file name lacks
     * the Application prefix.
     */
    String applicationCollaborationIcon = archimateIconPath + "ApplicationCollaboration.png";
    String applicationInterfaceIcon = archimateIconPath + "ApplicationInterface.png";
    String dataObjectIcon = archimateIconPath + "DataObject.png";
    String applicationFunctionIcon = archimateIconPath + "ApplicationFunction.png";
    String applicationInteractionIcon = archimateIconPath + "ApplicationInteraction.png";
    String applicationServiceIcon = archimateIconPath + "ApplicationService.png";
    //Technology Layer Category icons
    String nodeIcon = archimateIconPath + "Node.png";
    /**
     * Technology layer element icons; communicationBoxIcon and networkBoxIcon point to different
     * files from the relationship constants communicationPathIcon and networkIcon.
     */
    String deviceIcon = archimateIconPath + "Device.png";
    String infrastructureInterfaceIcon = archimateIconPath + "InfrastructureInterface.png";
    String systemSoftwareIcon = archimateIconPath + "SystemSoftware.png";
    String infrastructureServiceIcon = archimateIconPath + "InfrastructureService.png";
    String artifactIcon = archimateIconPath + "Artifact.png";
    String communicationBoxIcon = archimateIconPath + "CommunicationBox.png";
    String networkBoxIcon = archimateIconPath + "NetworkBox.png";
    //relationships icons
    String associationIcon = archimateIconPath + "Association.png";
    /**
     * Relationship and connector icons; each access variant has its own file rather than being
     * derived from accessIcon.
     */
    String accessIcon = archimateIconPath + "Access.png";
    String readAccessIcon = archimateIconPath + "ReadAccess.png";
    String writeAccessIcon = archimateIconPath + "WriteAccess.png";
    String biDirectionalAccessIcon = archimateIconPath + "BiDirectionalAccess.png";
    String accessWithArrowIcon = archimateIconPath + "AccessWithArrow.png";
    String usedByIcon = archimateIconPath + "UsedBy.png";
    String derivedIcon = archimateIconPath + "Derived.png";
    String realizationIcon = archimateIconPath + "Realization.png";
    String assignmentIcon = archimateIconPath + "Assignment.png";
    String aggregationIcon = archimateIconPath + "Aggregation.png";
    String compositionIcon = archimateIconPath + "Composition.png";
    String flowIcon = archimateIconPath + "Flow.png";
    String triggeringIcon = archimateIconPath + "Triggering.png";
    String specializationIcon = archimateIconPath + "Specialization.png";
    String junctionIcon = archimateIconPath + "Junction.png";
    String groupingIcon = archimateIconPath + "Grouping.png";
    String provideIcon = archimateIconPath + "Provide.png";
    String requireIcon = archimateIconPath + "Require.png";
    String networkIcon = archimateIconPath + "Network.png";
    String communicationPathIcon = archimateIconPath + "CommunicationPath.png";
}
