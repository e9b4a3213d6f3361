package app.model;

import java.util.ArrayList;

/**
 * A named entry listed in an item container shape; an entry may list entries of its own.
 */
public class ContainerItem {

	private String name;
	private final ArrayList items = new ArrayList();

	public ContainerItem(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ContainerItem[] getItems() {
		return (ContainerItem[]) items.toArray(new ContainerItem[items.size()]);
	}

	public void addItem(ContainerItem item) {
		items.add(item);
	}
}
