package app.model;

/**
 * Which passes one user id update run (UserIdManager.runUserIdUpdate) makes: the id structure and
 * counters, unique ids for duplicates, new ids for deferred elements, writing the counters back;
 * stable = write nothing.
 */
class UpdateFlags
{
	private boolean updateStructure;

	private boolean ensureUnique;

	private boolean generateNew;

	private boolean applyCounters;

	private boolean stable;

	boolean isUpdateStructure()
	{
		return updateStructure;
	}

	void setUpdateStructure(boolean updateStructure)
	{
		this.updateStructure = updateStructure;
	}

	boolean isEnsureUnique()
	{
		return ensureUnique;
	}

	void setEnsureUnique(boolean ensureUnique)
	{
		this.ensureUnique = ensureUnique;
	}

	boolean isGenerateNew()
	{
		return generateNew;
	}

	void setGenerateNew(boolean generateNew)
	{
		this.generateNew = generateNew;
	}

	boolean isApplyCounters()
	{
		return applyCounters;
	}

	void setApplyCounters(boolean applyCounters)
	{
		this.applyCounters = applyCounters;
	}

	boolean isStable()
	{
		return stable;
	}

	void setStable(boolean stable)
	{
		this.stable = stable;
	}
}
