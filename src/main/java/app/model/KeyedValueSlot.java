package app.model;

/**
 * A model element holding one int value under a key (ValueBindingManager's slots; ValueSlot is the
 * list of a property's initial values).
 */
public interface KeyedValueSlot {

	SlotKey getKey();

	void setKey(SlotKey key);

	int getValue();

	void setValue(int value);
}
