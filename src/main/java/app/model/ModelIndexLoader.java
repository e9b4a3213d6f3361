/*
 * Builds, from the project archive, a table that maps each requested index name to an array of
 * parsed XML elements, and serves lookups from it. The first getEntries call triggers loadIndexes,
 * which walks the project's model index entries, reads the .modelIndices file found beside each
 * one, and collects the listed index elements; readIndexElement does every single parse. Read
 * failures are logged with the optional error prefix and skipped, never thrown.
 */
package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class ModelIndexLoader {

    private UmlProject project;
    private String[] indexNames;
    /**
     * Prepended directly to log messages with no separator, so it must carry its own trailing
     * space or punctuation; null means no prefix.
     */
    private String errorPrefix;
    /**
     * Null until the first getEntries call; afterwards each index name maps first to a Hashtable
     * keyed by element name and, once loading ends, to an XmlElement array.
     */
    private Hashtable indexTable;

    //--------------------------------------------------------------------------

    public ModelIndexLoader(UmlProject uProject, String indexName) {
        this(uProject, indexName, null);
    }

    public ModelIndexLoader(UmlProject uProject, String indexName, String errorPrefix) {
        this(uProject, new String[] {indexName}, errorPrefix);
    }

    public ModelIndexLoader(UmlProject uProject, String[] indexNames) {
        initialize(uProject, indexNames, null);
    }

    public ModelIndexLoader(UmlProject uProject, String[] indexNames, String errorPrefix) {
        initialize(uProject, indexNames, errorPrefix);
    }

    private void initialize(UmlProject uProject, String[] indexNames, String errorPrefix) {
        this.setProject(uProject);
        this.setIndexNames(indexNames);
        this.setErrorPrefix(errorPrefix);
    }	// initialize

    private void setProject(UmlProject project) {
        this.project = project;
    }

    private UmlProject getProject() {
        return this.project;
    }

    private void setIndexNames(String[] indexNames) {
        this.indexNames = indexNames;
    }

    private String[] getIndexNames() {
        return this.indexNames;
    }

    private void setErrorPrefix(String errorPrefix) {
        this.errorPrefix = errorPrefix;
    }

    private String getErrorPrefix() {
        return this.errorPrefix;
    }

    private void setIndexTable(Hashtable table) {
        this.indexTable = table;
    }

    private Hashtable getIndexTable() {
        return this.indexTable;
    }

    //--------------------------------------------------------------------------

    public XmlElement[] getEntries(String key) {
        XmlElement[] results = null;
        Hashtable indexTable = this.getIndexTable();
        // The table is stored before loading, so the load runs at most once: a later call never
        // reloads, even if the archive changed or the first load found nothing.
        if (indexTable == null) {
            indexTable = new Hashtable();
            this.setIndexTable(indexTable);

            this.loadIndexes();
        }
        // A key that was one of the index names gives an array, which is empty when no element was
        // found; any other key gives null.
        results = (XmlElement[]) indexTable.get(key);
        return results;
    }

    //--------------------------------------------------------------------------

    private void loadIndexes() {

        UmlProject uProject = this.getProject();

        String[] indexNames = this.getIndexNames();
        Hashtable indexTable = this.getIndexTable();
        // Seeds one Hashtable per requested name; only refs that match these names are kept below,
        // so other indices in the archive are ignored.
        for (int inx = 0; inx < indexNames.length; ++inx) {
            indexTable.put(indexNames[inx], new Hashtable());
        }

        String path;
        String name;
        XmlElement templatesElement;

        AddressUtil addressUtil = uProject.getAddressUtil();
        // Without an address util nothing is read, and every requested name ends with an empty
        // array.
        if (addressUtil != null) {
            ModelHistory mHistory = addressUtil.getModelIndex();
            String[] resourceRefs = mHistory.getEntryNames();
            if (resourceRefs != null) {
                for (int resourceInx = 0; resourceInx < resourceRefs.length; ++resourceInx) {
                    // Each model index entry is resolved to an archive path and parsed, and
                    // entries that yield no element are skipped.
                    path = mHistory.pathOf(mHistory.getEntryPath(resourceRefs[resourceInx]));
                    templatesElement = readIndexElement(uProject, mHistory, path);
                    if (templatesElement != null) {

                        String owner = templatesElement.getName();
                        // The .modelIndices file is sought in the directory that mHistory gives
                        // for the parent address of the parsed element's name.
                        name = AddressUtil.getParentAddress(owner);
                        String directoryPath = mHistory.pathOf(name);
                        String filePath = directoryPath + "/" + ".modelIndices";
                        InputStream is = null;
                        // Any failure in this block, runtime errors included, abandons only this
                        // .modelIndices file: elements already added from it stay, and the loop
                        // goes on with the next entry.
                        try {

                            ResourceFile resourceFile = uProject.getArchive().findEntry(filePath);
                            if (resourceFile != null) {
                                is = resourceFile.openInputStream();

                                // The file is read through HistoryWriter into a second history,
                                // whose entry names are then matched against the requested index
                                // names.
                                ModelHistory xHistory = HistoryWriter.getInstance().read(is, mHistory, templatesElement.getName(), name);

                                if (xHistory != null) {
                                    String[] indexRefs = xHistory.getEntryNames();
                                    if (indexRefs != null) {
                                        for (int inx = 0; inx < indexRefs.length; ++inx) {
                                            String ref = indexRefs[inx];
                                            Hashtable table = (Hashtable) indexTable.get(ref);
                                            if (table != null) {
                                                path = xHistory.pathOf(xHistory.getEntryPath(ref));
                                                templatesElement = readIndexElement(uProject, xHistory, path);
                                                if (templatesElement != null) {
                                                    // Elements are keyed by their own name, so a later
                                                    // element with the same name replaces an earlier one
                                                    // in that index.
                                                    table.put(templatesElement.getName(), templatesElement);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        catch (Throwable th) {
                            String prefix = this.getErrorPrefix();
                            if (prefix != null) {
                                Logger.error((prefix + "Failed to retrieve data: " + filePath));
                            } else {
                                Logger.error(("Failed to retrieve data: " + filePath));
                            }
                            Logger.log(th);
                        }
                        finally {
                            if (is != null) {
                                try {
                                    // Closing happens whether or not the read failed; a close
                                    // failure is logged the same way and does not stop the loop.
                                    is.close();
                                }
                                catch (IOException ex) {
                                    String prefix = this.getErrorPrefix();
                                    if (prefix != null) {
                                        Logger.error((prefix + "Failed to retrieve data: " + filePath));
                                    } else {
                                        Logger.error(("Failed to retrieve data: " + filePath));
                                    }
                                    Logger.log(ex);
                                }
                            }
                        }

                    }
                }
            }
        }

        Hashtable table;
        for (int inx = 0; inx < indexNames.length; ++inx) {
            name = indexNames[inx];
            table = (Hashtable) indexTable.get(name);
            // Converts each Hashtable into an array of its values; Hashtable gives no ordering, so
            // callers must not rely on the order of the returned array.
            XmlElement[] array = new XmlElement[table.size()];
            table.values().toArray(array);
            indexTable.put(name, array);
        }

    }	// loadIndexes

    private XmlElement readIndexElement(UmlProject uProject, ModelHistory mHistory, String path) {

        XmlElement result = null;
        InputStream is = null;
        try {

            // Returns null without touching the archive when the history or path is null, and also
            // when the entry is missing or yields no stream.
            if (mHistory != null && path != null) {
                ProjectArchive2 store = uProject.getArchive();
                ResourceFile rfile = store.findEntry(path);
                if (rfile != null) {
                    is = rfile.openInputStream();
                    if (is != null) {
                        XmlReader reader = new XmlReader(is, "UTF-8");
                        result = reader.read();
                    }
                }
            }

        }
        catch (Exception ex) {
            // Parse and I/O errors are logged with the path and become a null result instead of
            // propagating.
            String prefix = this.getErrorPrefix();
            if (prefix != null) {
                Logger.error(prefix + "Failed to retrieve data: " + path);
            } else {
                Logger.error("Failed to retrieve data: " + path);
            }
            Logger.log(ex);
        }
        finally {
            // The stream is closed on every path; a close failure is only logged, and an element
            // already parsed is still returned.
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException ex) {
                    String prefix = this.getErrorPrefix();
                    if (prefix != null) {
                        Logger.error(prefix + "Failed to retrieve data: " + path);
                    } else {
                        Logger.error("Failed to retrieve data: " + path);
                    }
                    Logger.log(ex);
                }
            }
        }

        return result;
    }

}
