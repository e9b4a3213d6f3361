/*
 * Interface extending IconSet that holds resource path strings for the WSDL diagram icons, all in
 * one directory.
 */
package app.model;

public
interface WsdlIcons
    extends IconSet
{
    /**
     * Every other constant spells out this prefix in full instead of building on it, so moving the
     * directory means editing each path.
     */
    String WSDL_ICON_DIR = "icons/VPUML/diagram/wsdldiagram/";
    String WSDL_DIAGRAM_ICON = "icons/VPUML/diagram/wsdldiagram/WSDLDiagram.png";
    String WSDL_CLOSE_FOLDER_ICON = "icons/VPUML/diagram/wsdldiagram/WSDLCloseFolder.png";
    String WSDL_OPEN_FOLDER_ICON = "icons/VPUML/diagram/wsdldiagram/WSDLOpenFolder.png";
    String WSDL_PAPER_ICON = "icons/VPUML/diagram/wsdldiagram/WSDLPaper.png";
    String NEW_WSDL_PAPER_ICON = "icons/VPUML/diagram/wsdldiagram/NewWSDLPaper.png";
    String WSDL_DIAGRAM_PAPER_ICON = "icons/VPUML/diagram/wsdldiagram/WSDLDiagramPaper64.png";
    String WSDL_FILE_ICON = "icons/VPUML/diagram/wsdldiagram/WSDLFile.png";
    String WSDL_NODE_ICON = "icons/VPUML/diagram/wsdldiagram/WSDLNode.png";
    /**
     * WSDL_NODE_ICON_2 to _7 all name the same WSDLNode.png file as WSDL_NODE_ICON, so they load
     * the same image.
     */
    String WSDL_NODE_ICON_2 = "icons/VPUML/diagram/wsdldiagram/WSDLNode.png";
    String WSDL_NODE_ICON_3 = "icons/VPUML/diagram/wsdldiagram/WSDLNode.png";
    String WSDL_NODE_ICON_4 = "icons/VPUML/diagram/wsdldiagram/WSDLNode.png";
    String WSDL_NODE_ICON_5 = "icons/VPUML/diagram/wsdldiagram/WSDLNode.png";
    String WSDL_NODE_ICON_6 = "icons/VPUML/diagram/wsdldiagram/WSDLNode.png";
    String WSDL_NODE_ICON_7 = "icons/VPUML/diagram/wsdldiagram/WSDLNode.png";
    String BPWS_FILE_ICON = "icons/VPUML/diagram/wsdldiagram/BPWSFile.png";
    String BPWS_NODE_ICON = "icons/VPUML/diagram/wsdldiagram/BPWSNode.png";
    /**
     * BPWS_NODE_ICON_2 and _3 likewise repeat the path of BPWS_NODE_ICON.
     */
    String BPWS_NODE_ICON_2 = "icons/VPUML/diagram/wsdldiagram/BPWSNode.png";
    String BPWS_NODE_ICON_3 = "icons/VPUML/diagram/wsdldiagram/BPWSNode.png";
    String COMMENT_ICON = "icons/VPUML/diagram/wsdldiagram/Comment.png";
    String PROCESSING_INSTRUCTION_ICON = "icons/VPUML/diagram/wsdldiagram/ProcessingInstruction.png";
    String CHECK_AND_FIX_ICON = "icons/VPUML/diagram/wsdldiagram/CheckAndFix24.png";
    String ELEMENT_NODE_ICON = "icons/VPUML/diagram/wsdldiagram/ElementNode.png";
    String NODE_ATTRIBUTE_ICON = "icons/VPUML/diagram/wsdldiagram/NodeAttribute.png";
}
