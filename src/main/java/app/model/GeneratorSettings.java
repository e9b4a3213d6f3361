/*
 * Recognises the settings node whose name attribute is "CodeGenerate". load returns true for that
 * node and false for any other, reading nothing else from the node or from AppSettings. None of
 * the key constants is read in load.
 */
package app.model;

public class GeneratorSettings extends SettingsLoader {

    public static final String CODE_GENERATE = "CodeGenerate";
    public static final String GEN_UNNAMED_ASSO_END = "GenUnnamedAssoEnd";
    public static final String REV_BEFORE_GEN = "RevBeforeGen";
    public static final String HANDLE_TYPE_OF_ELEMENT_DEL_FROM_MODEL = "HandleTypeOfElementDelFromModel";
    public static final String USE_SPACE_TO_REPLACE_TAB = "UseSpaceToReplaceTab";
    public static final String NUM_OF_SPACE_FOR_TAB = "NumOfSpaceForTab";
    public static final String GEN_SOURCE_FILE_IN_REALTIME_CODE_GENERATION = "GenSourceFileInRealtimeCodeGeneration";
    public static final String DEFAULT_BACKUP_UPDATE_ACTION = "DefaultBackupUpdateAction";
    public static final String DEFAULT_BACKUP_MOVE_ACTION = "DefaultBackupMoveAction";
    public static final String DEFAULT_BACKUP_DELETE_ACTION = "DefaultBackupDeleteAction";

    @Override
    public boolean load(DataNode node, AppSettings settings) {
        String name = node.getAttribute("name");
        // equals is called on the constant, so a null name gives false instead of throwing.
        if (!CODE_GENERATE.equals(name)) {
            return false;
        }
        return true;
    }

}
