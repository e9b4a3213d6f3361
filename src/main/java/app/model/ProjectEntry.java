/*
 * Holds a LabeledToggle together with a path and a display name. All three are set once by the
 * constructor and can only be read afterwards.
 */
package app.model;

public class ProjectEntry
{
    private LabeledToggle _model;
    private String _displayName;
    private String _path;

    public ProjectEntry(final LabeledToggle theProjWrapper, final String theProjPath)
    {
        initialize(theProjWrapper, theProjPath);
    }

    private void initialize(final LabeledToggle theProjWrapper, final String theProjPath)
    {
        setModel(theProjWrapper);
        // The name is taken from the model when the entry is built, so a later rename of the model
        // is not reflected. A null model throws NullPointerException here.
        setDisplayName(AddressUtil.getLocalId(theProjWrapper.getName()));
        setPath(theProjPath);
    }

    private void setModel(final LabeledToggle theModel)
    {
        _model = theModel;
    }

    public LabeledToggle getModel()
    {
        return _model;
    }

    private void setDisplayName(final String theDisplayName)
    {
        _displayName = theDisplayName;
    }

    public String getDisplayName()
    {
        return _displayName;
    }

    private void setPath(final String thePath)
    {
        _path = thePath;
    }

    public String getPath()
    {
        return _path;
    }
}
