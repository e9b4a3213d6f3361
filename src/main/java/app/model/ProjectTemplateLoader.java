/*
 * Reads the project template file at ProjectConfig.templatePath through one lazily created
 * instance. A template is returned only when the root node's version attribute is exactly
 * "20030307". In every other case the caller gets null.
 */
package app.model;

import java.io.File;

public class ProjectTemplateLoader {

    private static ProjectTemplateLoader instance = null;

    public static ProjectTemplateLoader getInstance() {
        // The instance is created on the first call and reused by every later call.
        if (instance == null) {
            instance = new ProjectTemplateLoader();
        }
        return instance;
    }

    private ProjectTemplateLoader() {
        super();
    }

    public ProjectTemplate loadProjectTemplate() {
        ProjectTemplate projectTemplate = null;
        ProjectFile file = new ProjectFile();
        try {
            ProjectReader dataDoc = file.read(new File(ProjectConfig.templatePath));
            DataNode dataNode = dataDoc.getRootNode();
            // A root with any other version, or with no version attribute, leaves projectTemplate
            // null and logs nothing.
            if ("20030307".equals(dataNode.getAttribute("version")))
                projectTemplate = new ProjectTemplateImpl(dataNode);
        } catch (Throwable t) {
            // Throwable is caught, so errors from reading or parsing end here too. The caller only
            // sees a null return.
            Logger.error("cannot load project template");
        }
        return projectTemplate;
    }
}
