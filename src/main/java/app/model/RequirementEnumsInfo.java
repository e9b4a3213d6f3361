package app.model;

import java.util.ArrayList;

/**
 * The requirement enumerations of a project, found by id.
 */
public class RequirementEnumsInfo
{
	private final ArrayList infos = new ArrayList();

	public RequirementEnumInfo find(String id)
	{
		for (int i = 0; i < infos.size(); i++)
		{
			RequirementEnumInfo info = (RequirementEnumInfo) infos.get(i);
			if (info.getId().equals(id))
			{
				return info;
			}
		}
		return null;
	}
}
