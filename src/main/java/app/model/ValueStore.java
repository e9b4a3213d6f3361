package app.model;

/**
 * The owner of a list of value slots: the list, made on demand, and the model type of its slots.
 */
public interface ValueStore {

	/** The slot list, or null when there is none and create is false. */
	ElementReference getSlotList(boolean create);

	ElementReference createSlotList();

	void setSlotList(ElementReference list);

	String getSlotType();
}
