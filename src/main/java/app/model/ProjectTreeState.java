/*
 * Keeps a project's named tree states and stores them in a file named by a unique id under the
 * project-locations directory. A new instance gets a fresh id, while one built from a file takes
 * the file's name as its id, so saving it again rewrites the same file. getTreeState creates
 * missing states on demand, and save writes every state under one ProjectTreeState node.
 */
package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class ProjectTreeState {

    private String uniqueId = null;
    private String projectId = null;
    private String projectPath = null;
    private ArrayList treeStates = new ArrayList();

    public ProjectTreeState(String projectPath, String projectId) {
        this.projectPath = projectPath;
        this.projectId = projectId;
        uniqueId = IdGenerator.newId();
    }

    public ProjectTreeState(File file) {
        load(file);
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectPath() {
        return projectPath;
    }

    public void setProjectPath(String projectPath) {
        this.projectPath = projectPath;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    protected void addTreeState(TreeState treeState) {
        // A state already present is moved to the end rather than added twice.
        if (treeStates.contains(treeState)) {
            treeStates.remove(treeState);
        }
        treeStates.add(treeState);
    }

    public TreeState getTreeState(String name) {
        TreeState treeState = null;
        int n = treeStates.size();
        for (int i = 0; i < n; i++) {
            TreeState state = (TreeState) treeStates.get(i);
            if (state.getName().equals(name)) {
                treeState = state;
                break;
            }
        }

        // An unknown name creates, stores and returns a new state, so the result is never null.
        if (treeState == null) {
            treeState = new TreeState(name);
            addTreeState(treeState);
        }

        return treeState;
    }

    public void save() {
        // Without a project path nothing is written, not even the states.
        if (projectPath == null || projectPath.length() == 0) {
            return;
        }

        ProjectFile projectFile = new ProjectFile();
        DataNode root = projectFile.getRootNode();

        DataNode node = root.addChild("ProjectTreeState");
        node.setAttribute("projectID", projectId);
        node.setAttribute("projectPath", projectPath);

        int n = treeStates.size();
        for (int i = 0; i < n; i++) {
            TreeState state = (TreeState) treeStates.get(i);
            state.saveTo(node);
        }

        projectFile.write(new File(ProjectLocations.getDirectory(), uniqueId), true);
    }

    public void load(File file) {
        ProjectFile projectFile = new ProjectFile();
        DataNode root = projectFile.read(file).getNode("ProjectTreeState", 0);

        // The file name becomes the id that save later uses as the output file name.
        uniqueId = file.getName();
        projectId = root.getAttribute("projectID");
        projectPath = root.getAttribute("projectPath");

        // States are appended to the current list, which is empty when this is called from the
        // constructor.
        Iterator iterator = root.getChildren("TreeState");
        while (iterator.hasNext()) {
            treeStates.add(new TreeState((DataNode) iterator.next()));
        }
    }
}
