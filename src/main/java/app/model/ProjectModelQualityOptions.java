/*
 * Exposes the validation flag under a fixed key prefix. getOptions and both accessors go to the
 * RecentHistory from AppSettings.getInstance(), so this object holds none of that state itself.
 */
package app.model;

public class ProjectModelQualityOptions extends OptionsBase implements OptionsProvider
{
    public String getKeyPrefix()
    {
        return "ProjectModelQualityOptions_";
    }

    public RecentHistory getOptions()
    {
        return AppSettings.getInstance().getRecentHistory();
    }

    public void setValidationEnabled(boolean b)
    {
        AppSettings.getInstance().getRecentHistory().setValidationEnabled(b);
    }

    public boolean isValidationEnabled()
    {
        return AppSettings.getInstance().getRecentHistory().isValidationEnabled();
    }
}
