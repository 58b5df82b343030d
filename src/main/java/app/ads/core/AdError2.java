/*
 * Stores an error's category, description and argument array exactly as given and returns them
 * from getters, while getCode and getDomain return fixed defaults that subclasses can override, as
 * AdNotLoadedError does for the domain.
 */
package app.ads.core;

import app.ads.core.g_2;

/**
 * Base class for the used Error object.
 */
public class AdError2 implements g_2
{
    protected String _description;
    private Enum _errorCategory;
    protected Object[] _errorArguments;

    public AdError2(Enum<?> errorCategory, String description, Object... errorArguments)
    {
        _errorCategory = errorCategory;
        _description = description;
        _errorArguments = errorArguments;
    }

    public Enum<?> getErrorCategory()
    {
        return _errorCategory;
    }

    /**
     * This is a constant -1, and no code is derived from the category.
     */
    public int getCode()
    {
        return -1;
    }

    public String getDomain()
    {
        return null;
    }

    public String getDescription()
    {
        return _description;
    }

    public Object[] getErrorArguments()
    {
        return _errorArguments;
    }
}
