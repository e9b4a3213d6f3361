/*
 * Presents a project archive as a FileStore keyed by path, and tells the UML project about changes
 * through markModified or markDeleted with a TypeRef of that path. Lookups that find no entry
 * return null rather than throwing.
 */
package app.model;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

final class FileStoreAdapter
    implements FileStore {
    final ProjectArchive2 fileStore;
    final UmlProject project;

    FileStoreAdapter(ProjectArchive2 projectArchive, UmlProject umlProject) {
        fileStore = projectArchive;
        project = umlProject;
    }

    @Override
    public boolean exists(String path) {
        return fileStore.findEntry(path) != null;
    }

    @Override
    public void add(String path) {
        // The project is marked before the archive is changed; remove follows the same order.
        project.markModified(new TypeRef(path));
        fileStore.getOrCreateEntry(path);
    }

    @Override
    public void remove(String path) {
        project.markDeleted(new TypeRef(path));
        fileStore.removeFile(path);
    }

    @Override
    public InputStream openInput(String path)
        throws Exception {
        ResourceFile resourceFile = fileStore.findEntry(path);
        if (resourceFile != null) {
            return resourceFile.openInputStream();
        }
        // No entry yields null, not an exception, so callers must check.
        return null;
    }

    @Override
    public OutputStream openOutput(String path)
        throws Exception {
        ResourceFile resourceFile = fileStore.findEntry(path);
        if (resourceFile != null) {
            // The path is marked only when the entry exists, and before opening, so an open that
            // throws still leaves it marked; neither open method creates a missing entry.
            project.markModified(new TypeRef(path));
            return resourceFile.openOutputStream();
        }
        return null;
    }

    @Override
    public OutputStream openAppendOutput(String path, boolean append)
        throws Exception {
        ResourceFile resourceFile = fileStore.findEntry(path);
        if (resourceFile != null) {
            project.markModified(new TypeRef(path));
            return resourceFile.openOutputStream(append);
        }
        return null;
    }

    @Override
    public String getPath(String path) {
        ResourceFile resourceFile = fileStore.findEntry(path);
        return resourceFile != null ? resourceFile.getName() : null;
    }

    @Override
    public Iterator list() {
        // Names are copied into a new list, so the returned iterator does not walk the archive
        // itself.
        ArrayList<String> paths = new ArrayList<>();
        Iterator<ResourceFile> fileIterator = fileStore.iterateEntries();
        while (fileIterator.hasNext()) {
            paths.add(fileIterator.next().getName());
        }
        return paths.iterator();
    }

    @Override
    public String getProjectName() {
        return project.getActiveFile().getName();
    }

    @Override
    public String getWorkspacePath() {
        // Comes from global settings, not from this archive.
        return AppSettings.getInstance().getGeneralSettings().getPath();
    }
}
