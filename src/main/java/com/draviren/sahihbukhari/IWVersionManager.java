/*
 * Declares a version-manager contract: settable version-content and update URLs, a message, and a
 * custom tag handler, plus a read-only current version code.
 */
package com.draviren.sahihbukhari;

interface IWVersionManager 
{

    abstract String getVersionContentUrl();

    abstract void setVersionContentUrl(String versionContentUrl);

    abstract String getUpdateUrl();

    abstract void setUpdateUrl(String updateUrl);

    abstract int getCurrentVersionCode();

    abstract String getMessage();

    abstract void setMessage(String message);

    abstract void setCustomTagHandler(CustomTagHandler customTagHandler);

    abstract CustomTagHandler getCustomTagHandler();

}
