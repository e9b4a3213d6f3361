/*
 * Snapshots a NamedValueModel's name and value at construction. On restore it swaps them with the
 * model's current ones, so calling restore again toggles between the two states.
 */
package app.model;

/**
 * Remembers the name and value of a named value model so that they
 * can be put back later.
 */
public class RestorableState extends UndoState {
    
    private NamedValueModel savedModel;
    private String savedName;
    private String savedLabel;
    
    public RestorableState(NamedValueModel delegate) {
        save(delegate);
    }
    
    protected void save(NamedValueModel delegate) {
        setSavedModel(delegate);
        setSavedName(delegate.getName());
        // The saved label is the model's value, not a separate label.
        setSavedLabel(delegate.getValue());
    }

    protected void setSavedModel(NamedValueModel savedModel) {
        this.savedModel = savedModel;
    }

    public NamedValueModel getSavedModel() {
        return savedModel;
    }

    protected void setSavedName(String savedName) {
        this.savedName = savedName;
    }

    protected String getSavedName() {
        return savedName;
    }

    protected void setSavedLabel(String savedLabel) {
        this.savedLabel = savedLabel;
    }

    protected String getSavedLabel() {
        return savedLabel;
    }

    @Override
    public void restore() {
        NamedValueModel delegate = getSavedModel();

        String name = getSavedName();
        String label = getSavedLabel();
        
        // remember the current state before putting the saved one back
        save(delegate);
        
        // Example: with "a"/"1" saved and "b"/"2" current, the model afterwards holds "a"/"1" and
        // this object holds "b"/"2".
        delegate.setName(name);
        delegate.setValue(label);
    }

    @Override
    public void release() {
        // After release, restore must not be called, because save would dereference the null
        // model.
        setSavedModel(null);
        setSavedName(null);
        setSavedLabel(null);
    }

    
}
