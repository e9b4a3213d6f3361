/*
 * String identifiers for file menu commands, inherited together with PropertyKeys2 by any
 * implementing type. As compile-time constants they are inlined into the classes that use them, so
 * changing a value means recompiling those classes.
 */
package app.model;

public interface FileCommandIds extends PropertyKeys2
{
   /**
    * fileMenu and the next three values start in lowercase, while the values from newProjectAction
    * on start with a capital.
    */
   public static final String fileMenu = "file";   
   public static final String exportDiagramAction = "exportDiagram";
   public static final String newDiagramAction = "newDiagram";
   public static final String reopenAction = "reopen";
   
   public static final String newProjectAction = "NewProject";
   public static final String openProjectAction = "OpenProject";
   public static final String saveProjectAction = "SaveProject";
   public static final String saveProjectAsAction = "SaveProjectAs";
   public static final String saveProjectTemplateAction = "SaveProjectTemplate";
   public static final String closeDiagramAction = "CloseDiagram";
   public static final String closeAllDiagramsAction = "CloseAllDiagrams";
   public static final String closeProjectAction = "CloseProject";
   public static final String exportProjectAction = "ExportProject";
   public static final String mergeProjectAction = "MergeProject";
   public static final String exportActiveDiagramAction = "ExportActiveDiagram";
   /**
    * This value differs from exportDiagramAction's only in the case of its first letter, so string
    * comparisons on these ids must stay case-sensitive to tell the two apart.
    */
   public static final String exportDiagramCommand = "ExportDiagram";   
   public static final String exportSelectedAction = "ExportSelected";
   public static final String projectPropertiesAction = "ProjectProperties";
   public static final String printAction = "Print";
   public static final String printDiagramAction = "PrintDiagram";
   public static final String exitAction = "Exit";
}
