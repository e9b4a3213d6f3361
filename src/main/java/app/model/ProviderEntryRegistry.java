/*
 * Builds one ProviderEntry per provider in the application settings and finds entries by name.
 * populate must run before findItemByName, which reads items and would fail while it is still
 * null.
 */
package app.model;

public class ProviderEntryRegistry {

	private ProviderEntry[] items;

	
	public void populate(UmlProject project) {
		ProviderList provider = AppSettings.getInstance().getProviderList();

		int itemCount = provider.size();
		items = new ProviderEntry[itemCount];

		for (int i = 0; i < itemCount; i++) {
			ProviderDescriptor registry = provider.get(i);

			ProviderEntry item = new ProviderEntry(project);
            item.set(registry.getName());
			Logger.debug("X:" + registry.getName());
			item.setValue(registry.getValue());
			items[i] = item;
			item.set(registry.getSettings());
		}
	}


	public ProviderEntry findItemByName(String name) {
		ProviderEntry provider = null;
		
		// Stops at the first entry whose name equals name and returns null when none do; name must
		// not be null.
		for (int i = 0, n = items.length; provider == null && i < n; i++) {
			ProviderEntry dummy = items[i];
			
			if (name.equals(dummy.getName())) {
				provider = dummy;
			}
		}
		
		return provider;
	}
	
	
	public ProviderEntry[] getItems() {
		return items;
	}
	
	
}
