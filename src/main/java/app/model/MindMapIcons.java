/*
 * Collects image resource paths for a diagram type as string constants that implementing classes
 * can use without qualification. Every path is written out in full under one shared directory.
 */
package app.model;

public interface MindMapIcons extends IconSet {
    /**
     * The other constants repeat this prefix literally instead of building on ICON_DIRECTORY, so
     * moving the folder means editing every string in this interface.
     */
    public static final String ICON_DIRECTORY = "icons/VPUML/diagram/mindmapdiagram/";
    public static final String DIAGRAM_ICON = "icons/VPUML/diagram/mindmapdiagram/MindMapDiagram.png";
    public static final String CLOSE_FOLDER_ICON = "icons/VPUML/diagram/mindmapdiagram/MindMapCloseFolder.png";
    public static final String OPEN_FOLDER_ICON = "icons/VPUML/diagram/mindmapdiagram/MindMapOpenFolder.png";
    public static final String PAPER_ICON = "icons/VPUML/diagram/mindmapdiagram/MindMapPaper.png";
    public static final String NEW_PAPER_ICON = "icons/VPUML/diagram/mindmapdiagram/NewMindMapPaper.png";
    public static final String DIAGRAM_PAPER_ICON = "icons/VPUML/diagram/mindmapdiagram/MindMapDiagramPaper64.png";
    
    /**
     * The next group of paths sits in the same directory as the first group and differs only by
     * file name.
     */
    public static final String CONNECTOR_ICON = "icons/VPUML/diagram/mindmapdiagram/Connector.png";
    public static final String LINK_ICON = "icons/VPUML/diagram/mindmapdiagram/Link.png";
    public static final String LINK_FROM_ICON = "icons/VPUML/diagram/mindmapdiagram/LinkFrom.png";
    public static final String LINK_TO_ICON = "icons/VPUML/diagram/mindmapdiagram/LinkTo.png";
    public static final String NODE_ICON = "icons/VPUML/diagram/mindmapdiagram/Node.png";
    public static final String CENTRAL_IDEA_ICON = "icons/VPUML/diagram/mindmapdiagram/CentralIdea.png";
    public static final String IDEA_ICON = "icons/VPUML/diagram/mindmapdiagram/Idea.png";
    
    /**
     * The last group follows the same pattern; each file name must match the resource on disk
     * exactly, including its case.
     */
    public static final String DONE_ICON = "icons/VPUML/diagram/mindmapdiagram/Done.png";
    public static final String EMAIL_ICON = "icons/VPUML/diagram/mindmapdiagram/Email.png";
    public static final String WEBSITE_ICON = "icons/VPUML/diagram/mindmapdiagram/Website.png";
    public static final String RIGHT_AND_WRONG_ICON = "icons/VPUML/diagram/mindmapdiagram/RightAndWrong.png";
    public static final String WARNING_SIGN_ICON = "icons/VPUML/diagram/mindmapdiagram/WarningSign.png";
    public static final String TELEPHONE_ICON = "icons/VPUML/diagram/mindmapdiagram/Telephone.png";
    public static final String MOBILE_PHONE_ICON = "icons/VPUML/diagram/mindmapdiagram/MobilePhone.png";
    public static final String NEED_FOLLOW_UP_ICON = "icons/VPUML/diagram/mindmapdiagram/NeedFollowUp.png";
    public static final String UNKNOWN_ICON = "icons/VPUML/diagram/mindmapdiagram/Unknow.png";
    public static final String SMILE_ICON = "icons/VPUML/diagram/mindmapdiagram/Smile.png";
    public static final String ANGRY_ICON = "icons/VPUML/diagram/mindmapdiagram/Angry.png";
    public static final String BUSINESS_MAN_ICON = "icons/VPUML/diagram/mindmapdiagram/BusinessMan.png";
    public static final String GROUP_OF_BUSINESS_MAN_ICON = "icons/VPUML/diagram/mindmapdiagram/GroupOfBusinessMan.png";
    
}
