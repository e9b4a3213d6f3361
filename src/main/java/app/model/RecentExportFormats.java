/*
 * Recent list of export format names, kept in a Stack with the oldest at the bottom and the newest
 * on top. Each change marks a cached array as dirty and fires an added or removed event. Readers
 * rebuild that array only when it is dirty. writeTo saves the cached array oldest first as
 * "content" children, and readFrom appends saved entries back onto the stack.
 */
package app.model;

import java.util.Iterator;
import java.util.Stack;

public class RecentExportFormats extends RecentHistory {

    private Stack formats = new Stack();
    private String[] formatCache = null;
    private boolean cacheDirty = true;
    public static final String ADDED_EVENT = "RecentExportDefaultDiagramElementFormatsAdded";
    public static final String REMOVED_EVENT = "RecentExportDefaultDiagramElementFormatsRemoved";

    public void addFormat(String format) {
        // keeps at most five formats; a re-added one moves to the top
        if (formats.contains(format)) {
            // Example: with [a, b, c, d, e], adding c gives [a, b, d, e, c] and adding f gives [b,
            // c, d, e, f].
            formats.remove(format);
        } else if (formats.size() == 5) {
            formats.remove(0);
        }
        formats.push(format);
        cacheDirty = true;
        fireChange(ADDED_EVENT, null, format);
    }

    public void removeFormat(String format) {
        // An event fires only when the format was present and removed.
        if (formats.remove(format)) {
            cacheDirty = true;
            fireChange(REMOVED_EVENT, format, null);
        }
    }

    public boolean containsFormat(String format) {
        refreshCache();
        return formats.contains(format);
    }

    public int getFormatCount() {
        refreshCache();
        return formatCache == null ? 0 : formatCache.length;
    }

    public String[] getFormats() {
        refreshCache();
        return formatCache;
    }

    private void refreshCache() {
        // getFormats returns this cached array itself, so every caller shares one instance until
        // the next change rebuilds it.
        if (cacheDirty) {
            cacheDirty = false;
            formatCache = new String[formats.size()];
            formats.toArray(formatCache);
        }
    }

    @Override
    public void writeTo(DataNode params) {
        DataNode child = params.addChild("RecentExportDefaultDiagramElementFormats");
        refreshCache();
        String[] array = formatCache;
        int count = array == null ? 0 : array.length;
        for (int i = 0; i < count; ++i) {
            String format = array[i];
            DataNode content = child.addChild("content");
            content.setAttribute("value", format);
        }
    }

    @Override
    public void readFrom(DataNode params) {
        DataNode node = params.getChild("RecentExportDefaultDiagramElementFormats", 0);
        if (node != null) {
            Iterator enumeration = node.getChildren("content");
            if (enumeration != null && enumeration.hasNext()) {
                while (enumeration.hasNext()) {
                    String format = null;
                    DataNode child = (DataNode) enumeration.next();
                    if (child != null) {
                        format = child.getAttribute("value", (String) null);
                    }
                    // Entries are appended after any current ones, and addFormat's limit of five
                    // does not apply here; a content child without a value adds null.
                    formats.add(format);
                }
                // The cache is marked dirty only when at least one content child was read.
                cacheDirty = true;
            }
        }
    }
}
