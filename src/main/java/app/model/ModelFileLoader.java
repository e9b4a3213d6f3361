/*
 * Loads model elements from the children of a root data node into a fresh ChangeTracker. For each
 * child it picks a loader by node name, with overrides chosen by the modelType attribute for older
 * file versions, and it skips children whose id was already seen. After the pass, relationship
 * endpoints in the tracker index are rewired to ConnectorEnd objects looked up in endsById, the
 * map handed to every loader. Queued post-load entries are then visited with one VersionedEntry.
 * The Environment loading flag stays set for the whole run and is cleared in finally, and failures
 * are logged rather than thrown.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

public class ModelFileLoader extends ModelDataLoader
{
	/**
	 * Loaders keyed by data node name; the constructor registers four of them, each shared by
	 * every element with that name.
	 */
	private final Hashtable loaders;
	/**
	 * Maps element id to ConnectorEnd; passed into each loadElement call and read afterwards to
	 * resolve relationship endpoints.
	 */
	private final Hashtable endsById;
        /**
         * The three version-specific loaders below start null, are created on first need, and are
         * then reused for later elements and later loads.
         */
        private SequenceMessageLoader sequenceMessageLoader = null;
        private FileObjectContainerLoader fileObjectContainerLoader = null;
        private ModelPropertiesReader fileObjectLoader = null;

	/**
	 * Construct a model file loader.
	 */
	public ModelFileLoader(DataNode root, ElementContext appSettings) {
		super(root, appSettings);

		loaders = new Hashtable();
		endsById = new Hashtable();

		//
		// Initialise managed object loaders
		//
		loaders.put("ModelElement", new ModelLoader2( ));
		loaders.put("EndRelationship", new EndRelationshipLoader( ));
		loaders.put("RelationshipEnd", new RelationshipEndLoader( ));
		loaders.put("SimpleRelationship", new SimpleRelationshipLoader( ));
	}

	@Override
	public ChangeTracker load(Hashtable registry, UmlProject ee, String versionId) {
		ChangeTracker tracker = new ChangeTracker(ee);
		Environment.setLoading(true);
		try {
			//
			//  load model elements
			//
			int i = 0;
			if (progress != null) {
				progress.setMessage("Loading model elements...");
				// Progress continues from the bar's current value instead of restarting at zero.
				i = progress.getProgress( );
			}

			ModelLoader2 loader = null;

			//
			// load the model elements
			//
			if (!ee.isModelLoaded( )) {
				// Tracker state is cleared only for an initial load, when the project has no model
				// loaded yet.
				tracker.clear( );       // clear the state, initial load
			}

                        PostLoadQueue postLoadQueue = new PostLoadQueue( );
			ArrayList dataTypes = new ArrayList(20);

			DataNode element = null;
			Iterator iterator = root.getChildren( );
			if (iterator != null) {
				// Ids seen in this call; a later child with the same id is skipped, so the first
				// occurrence wins. Children without an id are never deduplicated.
				Collection loadedIds = new ArrayList( );

				while (iterator.hasNext( )) {
					element = (DataNode)iterator.next( );

					// the element carries an 'id' attribute ?
					String id = element.getAttribute("id");
					if (id != null) {
						// the element was already loaded ?
						if (loadedIds.contains(id) == true) {
							continue;
						}
						else {
							// indicate its load
							loadedIds.add(id);
						}
					}
	
					String modelType = element.getName( );
					loader = null;
	
					/*
					 * Special treatment for files of version 20051230 or earlier
					 */
					if ("20051230".compareTo(versionId) >= 0) {
						String objectType = element.getAttribute("modelType");
						if ("FileObjectContainer".equals(objectType)) {
							if (fileObjectContainerLoader == null) {
								fileObjectContainerLoader = new FileObjectContainerLoader( );
							}
							loader = fileObjectContainerLoader;
						}
						else if ("FileObject".equals(objectType)) {
							if (fileObjectLoader == null) {
								fileObjectLoader = new ModelPropertiesReader( );
							}
							loader = fileObjectLoader;
						}
					}
	
					// Both version checks can run for very old files, but they test different
					// modelType values, so at most one of them sets a loader.
					if ("20041215".compareTo(versionId) >= 0) {
						String objectType = element.getAttribute("modelType");
						if ("SequenceMessage".equals(objectType)
								|| "SequenceDurationMessage".equals(objectType)
								|| "SequenceCreateMessage".equals(objectType)
								|| "SequenceSelfMessage".equals(objectType)
								|| "SequenceRecursiveMessage".equals(objectType))
						{
							if (sequenceMessageLoader == null) {
								sequenceMessageLoader = new SequenceMessageLoader( );
							}
							loader = sequenceMessageLoader;
						}
					}
	
					// Without a version override, the loader comes from the table by node name; an
					// unknown name leaves it null.
					if (loader == null) {
						loader = (ModelLoader2)loaders.get(modelType);
					}
	
					if (loader != null) {
						//
						// Load the element
						//
						ModelNode2 mo = null;
						// Each element is loaded in its own try, so one failing element is logged
						// and the rest still load.
						try {
							mo = loader.loadElement(tracker, postLoadQueue, element, registry, endsById, versionId);
							if (mo != null && "DataType".equals(mo.getTypeName())) {
								dataTypes.add(mo);
							}
							//
							// Compile the element ?
							//
							if (mo != null) {
								((ModelElement35) mo).onLoadComplete( );
							}
						}
						catch (Throwable t) {
							Logger.warn(t);
						}
						if (progress != null) {
							// Progress only advances for elements that had a loader, including
							// ones whose load threw.
							progress.setValue(i++);
						}
					}
					else {
						// Children with no matching loader are logged and skipped, not treated as
						// errors.
						Logger.info("Cannot load model type: " + modelType);
					}
				}
			}

			//
			// connect the relationship ends
			//
			ModelNode2[] ret = tracker.getIndex( ).getElements( );
			if (ret != null) {
				for (int i1 = 0; i1 < ret.length; i1++) {
					if (ret[i1] instanceof RelationEndpoints) {
						RelationEndpoints r = (RelationEndpoints)ret[i1];
						String expId1 = r.getFirst( ).getElementId( );
						String expId2 = r.getSecond( ).getElementId( );
						ConnectorEnd realMe1 =
								(ConnectorEnd)endsById.get(expId1);
						ConnectorEnd realMe2 =
								(ConnectorEnd)endsById.get(expId2);
						if (realMe1 != null) {
							r.hasFirst(realMe1);
						}
						if (realMe2 != null) {
							r.hasSecond(realMe2);
						}
					}
				}
			}

                        // Entries queued by loaders during the pass are handled only now, after
                        // every element exists and ends are connected.
                        OwnedHolder[] elements = postLoadQueue.getEntries( );
			int topN = elements.length;
			if (topN > 0) {
				// post-process the queued elements
				VersionedEntry deeTree = new VersionedEntry(ee, registry, versionId);
				for (int i1 = 0; i1 < topN; i1++) {
					OwnedHolder mo = elements[i1];
					// Every entry's owner visits the same VersionedEntry, which carries the
					// project, registry and file version.
					mo.getOwner( ).visit(deeTree, mo);
 				}
			}
                }
		catch (Throwable t) {
			Logger.error(t);
		}
		finally {
			// Runs on both success and failure, so the loading flag never stays set after this
			// method returns.
			Environment.setLoading(false);
		}
		return tracker;
	}

}
