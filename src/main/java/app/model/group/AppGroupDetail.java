/*
 * Like AppGroup, but it adds a note and holds full AppInfo entries.
 */
package app.model.group;

import app.model.AppListResponse;

import java.util.List;

public class AppGroupDetail {
    public String title;
    public String note;
    public List<AppListResponse.AppInfo> apps;
}
