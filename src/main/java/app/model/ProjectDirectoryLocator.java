/*
 * A FileProvider that returns a new File for the same fixed directory path on every call.
 */
package app.model;

import java.io.File;

class ProjectDirectoryLocator implements FileProvider {
    final ProjectContext2 owner;

    ProjectDirectoryLocator(ProjectContext2 context) {
        owner = context;
    }

    public File getFile() {
        return new File("/home/user/Projects");
    }

}
