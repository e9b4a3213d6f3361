/*
 * Holds a grid size that starts at 50, reports each change to listeners, and saves or loads itself
 * as an integer "value" under a "Grid" child node.
 */
package app.model;

/**
 * Grid size setting, stored under the "Grid" tag.
 */
public class GridSizeSetting extends RecentHistory
{
    public static final int DEFAULT_SIZE = 50;
    public static final String TAG = "Grid";

    private int size = DEFAULT_SIZE;

    public void setSize(int size)
    {
        int oldSize = this.size;
        this.size = size;
        // Listeners get the old and new size boxed, and fireChange is called even when both are
        // equal.
        fireChange(TAG, new Integer(oldSize), new Integer(size));
    }

    public int getSize()
    {
        return size;
    }

    @Override
    public void writeTo(DataNode dataNode)
    {
        int size = this.size;
        DataNode settingNode = dataNode.getOrCreateChild(TAG);
        settingNode.setInt("value", size);
    }

    @Override
    public void readFrom(DataNode dataNode)
    {
        int size = this.size;
        // Without a Grid child the current size stays as it is, and reading calls no change event.
        DataNode settingNode = dataNode.getChild(TAG, 0);
        if (null != settingNode)
            size = settingNode.getInt("value", size);
        this.size = size;
    }
}
