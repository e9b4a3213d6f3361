/*
 * Holds two Item arrays. The setters store the caller's array reference itself, so later edits to
 * that array show through the getters.
 */
package app.model;

public class ItemArrayPair implements ItemPairSource 
{
private Item[] primaryItems;
private Item[] secondaryItems;

public void setPrimaryItems (Item[] p_items)
	{
	primaryItems = p_items;
	}

public Item[] getPrimaryItems ()
	{
	return primaryItems;
	}

public void setSecondaryItems (Item[] p_items)
	{
	secondaryItems = p_items;
	}

public Item[] getSecondaryItems ()
	{
	return secondaryItems;
	}
}
