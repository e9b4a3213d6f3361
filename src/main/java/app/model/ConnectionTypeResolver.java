/*
 * Turns the raw connection-type setting into a concrete value. Only a setting of 1 is replaced: by
 * the diagram's own default when the diagram is a ConnectionTypeSource, otherwise by 2.
 */
package app.model;

public class ConnectionTypeResolver extends DiagramSettingResolver {

    public int getConnectionType() {
        int mode = getSettingValue();

        // 1 means "use the diagram's default"
        if (mode == 1) {
            DiagramElement4 element = getDiagram();

            if (element instanceof ConnectionTypeSource) {
                mode = ((ConnectionTypeSource) element).getDefaultConnectionType();
            }
            else {
                mode = 2;
            }
        }

        return mode;
    }
}
