/*
 * Reads a DataNode tree rooted at topNode into a UmlProject. loadProject copies project properties
 * between beginUpdate and endUpdate and restores view states through handlers looked up by node
 * name. It then loads persistent model data and builds the change tracker from VPModel and the
 * diagram container from UIModel, and both loaders share one stereotype map. Resources, user data
 * and teamwork info follow, and sequence diagram conversion runs last. countElements counts
 * elements under the same two nodes.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Loads a project from its top DataNode into the UmlProject.
 */
public class ProjectLoader3 extends ProjectPersistence implements ProjectReader
{
   /**
    * Constructs a ProjectLoader3.
    *
    * @param top     the top DataNode
    * @param ump     the UmlProject to be loaded
    * @param context the ElementContext to be used
    */
   public ProjectLoader3(DataNode top, UmlProject ump, ElementContext context)
   {
      super(top, ump, context, "20030611");
   }
   /**
    * Counts the elements of the VPModel and of all UIModel children.
    *
    * @return the count
    */
   public int countElements()
   {
      int count = 0;
      // VPModel adds its direct child count, but UIModel adds its grandchildren. For example, two
      // UIModel children with 3 and 4 kids add 7. Both nodes must exist, because their results are
      // used without a null check.
      count += topNode.getChild("VPModel", 0).getChildCount();
      Iterator<DataNode> it = topNode.getChild("UIModel", 0).getChildren();
      while (it.hasNext()) {
         count += it.next().getChildCount();
      }
      return (count);
   }

   /**
    * Loads a project.
    */
   @Override
   protected void loadProject(ModelSupport elements)
   {
      // A null support object is replaced, so every handler below receives one.
      if (elements == null) {
         elements = new ModelSupport();
      }
      // Opens a batch update that endUpdate closes near the end; a failure at either end is only
      // logged at debug level.
      try {
         umlProject.getProjectProperties().beginUpdate();
      }
      catch (Exception ex) {
         Logger.debug(ex);
      }
      DataNode project = topNode.getChild("ProjectProperties", 0);
      // propagate the data to the UmlProject
      ProjectInfo up = umlProject.getProjectProperties();
      up.setAuthor(project.getAttribute("author"));
      up.setDescription(project.getAttribute("description"));
      up.setCompany(project.getAttribute("company"));
      up.setProjectName(project.getAttribute("projectName"));
      try {
         // A failure setting the model origin is logged as a warning, and loading continues.
         umlProject.setModelOrigin(project.getAttribute("mo"));
      }
      catch (Exception ex) {
         Logger.warn(ex);
      }
      Iterator<DataNode> pps = project.getChildren();
      if (pps != null) {
         while (pps.hasNext()) {
            try {
               DataNode pp = pps.next();
               // Children are matched to handlers by name, and names without a handler are
               // skipped. An Exception or Error from one handler is logged, so the remaining
               // children still load.
               ViewStateHandler pph = up.getHandler(pp.getName());
               if (pph != null) {
                  pph.restoreState(pp, elements);
               }
            }
            catch (Exception ex) {
               Logger.error(ex);
            }
            catch (Error err) {
               Logger.debug(err);
            }
         }
      }
      // load the persistent-model data, if present
      try {
         PersistentModelData pm = umlProject.getPersistentModel();
         DataNode data = topNode.getChild("PersistentModel", 0);
         // PersistentModel is optional; without it the persistent model is left as it was.
         if (data != null) {
            pm.load(data);
         }
      }
      catch (Exception ex) {
         Logger.warn(ex);
      }
      // The same map goes to the model loader first and then to the diagram loader, so this order
      // must be kept.
      Hashtable stereotypeUIMap = new Hashtable();
      DataNode vpmm = topNode.getChild("VPModel", 0);
      ChangeTracker mml = new ModelFileLoader(vpmm, context).load(stereotypeUIMap, umlProject, formatVersion);
      // Must be set before the next lines reach the tracker through getChangeTracker.
      umlProject.setChangeTracker(mml);
      // A missing language attribute defaults to "u" before it is normalized.
      String language = ChangeTracker.normalizeLanguage(topNode.getAttribute("language", "u"));
      umlProject.getChangeTracker().setLanguage(language);
      String id = topNode.getAttribute("id");
      // An absent or empty id is replaced by a generated one, so the project always gets an id.
      if (id == null || id.length() == 0) {
         id = IdGenerator.newId();
      }
      umlProject.setProjectId(id);
      DataNode uino = topNode.getChild("UIModel", 0);
      DiagramContainer uim = new DiagramLoader(uino, context).load(stereotypeUIMap, umlProject, formatVersion);
      umlProject.setDiagramContainer(uim);
      // These run only after both the tracker and the diagram container are set.
      loadResources();
      loadUserData();
      loadTeamworkInfo();
      // a C# project is switched to Java and then converted
      if (language.equals("C#")) {
         // For C#, the tracker language becomes Java before the converter runs with "C#" as its
         // source language.
         umlProject.getChangeTracker().setLanguage("Java");
         OperationCodeConverter fixer = new OperationCodeConverter();
         fixer.convert(umlProject, "C#");
      }
      try {
         umlProject.getProjectProperties().endUpdate();
      }
      catch (Exception ex) {
         Logger.debug(ex);
      }
      // Runs after endUpdate; the sequence diagram conversion that follows is the last step of
      // loading.
      umlProject.setFormatVersion("1.x");
      SequenceDiagramConverter caner = new SequenceDiagramConverter();
      caner.convert(umlProject, context);
   }
   /**
    * Looks up the resources node.
    */
   private void loadResources()
   {
      umlProject.getChangeTracker();
      DataNode resourceNode = topNode.getChild("Resources", 0);
      if (resourceNode != null) {
         resourceNode.getChildren("Resource");
         umlProject.getArchive();
      }
   }
   /**
    * Loads the TeamworkInfo.
    */
   private void loadTeamworkInfo()
   {
      DataNode twi = topNode.getChild("TeamworkInfo", 0);
      // TeamworkInfo is optional; when present, its five attributes overwrite the project's
      // teamwork info.
      if (twi != null) {
         TeamworkInfo t = umlProject.getTeamworkInfo();
         t.setCheckinUserName(twi.getAttribute("checkinUserName"));
         t.setDateTime(twi.getDateAttribute("dateTime"));
         t.setProjectName(twi.getAttribute("projectName"));
         t.setVersion(twi.getInt("version"));
         t.setProjectId(twi.getAttribute("projectId"));
      }
   }
   /**
    * Loads all the user data.
    */
   private void loadUserData()
   {
      DataNode resourceNode = topNode.getChild("UserDatas", 0);
      if (resourceNode != null) {
         // Each UserData child creates a new user-data entry, in document order, holding that
         // child's path and id.
         Iterator<DataNode> it = resourceNode.getChildren("UserData");
         while (it.hasNext()) {
            DataNode dn = it.next();
            String path = dn.getAttribute("path");
            // load the user data
            UserData udm = umlProject.createUserData();
            udm.setPath(path);
            udm.setId(dn.getAttribute("id"));
         }
      }
   }
}
