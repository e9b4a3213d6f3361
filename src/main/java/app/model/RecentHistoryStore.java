/*
 * Keeps two most-recent lists, instant hrefs and model entries, each capped at five by the add
 * methods and ordered oldest first with the newest on top. Every add or remove marks that list
 * dirty, and the getters rebuild a cached array from the stack only when dirty, so repeated reads
 * reuse one array. Changes fire named events through fireChange, and writeTo/readFrom persist both
 * lists as "content" child nodes.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * 최근 기록 정보를 담고 있는 객체.
 * RecentHistory 구현체
 *
 */
public class RecentHistoryStore extends RecentHistory {

	/**
	 * Stack of instant hrefs with the oldest at the bottom; index 0 is the one evicted first.
	 */
	private Stack recentInstants = new Stack();
	/**
	 * Array snapshot of recentInstants, valid only while instantsDirty is false; the flag starts
	 * true so the first read builds it.
	 */
	private String[] recentInstantsCache = null;
	private boolean instantsDirty = true;
	private Stack recentModels = new Stack();
	private RecentModelEntry[] recentModelsCache = null;
	private boolean modelsDirty = true;

	public static final String instantAddedEvent = "RecentInstantReverseAdded";
	public static final String modelAddedEvent = "RecentInstanceReverseModelAdded";
	public static final String instantRemovedEvent = "RecentInstantReverseRemoved";
	public static final String modelRemovedEvent = "RecentInstanceReverseModelRemoved";

	public void addRecentInstant(String instantHref) {
		// An existing href is moved to the top rather than duplicated; otherwise a full list of
		// five loses its oldest entry. Example: [a,b,c,d,e] plus f becomes [b,c,d,e,f], while plus
		// c becomes [a,b,d,e,c].
		if ( recentInstants.contains( instantHref ) )
			recentInstants.remove( instantHref );
		else if ( recentInstants.size() == 5 )
			recentInstants.remove(0);

		recentInstants.push( instantHref );
		this.instantsDirty = true;
		fireChange( instantAddedEvent, null, instantHref );
	}

	public void removeRecentInstant(String instantHref)
	{
		// The event fires only when the href was actually present.
		if (this.recentInstants.remove(instantHref))
		{
			this.instantsDirty = true;
			fireChange("RecentInstantReverseRemoved", instantHref, null);
		}
	}

	public boolean containsRecentInstant(String instantHref)
	{
		refreshInstantCache();
		return this.recentInstants.contains(instantHref);
	}

	public int getRecentInstantCount()
	{
		refreshInstantCache();
		return this.recentInstantsCache == null ? 0 : this.recentInstantsCache.length;
	}

	/**
	 * Returns the cached array itself, so the same instance comes back until the next change;
	 * callers that modify it alter later reads.
	 */
	public String[] getRecentInstants()
	{
		refreshInstantCache();
		return this.recentInstantsCache;
	}

	private void refreshInstantCache()
	{
		if (this.instantsDirty)
		{
			this.instantsDirty = false;
			this.recentInstantsCache = new String[this.recentInstants.size()];
			this.recentInstants.toArray(this.recentInstantsCache);
		}
	}

	/**
	 * Same move-to-top and five-entry eviction as addRecentInstant, using RecentModelEntry
	 * equality.
	 */
	public void addRecentModel(RecentModelEntry path)
	{
		if (this.recentModels.contains(path))
			this.recentModels.remove(path);
		else if (this.recentModels.size() == 5)
			this.recentModels.remove(0);

		this.recentModels.push(path);
		this.modelsDirty = true;

		fireChange("RecentInstanceReverseModelAdded", null, path);
	}

	public void removeRecentModel(RecentModelEntry path)
	{
		if (this.recentModels.remove(path))
		{
			this.modelsDirty = true;
			fireChange("RecentInstanceReverseModelRemoved", path, null);
		}
	}

	public boolean containsRecentModel(RecentModelEntry path)
	{
		refreshModelCache();
		return this.recentModels.contains(path);
	}

	public int getRecentModelCount()
	{
		refreshModelCache();
		return this.recentModelsCache == null ? 0 : this.recentModelsCache.length;
	}

	public RecentModelEntry[] getRecentModels()
	{
		refreshModelCache();
		return this.recentModelsCache;
	}

	private void refreshModelCache()
	{
		if (this.modelsDirty)
		{
			this.modelsDirty = false;
			this.recentModelsCache = new RecentModelEntry[this.recentModels.size()];
			this.recentModels.toArray(this.recentModelsCache);
		}
	}

	@Override
	public void writeTo(DataNode state)
	{
		// Instants are written in cache order, oldest first, each as a "content" child holding a
		// value attribute.
		DataNode reverseInstantNode = state.addChild("RecentInstantReverse");
		refreshInstantCache();
		String[] instants = this.recentInstantsCache;
		int i = instants == null ? 0 : instants.length;
		String str;
		for (int j = 0; j < i; j++)
		{
			str = instants[j];
			reverseInstantNode.addChild("content").setAttribute("value", str);
		}
		DataNode reverseModelNode = state.addChild("RecentInstanceReverseModel");
		refreshModelCache();
		RecentModelEntry[] models = this.recentModelsCache;
		int k = models == null ? 0 : models.length;
		for (int n = 0; n < k; n++)
		{
			RecentModelEntry entry = models[n];
			// Null model entries are skipped; each kept entry writes ID and Path plus an
			// excludePaths child, created even when it has no paths.
			if (entry == null)
				continue;
			DataNode entryNode = reverseModelNode.addChild("content");
			entryNode.setAttribute("ID", entry.getId());
			entryNode.setAttribute("Path", entry.getPath());
			DataNode excludeNode = entryNode.addChild("excludePaths");
			String[] excludePaths = entry.getExcludePaths();
			int count = excludePaths == null ? 0 : excludePaths.length;
			for (int m = 0; m < count; m++)
			{
				String excludePath = excludePaths[m];
				excludeNode.addChild("content").setAttribute("value", excludePath);
			}
		}
	}

	@Override
	public void readFrom(DataNode state)
	{
		// Stored entries are appended after any already held, in file order, without the duplicate
		// check or five-entry cap of the add methods, and without firing events.
		Iterator iterator;
		DataNode reverseInstantNode = state.getChild("RecentInstantReverse", 0);
		if (reverseInstantNode != null)
		{
			iterator = reverseInstantNode.getChildren("content");
			if ((iterator != null) && (iterator.hasNext()))
			{
				while (iterator.hasNext())
				{
					Object value = null;
					DataNode contentNode = (DataNode)iterator.next();
					// A null content node or a missing value attribute adds null to the list.
					if (contentNode != null)
						value = contentNode.getAttribute("value", (String)null);
					this.recentInstants.add(value);
				}
				this.instantsDirty = true;
			}
		}
		DataNode reverseModelNode = state.getChild("RecentInstanceReverseModel", 0);
		if (reverseModelNode != null)
		{
			iterator = reverseModelNode.getChildren("content");
			if ((iterator != null) && (iterator.hasNext()))
			{
				while (iterator.hasNext())
				{
					RecentModelEntry entry = null;
					DataNode entryNode = (DataNode)iterator.next();
					// A null entry node still appends a null model entry.
					if (entryNode != null)
					{
						entry = new RecentModelEntry();
						entry.setId(entryNode.getAttribute("ID"));
						entry.setPath(entryNode.getAttribute("Path"));
						ArrayList excludeList = new ArrayList();
						DataNode excludeNode = entryNode.getChild("excludePaths", 0);
						if (excludeNode != null)
						{
							Iterator excludeIterator = excludeNode.getChildren("content");
							if (excludeIterator != null)
								while (excludeIterator.hasNext())
								{
									Object excludePath = null;
									DataNode excludeContent = (DataNode)excludeIterator.next();
									if (excludeContent != null)
										excludePath = excludeContent.getAttribute("value", (String)null);
									excludeList.add(excludePath);
								}
						}
						String[] excludePaths = new String[excludeList.size()];
						// Copies the list into the array at matching indexes, so path order is
						// preserved.
						for (int i = excludeList.size() - 1; i >= 0; i--)
							excludePaths[i] = ((String)excludeList.get(i));
						entry.setExcludePaths(excludePaths);
					}
					this.recentModels.add(entry);
				}
				this.modelsDirty = true;
			}
		}
	}
}
