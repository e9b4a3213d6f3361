/*
 * Loads a project from a DataNode tree into a UmlProject. First the ProjectProperties attributes
 * are copied into the project info, and each child node is handed to the view state handler
 * registered under its name. Next the optional PersistentModel is loaded, and the VPModel node
 * goes through ModelFileLoader, which yields the change tracker. Then the language and project id
 * are set, and the UIModel node goes through DiagramLoader. Both loaders share one table.
 * countElements sums the children of the model and diagram nodes.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;

public class ProjectLoader extends ProjectPersistence
    implements ProjectLoadTask
{

    public ProjectLoader(DataNode rootNode, UmlProject umlProject, ElementContext elementContext)
    {
        // Passes a fixed format version string; subclasses give their own through the protected
        // constructor.
        super(rootNode, umlProject, elementContext, "20021109");
    }

    /** For loaders of the same layout saved under another format version. */
    protected ProjectLoader(DataNode rootNode, UmlProject umlProject, ElementContext elementContext, String formatVersion)
    {
        super(rootNode, umlProject, elementContext, formatVersion);
    }

    /**
     * Counts the direct children of VPModel plus the direct children of each UIModel child. For
     * example, 30 model children and two diagram nodes with 4 and 6 children give 40.
     */
    public int countElements()
    {
        int i = 0;
        i += topNode.getChild("VPModel", 0).getChildCount();
        DataNode diagramNode;
        // The loop's update clause adds each diagram node's child count after the body has
        // assigned it.
        for(Iterator iterator = topNode.getChild("UIModel", 0).getChildren(); iterator.hasNext(); i += diagramNode.getChildCount())
            diagramNode = (DataNode)iterator.next();

        return i;
    }

    @Override
    protected void loadProject(ModelSupport support)
    {
        // A null support is replaced, so the view state handlers below always receive one.
        if(support == null)
            support = new ModelSupport();
        DataNode propertiesNode = topNode.getChild("ProjectProperties", 0);
        ProjectInfo info = umlProject.getProjectProperties();
        info.setAuthor(propertiesNode.getAttribute("author"));
        info.setDescription(propertiesNode.getAttribute("description"));
        info.setCompany(propertiesNode.getAttribute("company"));
        info.setProjectName(propertiesNode.getAttribute("projectName"));
        // The null check allows getChildren to return null. Each child sits in its own try, so a
        // failing handler, even one throwing an Error, is logged and the remaining children still
        // load.
        for(Iterator iterator = propertiesNode.getChildren(); iterator != null && iterator.hasNext();)
            try
            {
                DataNode childNode = (DataNode)iterator.next();
                // Children with no handler registered under their name are skipped.
                ViewStateHandler handler = info.getHandler(childNode.getName());
                if(handler != null)
                    handler.restoreState(childNode, support);
            }
            catch(Exception exception)
            {
                Logger.error(exception);
            }
            catch(Error error)
            {
                Logger.error(error);
            }

        // A missing PersistentModel node is skipped. A failure while loading it is only logged as
        // a warning, and loading continues.
        try
        {
            PersistentModelData persister = umlProject.getPersistentModel();
            DataNode persistentNode = topNode.getChild("PersistentModel", 0);
            if(persistentNode != null)
                persister.load(persistentNode);
        }
        catch(Exception exception)
        {
            Logger.warn(exception);
        }
        // Shared by both loaders below, so whatever the model pass records in it is visible to the
        // diagram pass.
        Hashtable loaded = new Hashtable();
        DataNode modelNode = topNode.getChild("VPModel", 0);
        ChangeTracker tracker = new ModelFileLoader(modelNode, context).load(loaded, umlProject, formatVersion);
        umlProject.setChangeTracker(tracker);
        // The language defaults to "u" before being normalized. It is set only after
        // setChangeTracker, so getChangeTracker returns the tracker just loaded.
        String language = ChangeTracker.normalizeLanguage(topNode.getAttribute("language", "u"));
        umlProject.getChangeTracker().setLanguage(language);
        String projectId = topNode.getAttribute("id");
        // A missing or empty id attribute is replaced by a new id from IdGenerator.
        if(projectId == null || projectId.length() == 0)
            projectId = IdGenerator.newId();
        umlProject.setProjectId(projectId);
        DataNode uiNode = topNode.getChild("UIModel", 0);
        DiagramContainer diagrams = new DiagramLoader(uiNode, context).load(loaded, umlProject, formatVersion);
        umlProject.setDiagramContainer(diagrams);
        // The format version is overwritten with "1.x" after loading. The sequence diagram
        // conversion runs last, once models and diagrams are both set on the project.
        umlProject.setFormatVersion("1.x");
        (new SequenceDiagramConverter()).convert(umlProject, context);
    }
}
