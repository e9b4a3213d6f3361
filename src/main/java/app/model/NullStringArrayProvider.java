/*
 * Name filter that accepts every element; its name and pattern getters return null, except
 * getExcludedPatterns, which returns an empty array.
 */
package app.model;

class NullStringArrayProvider implements NameFilter
{
	/** For inner class */
	final FilterOwner owner;
	
	NullStringArrayProvider(FilterOwner owner)
	{
		this.owner = owner;
	}

	public String[] getIncludedNames()
	{
		return null;
	}

	public String[] getExcludedNames()
	{
		return null;
	}

	public String[] getIncludedPatterns()
	{
		return null;
	}

	public String[] getExcludedPatterns()
	{
		return new String[0];
	}
	
	@Override
	public boolean accepts(String element)
	{
		return true;
	}
}
