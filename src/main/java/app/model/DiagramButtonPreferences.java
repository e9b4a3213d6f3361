/*
 * Stores two optional ordered lists of button keys, one for business process diagrams and one for
 * overview diagrams, as a RecentHistory preference. Each setter replaces its array and fires a
 * change under that list's key with the old and new arrays. writeTo saves each non-null list as a
 * child node holding one "content" child per key, and readFrom rebuilds the arrays from that
 * layout. A null list is not written, and a missing node on read leaves the current array as it
 * was.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

public class DiagramButtonPreferences extends RecentHistory {

    public static final String OVERVIEW_BUTTON_KEY = "OverviewDiagramButtonPersis";
    public static final String BUSINESS_PROCESS_BUTTON_KEY = "BusinessProcessDiagramButtonPersis";
    /**
     * Null means the list was never set or read. An empty array is different: writeTo saves it as
     * a child node with no content children.
     */
    private String[] businessProcessButtons = null;
    private String[] overviewButtons = null;

    /**
     * The caller's array is kept by reference, so later edits to that array are not reported as
     * changes.
     */
    public void setBusinessProcessButtons(String[] buttons) {
        String[] oldButtons = businessProcessButtons;
        businessProcessButtons = buttons;
        fireChange(BUSINESS_PROCESS_BUTTON_KEY, oldButtons, businessProcessButtons);
    }

    public String[] getBusinessProcessButtons() {
        return businessProcessButtons;
    }

    public void setOverviewButtons(String[] buttons) {
        String[] oldButtons = overviewButtons;
        overviewButtons = buttons;
        fireChange(OVERVIEW_BUTTON_KEY, oldButtons, overviewButtons);
    }

    public String[] getOverviewButtons() {
        return overviewButtons;
    }

    @Override
    public void writeTo(DataNode params) {
        // Example: {"A", "B"} is written as a BusinessProcessDiagramButtonPersis child with two
        // content children whose value attributes are "A" and "B".
        String[] array = businessProcessButtons;
        if (array != null) {
            DataNode child = params.addChild(BUSINESS_PROCESS_BUTTON_KEY);
            for (String key : array) {
                DataNode content = child.addChild("content");
                content.setAttribute("value", key);
            }
        }
        array = overviewButtons;
        if (array != null) {
            DataNode child = params.addChild(OVERVIEW_BUTTON_KEY);
            for (String key : array) {
                DataNode content = child.addChild("content");
                content.setAttribute("value", key);
            }
        }
    }

    @Override
    public void readFrom(DataNode params) {
        Iterator enumeration;
        DataNode child;
        DataNode node1 = params.getChild(BUSINESS_PROCESS_BUTTON_KEY, 0);
        if (node1 != null) {
            ArrayList vector = new ArrayList();
            enumeration = node1.getChildren("content");
            // A null child, or a content child without a value attribute, adds a null entry, so
            // positions still match the saved order.
            if (enumeration != null && enumeration.hasNext()) {
                while (enumeration.hasNext()) {
                    String key = null;
                    child = (DataNode) enumeration.next();
                    if (child != null) {
                        key = child.getAttribute("value", (String) null);
                    }
                    vector.add(key);
                }
            }
            // The loop runs backwards but copies each entry to the same index, so order is kept; a
            // node with no content children gives a zero-length array.
            businessProcessButtons = new String[vector.size()];
            for (int i = vector.size() - 1; i >= 0; --i) {
                businessProcessButtons[i] = (String) vector.get(i);
            }
        }
        DataNode value = params.getChild(OVERVIEW_BUTTON_KEY, 0);
        if (value != null) {
            ArrayList vector = new ArrayList();
            enumeration = value.getChildren("content");
            if (enumeration != null && enumeration.hasNext()) {
                while (enumeration.hasNext()) {
                    String key = null;
                    DataNode node = (DataNode) enumeration.next();
                    if (node != null) {
                        key = node.getAttribute("value", (String) null);
                    }
                    vector.add(key);
                }
            }
            // Same rebuild as for the business process list: the array is replaced only when the
            // overview node exists.
            overviewButtons = new String[vector.size()];
            for (int i = vector.size() - 1; i >= 0; --i) {
                overviewButtons[i] = (String) vector.get(i);
            }
        }
    }
}
