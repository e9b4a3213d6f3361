package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A list of IntegrationViewModels used in this model, change notification
 * for the list, and capability to read and write the list.
 */
public class ViewModelRegistry extends PropertyGroupBase {
    /**
     * Event names: the viewModel is the new value on an add and the old value on a removal.
     */
    public static final String VIEW_MODEL_ADDED = "IntegrationViewModelAdded";
    public static final String VIEW_MODEL_REMOVED = "IntegrationViewModelRemoved";

	/** The list of IntegrationViewModels found in this model. */
	private Collection viewModels;

	/** Convenience array handle for the the viewModels list */
	private IntegrationViewModel[] cachedArray = null;
	/** This flag indicates when the cached array is out of date */
	private boolean cacheStale = true;

	// =========================================================================
	// Constructors:

	/**
	 * Initializes this object with default values.  This creates an empty list
	 * of viewModels.
	 */
	public ViewModelRegistry() {
		super();
		viewModels = new ArrayList(16);
	}

	// =========================================================================
	// API :

    /**
     * Adds the specified viewModel to this list and marks the viewModel
     * array as out of date.
     *
     * @param viewModel viewModel to add.
     */
    public void addViewModel(IntegrationViewModel viewModel) {
        // Duplicates and null are accepted; each add makes the next read rebuild the array.
        viewModels.add(viewModel);
        cacheStale = true;

        firePropertyChange(VIEW_MODEL_ADDED,null, viewModel);
      }

    /**
     * Removes the specified viewModel from the list, and marks the viewModel
     * array as out of date.  If viewModel is not in the list, the request
     * is ignored.
     *
     * @param viewModel viewModel to remove.
     */
    public void removeViewModel(IntegrationViewModel viewModel) {
        // Only the first equal entry is removed, and no event fires when nothing was removed.
        if (viewModels.remove(viewModel)) {
            cacheStale = true;
            // notify listeners of the removal
            firePropertyChange(VIEW_MODEL_REMOVED,viewModel, null);
        }
    }

	/**
	 * Get a viewModel from this list using the specified index.
	 *
	 * @param index index of viewModel to get.
	 * @return specified viewModel.
	 */
	public IntegrationViewModel getViewModel(int index) {
		refreshCache();
		// An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
		return cachedArray[index];
	}

	/**
	 * Get a viewModel from this list using the specified ID name.
	 *
	 * @param id ID of viewModel to find.
	 * @return specified viewModel; null if no viewModel has that ID.
	 */
	public IntegrationViewModel findViewModel(String id) {
		IntegrationViewModel viewModel = null;

		// A null id returns null without scanning. Null entries are skipped, and the first match
		// in list order wins.
		if (id != null) {
			refreshCache(); // make sure cache array is current

			IntegrationViewModel[] array = cachedArray;
			int count = (array == null) ? 0 : array.length;
			for (int i = 0; i < count; i++) {
				if ((array[i] != null) && (id.equals(array[i].getId()))) {
					viewModel = array[i];
					break;
				}
			}
		}
		return viewModel;
	}

	/**
	 * Returns true if the list contained the specified viewModel.
	 *
	 * @param viewModel viewModel whose presence in this list is to be tested.
	 * @return true, if contained; false otherwise.
	 */
    public boolean containsViewModel(IntegrationViewModel viewModel) {
		refreshCache(); // make sure cache array is current
		return viewModels.contains(viewModel);
	}

	/**
	 * Returns the number of viewModels contained in this list.
	 *
	 * @return number of viewModels contained in this list.
	 */
	public int size() {
		refreshCache(); // make sure cache array is current
		return (cachedArray == null) ? 0 : cachedArray.length;
	}

	/**
	 * Returns an array of the viewModels in the list.
	 *
	 * @return array of the viewModels in the list.
	 */
	public IntegrationViewModel[] toArray() {
		refreshCache(); // make sure cache array is current
		// Returns the cache itself, not a copy: writes into it change what getViewModel and
		// findViewModel return until the next rebuild.
		return cachedArray;
	}

	/**
	 * Re-creates the cached array from the list if it is out of date.
	 */
	private void refreshCache() {
		if (cacheStale) {
			// Invariant: while cacheStale is false, cachedArray holds the list's elements in list
			// order. Every change to viewModels must set cacheStale.
			cacheStale = false;
			cachedArray = new IntegrationViewModel[viewModels.size()];
			viewModels.toArray(cachedArray);
		}
	}

	// =========================================================================
	// save/restore methods:

	/**
	 * Writes this list of viewModels to the specified DataNode using the
	 * following template:<pre>
	 * 	{@code
	 *  <IntegrationViewModel>
	 *      <content>
	 *          <ID>String</ID>
	 *          <ViewLocation>String</ViewLocation>
	 *          <ViewMode>String</ViewMode>
	 *          <Open>boolean</Open>
	 *          <Version>String</Version>
	 *          <Name>String</Name>
	 *      </content>
	 *      .
	 *      .
	 * 		.
	 *   </IntegrationViewModel>       
		}</pre>
	 *
	 * @param parent DataNode to write viewModels to.
	 */
	@Override
	public void writeProperties(DataNode parent) {
        super.writeProperties(parent);

		 // The container node is written even when the list is empty. Null entries are skipped, so
		 // they do not survive a write and read.
		 DataNode node = parent.addChild("IntegrationViewModel");

		refreshCache(); // make sure cache array is current

		IntegrationViewModel[] array = cachedArray;
		int count = (array == null) ? 0 : array.length;
		for (int i = 0; i < count; i++) {
            IntegrationViewModel viewModel = array[i];
			if (viewModel != null) {
				// write out record for this viewModel
				DataNode viewModelNode = node.addChild("content");
				viewModelNode.setAttribute("ID",viewModel.getId());
				viewModelNode.setAttribute("ViewLocation",viewModel.getViewLocation());
                viewModelNode.setAttribute("ViewMode",viewModel.getViewMode());
				viewModelNode.setBoolean("Open",viewModel.isOpen());
                viewModelNode.setAttribute("Version",viewModel.getVersion());
				viewModelNode.setAttribute("Name",viewModel.getName());
			}
		}
	}

	/**
	 * Reads the viewModels information from the specified DataNode and
	 * adds them to the receiver's list of viewModels.
	 *
	 * @param parent DataNode to read viewModels from.
	 */
	@Override
	public void readProperties(DataNode parent) {
        // Entries are appended to the current list, which is not cleared, so reading twice
        // duplicates them. No add events fire for them.
        super.readProperties(parent);

		 // Only the first IntegrationViewModel child is read.
		 DataNode node = parent.getChild("IntegrationViewModel", 0);

		// if no IntegrationViewModel node found, there's nothing to do
		if (node != null) {
			// read all 'content' node elements
			Iterator  iterator = node.getChildren("content");
			if ((iterator != null) && (iterator.hasNext())) {
                IntegrationViewModel viewModel;
				while (iterator.hasNext()) {
                    // Reset on each pass so a null content node adds null instead of repeating the
                    // previous entry.
                    viewModel = null;
					 DataNode viewModelNode = (DataNode) iterator.next();
					if (viewModelNode != null) {
                        viewModel = new IntegrationViewModel();
                        viewModel.setId(viewModelNode.getString("ID"));
						viewModel.setViewLocation(viewModelNode.getString("ViewLocation"));
                        viewModel.setViewMode(viewModelNode.getString("ViewMode"));
                       viewModel.setOpen(viewModelNode.getBoolean("Open"));
                        viewModel.setVersion(viewModelNode.getString("Version"));
                        viewModel.setName(viewModelNode.getString("Name"));
					}
					viewModels.add(viewModel);
				}
				// Set once after the loop; the next refreshCache picks up all the appended
				// entries.
				cacheStale = true;
			}
		}
	}
}
