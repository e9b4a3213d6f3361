/*
 * Keeps a list of ElementChangeListener objects with no duplicates and no nulls, and answers null
 * inputs or an empty list with false, -1, 0 or null instead of throwing. The ArrayList is created
 * on the first successful add, and isEmpty treats a list that was never created as empty.
 */
package app.model;

import java.util.ArrayList;

public class ElementList2 implements MarkerBase{
	private ArrayList items;
	
	public boolean addItem(ElementChangeListener item){
		boolean result = false;
		if(item != null){
			if(items == null){
				items = new ArrayList();
				items.add(item);
				result = true;
			}
			else if(!containsItem(item)){
				items.add(item);
				result = true;
			}
		}
		return result;
	}
	
	public boolean isEmpty(){
		return (items == null || items.isEmpty());
	}
	
	public boolean removeItem(ElementChangeListener item){
		boolean result = false;
		if(item != null && !isEmpty() && containsItem(item)){
			items.remove(item);
			result = true;
		}
		return result;
	}
	
	public int indexOfItem(ElementChangeListener item){
		int result = -1;
		if(item != null && !isEmpty())
			result = items.indexOf(item);
		return result;
	}

	/**
	 * Returns null rather than an empty array when there are no items.
	 */
	public ElementChangeListener[] toItemArray(){
		ElementChangeListener[] result = null;
		if(!isEmpty()){
			result = new ElementChangeListener[items.size()];
			items.toArray(result);
		}
		return result;
	}

	public int countItems(){
		int result = 0;
		if(!isEmpty())
			result = items.size();
		return result;
	}
	
	public ElementChangeListener getItem(int index){
		ElementChangeListener result = null;
		if(!isEmpty()){
			// An index outside 0..size-1 on a non-empty list throws IndexOutOfBoundsException from
			// ArrayList.get.
			result = (ElementChangeListener)items.get(index);
		}
		return result;
	}
	
	public boolean removeItemAt(int index){
		boolean result = false;
		if(!isEmpty()){
			ElementChangeListener model = getItem(index);
			if(model != null)
				result = removeItem(model);
		}
		return result;
	}

	public boolean containsItem(ElementChangeListener item) {
		boolean result = false;
		if(item != null && !isEmpty())
			result = (indexOfItem(item) >= 0);
		return result;
	}
}
