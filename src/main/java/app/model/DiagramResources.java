/*
 * Holds three lookup tables keyed by diagram type strings such as "ClassDiagram": a small icon, a
 * larger "paper" icon and a display label for each type. The single shared instance is built
 * lazily by getInstance. Its constructor fills all three tables at once and loads every image
 * through IconLoader at that moment, so later lookups are plain table reads. The tables do not
 * cover the same types: some types have a label but no icon, and diagramTypes lists type keys on
 * its own. getKeysForDisplayName searches the label table to map a label back to its type keys.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;

public class DiagramResources
{
  /**
   * Created by the first getInstance call and returned by every later call; the private
   * constructor makes getInstance the only way to obtain one.
   */
  private static DiagramResources instance;
  /**
   * Maps a diagram type string to the ImageIcon stored by putIcon. getIcon casts values back to
   * ImageIcon, so only ImageIcon values may be put here. The field is final because the
   * constructor assigns it directly.
   */
  private final Hashtable icons;
  /**
   * Maps a diagram type string to its paper icon. The field is not final because it is assigned
   * inside initPaperIcons rather than in the constructor body, and Java allows a final field to be
   * assigned only in a constructor or initializer.
   */
  private Hashtable paperIcons;
  /**
   * Maps a diagram type string to its user-facing label, for example "InteractionDiagram" to
   * "Sequence Diagram". It also holds types that have no icon, such as "RACIDiagram" and
   * "UseCaseDescriptionDiagram", so getIcon returns null for those.
   */
  private final Hashtable displayNames;

  /**
   * Creates the instance on the first call, which is when every icon image is loaded, and hands
   * back that same instance afterwards.
   */
  public static DiagramResources getInstance()
  {
    if (instance == null) {
      instance = new DiagramResources();
    }
    return instance;
  }

  /**
   * Must run before any putPaperIcon call, because it creates the table that putPaperIcon writes
   * into; the constructor calls it first for that reason. If a type were registered twice, only
   * its last icon would be kept, since Hashtable.put replaces the earlier value.
   */
  private void initPaperIcons()
  {
    this.paperIcons = new Hashtable();

    putPaperIcon("ZachmanDiagram", 
      "icons/VPUML/diagram/zachmanframework/NewZachmanFrameworkPaper.png");

    putPaperIcon("ActivityDiagram", 
      "icons/VPUML/diagram/activitydiagram/NewActivityPaper.png");

    putPaperIcon("MindMapDiagram", 
      "icons/VPUML/diagram/mindmapdiagram/NewMindMapPaper.png");

    putPaperIcon("WSDLDiagram", 
      "icons/VPUML/diagram/wsdldiagram/NewWSDLPaper.png");

    putPaperIcon("ReportDiagram", 
      "icons/VPUML/diagram/reportdiagram/NewReportPaper.png");

    putPaperIcon("ClassDiagram", 
      "icons/VPUML/diagram/classdiagram/NewClassPaper.png");

    putPaperIcon("InteractionDiagram", 
      "icons/VPUML/diagram/sequencediagram/NewSequencePaper.png");

    putPaperIcon("ComponentDiagram", 
      "icons/VPUML/diagram/componentdiagram/NewComponentPaper.png");

    putPaperIcon("DeploymentDiagram", 
      "icons/VPUML/diagram/deploymentdiagram/NewDeploymentPaper.png");

    putPaperIcon("DataFlowDiagram", 
      "icons/VPUML/diagram/dfdiagram/NewDFDPaper.png");

    putPaperIcon("EPCDiagram", 
      "icons/VPUML/diagram/epcdiagram/NewEPCDiagramPaper.png");

    putPaperIcon("ConversationDiagram", 
      "icons/VPUML/diagram/conversationdiagram/NewConversationPaper.png");

    putPaperIcon("OrganizationChart", 
      "icons/VPUML/diagram/organizationchart/NewOrganizationChartPaper.png");

    putPaperIcon("ArchiMateDiagram", 
      "icons/VPUML/diagram/archimatediagram/NewArchimatePaper.png");

    putPaperIcon("Brainstorm",
		 "icons/VPUML/diagram/corkboard/NewCorkBoardPaper.png");

    putPaperIcon("BusinessMotivationModelDiagram", 
      "icons/VPUML/diagram/bmm/NewBMMPaper.png");

    putPaperIcon("DecisionModelDiagram", 
      "icons/VPUML/diagram/decisionmodeldiagram/NewDecisionModelPaper.png");

    putPaperIcon("BlockDefinitionDiagram", 
      "icons/VPUML/diagram/blockdefinitiondiagram/NewBlockDefinitionPaper.png");

    putPaperIcon("InternalBlockDiagram", 
      "icons/VPUML/diagram/internalblockdiagram/NewInternalBlockPaper.png");

    putPaperIcon("ParametricDiagram", 
      "icons/VPUML/diagram/parametricdiagram/NewParametricPaper.png");

    putPaperIcon("GridDiagram", 
      "icons/VPUML/diagram/elementgrid/NewGridDiagramPaper.png");

    putPaperIcon("MatrixDiagram", 
      "icons/VPUML/diagram/matrixdiagram/NewMatrixPaper.png");

    putPaperIcon("ChartDiagram", 
      "icons/VPUML/diagram/chartdiagram/NewChartPaper.png");

    putPaperIcon("AnalysisDiagram", 
      "icons/VPUML/diagram/analysisdiagram/AnalysisPaper.png");

    putPaperIcon("ProfileDiagram", 
      "icons/VPUML/diagram/profilediagram/ProfilePaper.png");

    putPaperIcon("ProcessMapDiagram", 
      "icons/VPUML/diagram/processmapdiagram/NewProcessMapPaper.png");

    putPaperIcon("FactDiagram", 
      "icons/VPUML/diagram/factdiagram/NewFactPaper.png");

    putPaperIcon("UserInterfaceDiagram", 
      "icons/VPUML/diagram/userinterface/NewUserInterfacePaper.png");

    putPaperIcon("RequirementDiagram", 
      "icons/VPUML/diagram/requirementdiagram/NewRequirementPaper.png");

    putPaperIcon("BusinessProcessDiagram", 
      "icons/VPUML/diagram/bpmn/NewBPMNPaper.png");

    putPaperIcon("ORMDiagram", 
      "icons/VPUML/diagram/ormdiagram/NewORMPaper.png");

    putPaperIcon("ObjectDiagram", 
      "icons/VPUML/diagram/objectdiagram/NewObjectPaper.png");

    putPaperIcon("PackageDiagram", 
      "icons/VPUML/diagram/packagediagram/NewPackagePaper.png");

    putPaperIcon("EJBDiagram", 
      "icons/VPUML/diagram/ejbdiagram/NewEJBPaper.png");

    putPaperIcon("CommunicationDiagram", 
      "icons/VPUML/diagram/communicationdiagram/NewCommunicationPaper.png");

    putPaperIcon("InteractionOverviewDiagram", 
      "icons/VPUML/diagram/interactionoverviewdiagram/NewInteractionOverviewPaper.png");

    putPaperIcon("OverviewDiagram", 
      "icons/VPUML/diagram/overviewdiagram/NewOverviewPaper.png");

    putPaperIcon("ERDiagram", 
      "icons/VPUML/diagram/erdiagram/NewEntityRelationshipPaper.png");

    putPaperIcon("StateDiagram", 
      "icons/VPUML/diagram/statediagram/NewStatePaper.png");

    putPaperIcon("UseCaseDiagram", 
      "icons/VPUML/diagram/usecasediagram/NewUseCasePaper.png");

    putPaperIcon("TimingDiagram", 
      "icons/VPUML/diagram/timingdiagram/NewTimingPaper.png");

    putPaperIcon("CompositeStructureDiagram", 
      "icons/VPUML/diagram/compositestructure/NewCompositeStructurePaper.png");

    // TextualAnalysis takes its paper image from the toolbar folder rather than from a diagram
    // folder, so moving toolbar images also changes this entry.
    putPaperIcon("TextualAnalysis", 
      "icons/VPUML/toolbar/NewTextualAnalysis.png");

    putPaperIcon("CRCCardDiagram", 
      "icons/VPUML/diagram/crccarddiagram/NewCRCCardPaper.png");

    putPaperIcon("FreehandDiagram", 
      "icons/VPUML/diagram/businessworkflow/NewBusinessWorkflowPaper.png");
  }

  /**
   * Returns null both for a null type and for a type with no paper icon. The null check is needed
   * because Hashtable.get throws NullPointerException on a null key.
   */
  public ImageIcon getPaperIcon(String diagramType) { ImageIcon icon = null;
    if (diagramType != null) {
      icon = (ImageIcon)this.paperIcons.get(diagramType);
    }
    return icon; }

  /**
   * Order matters here. initPaperIcons creates and fills the paper table first. The icons table is
   * then created before the first putIcon call, which would otherwise write into a null field.
   * displayNames is filled last. Every image is loaded here, once, for the life of the singleton.
   */
  private DiagramResources() {
    initPaperIcons();
    this.icons = new Hashtable();

    putIcon("ZachmanDiagram", 
      "icons/VPUML/diagram/zachmanframework/ZachmanFramework.png");

    putIcon("ActivityDiagram", 
      "icons/VPUML/diagram/activitydiagram/ActivityDiagram.png");

    putIcon("MindMapDiagram", 
      "icons/VPUML/diagram/mindmapdiagram/MindMapDiagram.png");

    putIcon("WSDLDiagram", 
      "icons/VPUML/diagram/wsdldiagram/WSDLDiagram.png");

    putIcon("ReportDiagram", 
      "icons/VPUML/diagram/reportdiagram/ReportDiagram.png");

    putIcon("ClassDiagram", 
      "icons/VPUML/diagram/classdiagram/ClassDiagram.png");

    putIcon("ComponentDiagram", 
      "icons/VPUML/diagram/componentdiagram/ComponentDiagram.png");

    putIcon("DeploymentDiagram", 
      "icons/VPUML/diagram/deploymentdiagram/DeploymentDiagram.png");

    putIcon("DataFlowDiagram", 
      "icons/VPUML/diagram/dfdiagram/DFDiagram.png");

    putIcon("EPCDiagram", 
      "icons/VPUML/diagram/epcdiagram/EPCDiagram.png");

    putIcon("ConversationDiagram", 
      "icons/VPUML/diagram/conversationdiagram/ConversationDiagram.png");

    putIcon("OrganizationChart", 
      "icons/VPUML/diagram/organizationchart/OrganizationChart.png");

    putIcon("ArchiMateDiagram", 
      "icons/VPUML/diagram/archimatediagram/ArchimateDiagram.png");

    putIcon("Brainstorm", "icons/VPUML/diagram/corkboard/CorkBoard.png");

    putIcon("BusinessMotivationModelDiagram", 
      "icons/VPUML/diagram/bmm/BMMDiagram.png");

    putIcon("DecisionModelDiagram", 
      "icons/VPUML/diagram/decisionmodeldiagram/DecisionModelDiagram.png");

    putIcon("BlockDefinitionDiagram", 
      "icons/VPUML/diagram/blockdefinitiondiagram/BlockDefinitionDiagram.png");

    putIcon("InternalBlockDiagram", 
      "icons/VPUML/diagram/internalblockdiagram/InternalBlockDiagram.png");

    putIcon("ParametricDiagram", 
      "icons/VPUML/diagram/parametricdiagram/ParametricDiagram.png");

    putIcon("GridDiagram", 
      "icons/VPUML/diagram/elementgrid/GridDiagram.png");

    putIcon("MatrixDiagram", 
      "icons/VPUML/diagram/matrixdiagram/MatrixDiagram.png");

    putIcon("ChartDiagram", 
      "icons/VPUML/diagram/chartdiagram/ChartDiagram.png");

    putIcon("AnalysisDiagram", 
      "icons/VPUML/diagram/analysisdiagram/AnalysisDiagram.png");

    putIcon("ProfileDiagram", 
      "icons/VPUML/diagram/profilediagram/ProfileDiagram.png");

    putIcon("ProcessMapDiagram", 
      "icons/VPUML/diagram/processmapdiagram/ProcessMapDiagram.png");

    putIcon("FactDiagram", 
      "icons/VPUML/diagram/factdiagram/FactDiagram.png");

    putIcon("UserInterfaceDiagram", 
      "icons/VPUML/diagram/userinterface/UserInterface.png");

    putIcon("RequirementDiagram", 
      "icons/VPUML/diagram/requirementdiagram/RequirementDiagram.png");

    putIcon("BusinessProcessDiagram", 
      "icons/VPUML/diagram/bpmn/BPMNDiagram.png");

    putIcon("PackageDiagram", 
      "icons/VPUML/diagram/packagediagram/PackageDiagram.png");

    putIcon("ObjectDiagram", 
      "icons/VPUML/diagram/objectdiagram/ObjectDiagram.png");

    putIcon("EJBDiagram", 
      "icons/VPUML/diagram/ejbdiagram/EJBDiagram.png");

    putIcon("CommunicationDiagram", 
      "icons/VPUML/diagram/communicationdiagram/CommunicationDiagram.png");

    putIcon("InteractionOverviewDiagram", 
      "icons/VPUML/diagram/interactionoverviewdiagram/InteractionOverviewDiagram.png");

    // FreehandDiagram uses the business workflow images, and its label is "Basic Diagram".
    putIcon("FreehandDiagram", 
      "icons/VPUML/diagram/businessworkflow/BusinessWorkflowDiagram.png");

    putIcon("InteractionDiagram", 
      "icons/VPUML/diagram/sequencediagram/SequenceDiagram.png");

    putIcon("OverviewDiagram", 
      "icons/VPUML/diagram/overviewdiagram/OverviewDiagram.png");

    putIcon("ERDiagram", 
      "icons/VPUML/diagram/erdiagram/EntityRelationshipDiagram.png");

    putIcon("StateDiagram", 
      "icons/VPUML/diagram/statediagram/StateDiagram.png");

    putIcon("UseCaseDiagram", 
      "icons/VPUML/diagram/usecasediagram/UseCaseDiagram.png");

    putIcon("TextualAnalysis", 
      "icons/VPUML/toolbar/TextualAnalysis.png");

    putIcon("CompositeStructureDiagram", 
      "icons/VPUML/diagram/compositestructure/CompositeStructureDiagram.png");

    putIcon("TimingDiagram", 
      "icons/VPUML/diagram/timingdiagram/TimingDiagram.png");

    putIcon("ORMDiagram", 
      "icons/VPUML/diagram/ormdiagram/ORMDiagram.png");

    putIcon("CRCCardDiagram", 
      "icons/VPUML/diagram/crccarddiagram/CRCCardDiagram.png");

    // Unlike the two icon tables, this table also covers RACIDiagram, UseCaseDescriptionDiagram,
    // TermEditorDiagram, FactTypeEditorDiagram and BusinessRuleEditorDiagram. As filled here, each
    // label is distinct, so getKeysForDisplayName returns at most one key.
    this.displayNames = new Hashtable();

    this.displayNames.put("ZachmanDiagram", 
      "Zachman Framework");

    this.displayNames.put("RACIDiagram", 
      "RACI Diagram");

    this.displayNames.put("ActivityDiagram", 
      "Activity Diagram");

    this.displayNames.put("ClassDiagram", 
      "Class Diagram");

    this.displayNames.put("UseCaseDescriptionDiagram", 
      "Use Case Details");

    this.displayNames.put("ComponentDiagram", 
      "Component Diagram");

    this.displayNames.put("DeploymentDiagram", 
      "Deployment Diagram");

    this.displayNames.put("DataFlowDiagram", 
      "Data Flow Diagram");

    this.displayNames.put("UserInterfaceDiagram", 
      "User Interface");

    this.displayNames.put("EPCDiagram", 
      "EPC Diagram");

    this.displayNames.put("ConversationDiagram", 
      "Conversation Diagram");

    this.displayNames.put("TermEditorDiagram", 
      "Term Editor");

    this.displayNames.put("FactTypeEditorDiagram", 
      "Fact Type Editor");

    this.displayNames.put("BusinessRuleEditorDiagram", 
      "Business Rule");

    this.displayNames.put("OrganizationChart", 
      "Organization Chart");

    this.displayNames.put("ArchiMateDiagram", 
      "ArchiMate Diagram");

    this.displayNames.put("Brainstorm", "Brainstorm");

    this.displayNames.put("BusinessMotivationModelDiagram", 
      "Business Motivation Model Diagram");

    this.displayNames.put("DecisionModelDiagram", 
      "Decision Model Diagram");

    this.displayNames.put("BlockDefinitionDiagram", 
      "Block Definition Diagram");

    this.displayNames.put("InternalBlockDiagram", 
      "Internal Block Diagram");

    this.displayNames.put("ParametricDiagram", 
      "Parametric Diagram");

    this.displayNames.put("AnalysisDiagram", 
      "Analysis Diagram");

    this.displayNames.put("ProfileDiagram", 
      "Profile Diagram");

    this.displayNames.put("ProcessMapDiagram", 
      "Process Map Diagram");

    this.displayNames.put("FactDiagram", 
      "Fact Diagram");

    this.displayNames.put("MatrixDiagram", 
      "Matrix Diagram");

    this.displayNames.put("ChartDiagram", 
      "Chart Diagram");

    this.displayNames.put("MindMapDiagram", 
      "Mind Mapping Diagram");

    this.displayNames.put("WSDLDiagram", 
      "WSDL Diagram");

    this.displayNames.put("ReportDiagram", 
      "Report");

    this.displayNames.put("RequirementDiagram", 
      "Requirement Diagram");

    this.displayNames.put("BusinessProcessDiagram", 
      "Business Process Diagram");

    this.displayNames.put("ObjectDiagram", 
      "Object Diagram");

    this.displayNames.put("PackageDiagram", 
      "Package Diagram");

    this.displayNames.put("EJBDiagram", 
      "EJB Diagram");

    this.displayNames.put("CommunicationDiagram", 
      "Communication Diagram");

    this.displayNames.put("InteractionOverviewDiagram", 
      "Interaction Overview Diagram");

    this.displayNames.put("OverviewDiagram", 
      "Overview Diagram");

    this.displayNames.put("ERDiagram", 
      "Entity Relationship Diagram");

    this.displayNames.put("InteractionDiagram", 
      "Sequence Diagram");

    this.displayNames.put("StateDiagram", 
      "State Machine Diagram");

    this.displayNames.put("UseCaseDiagram", 
      "Use Case Diagram");

    this.displayNames.put("TextualAnalysis", 
      "Textual Analysis");

    this.displayNames.put("FreehandDiagram", 
      "Basic Diagram");

    this.displayNames.put("CompositeStructureDiagram", 
      "Composite Structure Diagram");

    this.displayNames.put("TimingDiagram", 
      "Timing Diagram");

    this.displayNames.put("ORMDiagram", 
      "ORM Diagram");

    this.displayNames.put("GridDiagram", 
      "Grid");

    this.displayNames.put("CRCCardDiagram", 
      "CRC Card Diagram");
  }

  /**
   * Returns null for a type with no icon, including the label-only types. The type must not be
   * null, because Hashtable.get throws NullPointerException on a null key.
   */
  public ImageIcon getIcon(String type)
  {
    return (ImageIcon)this.icons.get(type);
  }

  /**
   * For example, "ClassDiagram" yields "Class Diagram", and an unregistered type yields null. The
   * type must not be null, for the same Hashtable reason as in getIcon.
   */
  public String getDisplayName(String type) {
    return (String)this.displayNames.get(type);
  }

  // Reverse lookup: every diagram type whose display name equals the given one.
  public String[] getKeysForDisplayName(String displayName) {
    // Matching uses String.equals, so the label must match exactly, including case and spaces. For
    // example, "Sequence Diagram" yields {"InteractionDiagram"}, while "sequence diagram" yields
    // an empty array.
    Vector vector = new Vector();
    // A null label skips the search and produces an empty array rather than null.
    if (displayName != null) {
      // Keys come back in Hashtable iteration order, which is unspecified. With the labels as the
      // constructor fills them, the result holds zero or one entry.
      Iterator ite = this.displayNames.keySet().iterator();
      while (ite.hasNext()) {
        String obKey = (String)ite.next();
        if (displayName.equals((String)this.displayNames.get(obKey))) {
          vector.add(obKey);
        }
      }
    }
    // The array is sized exactly so that Vector.toArray fills it in place instead of allocating a
    // new array.
    String[] keys = new String[vector.size()];
    vector.toArray(keys);
    return keys;
  }

  /**
   * A fixed list of type keys, kept apart from the tables. It includes
   * "UseCaseDescriptionDiagram", which has a label but no icon, and omits "RACIDiagram" and the
   * editor types that appear only in displayNames. So getIcon or getPaperIcon can still return
   * null for a listed type.
   */
  public static final String[] diagramTypes = { "UseCaseDiagram", 
    "ClassDiagram", 
    "InteractionDiagram", 
    "CommunicationDiagram", 
    "StateDiagram", 
    "ActivityDiagram", 
    "ComponentDiagram", 
    "DeploymentDiagram", 
    "PackageDiagram", 
    "ObjectDiagram", 
    "CompositeStructureDiagram", 
    "TimingDiagram", 
    "InteractionOverviewDiagram", 
    "TextualAnalysis", 
    "FreehandDiagram", 
    "CRCCardDiagram", 
    "ERDiagram", 
    "ORMDiagram", 
    "BusinessProcessDiagram", 
    "EPCDiagram", 
    "ConversationDiagram", 
    "ProcessMapDiagram", 
    "FactDiagram", 
    "DataFlowDiagram", 
    "EJBDiagram", 
    "OverviewDiagram", 
    "RequirementDiagram", 
    "UserInterfaceDiagram", 
    "MindMapDiagram", 
    "WSDLDiagram", 
    "ReportDiagram", 
    "OrganizationChart", 
    "ArchiMateDiagram", 
    "Brainstorm", 
    "BusinessMotivationModelDiagram", 
    "GridDiagram", 
    "MatrixDiagram", 
    "ChartDiagram", 
    "ProfileDiagram", 
    "AnalysisDiagram", 
    "ZachmanDiagram", 
    "DecisionModelDiagram", 
    "BlockDefinitionDiagram", 
    "InternalBlockDiagram", 
    "ParametricDiagram", 
    "UseCaseDescriptionDiagram" };

  /**
   * Loads the image when called and stores it under the type key. Hashtable.put throws
   * NullPointerException on a null value, so construction fails here if IconLoader.loadIcon
   * returns null.
   */
  private void putIcon(String diagramType, String imageName) {
    this.icons.put(diagramType, IconLoader.loadIcon(imageName));
  }

  /**
   * Works like putIcon but writes to the paper table, which initPaperIcons must already have
   * created.
   */
  private void putPaperIcon(String diagramType, String imageName) {
    this.paperIcons.put(diagramType, IconLoader.loadIcon(imageName));
  }
}
